/*
 * Handles a tap on a child row in the pad chapter list. If the adapter flags the chapter as coming
 * soon, it shows a short toast. Otherwise it fills a Bundle with the fragment's course ids,
 * colours and star type plus the row's ids, and opens the pack unit screen.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.os.Bundle
import android.widget.Toast
import com.common.study.StudyNavigator
import com.ralrodor.bean.BeanSectionChild

internal class PadChapterChildClick(
  private val adapter: PadPackChapterFragment.ChapterChildListAdapter,
  private val fragment: PadPackChapterFragment,
  private val item: BeanSectionChild?
) {
  fun run(){
    if (adapter.isChapterComingSoon){
      // Skipped when the fragment is detached and has no context.
      fragment.context?.let {
        Toast.makeText(it, "正在上线中，敬请期待...", Toast.LENGTH_SHORT)
            .show()
      }
    }else{
      val bundle = Bundle()
      bundle.putString("ed_id", fragment.mEdId)
      bundle.putString("su_id", fragment.mSuId)
      bundle.putString("sc_id", fragment.mScId)
      bundle.putString("ctm_id", fragment.mCtmId)
      bundle.putString("cb_id", item?.cb_id)
      bundle.putString("c_id", item?.c_id)
      bundle.putString("bg_color", fragment.mBgColor)
      bundle.putString("course_color", fragment.mCourseColor)
      bundle.putString("wquiz_book", fragment.mWquizBook)
      bundle.putString("ns_id", fragment.mNsId.toString())
      bundle.putString("star_type", fragment.mStar)
      bundle.putInt("courseStatus", fragment.courseStatus)
      StudyNavigator.openPackUnit(adapter.context, bundle)
    }
  }
}

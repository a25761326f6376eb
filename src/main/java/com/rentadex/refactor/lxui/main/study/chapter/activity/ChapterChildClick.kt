/*
 * Reacts to a tap on a chapter's child row. A coming-soon chapter only gets a short toast. Any
 * other chapter gets a Bundle of the fragment's course ids and colours plus the row's ids, and the
 * pack unit screen opens with it.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.os.Bundle
import android.widget.Toast
import com.common.study.StudyNavigator
import com.ralrodor.bean.BeanSectionChild

internal class ChapterChildClick(
  private val adapter: PackChapterFragment.ChapterChildListAdapter,
  private val fragment: PackChapterFragment,
  private val item: BeanSectionChild?
) {
  fun run(){
    if (adapter.isChapterComingSoon){
      // Fragment context is null after detach, so the toast is then skipped.
      fragment.context?.let {
        Toast.makeText(
            it,
            "正在上线中，敬请期待...",
            Toast.LENGTH_SHORT)
            .show()
      }
    }else{
      val bundle = Bundle()
      bundle.putString("ed_id", fragment.mEdId)
      bundle.putString("su_id", fragment.mSuId)
      bundle.putString("sc_id", fragment.mScId)
      bundle.putString("ctm_id", fragment.mCtmId)
      // A null item still navigates, leaving cb_id and c_id null in the bundle.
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

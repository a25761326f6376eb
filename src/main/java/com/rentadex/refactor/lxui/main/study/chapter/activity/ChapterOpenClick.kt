/*
 * Opens a chapter according to its push_data action. "section" leads to the pack unit screen with
 * the fragment's course data and push_data's cb_id and c_id. Any other action opens the exam
 * screen at push_data.url.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.content.Context
import android.os.Bundle
import com.common.event.ExamRefreshTarget
import com.common.study.StudyNavigator
import com.ralrodor.bean.BeanChapter

internal class ChapterOpenClick(
  private val chapter: BeanChapter,
  private val fragment: PackChapterFragment,
  private val context: Context
) {
  fun run() {
    // Only the exact, case-sensitive string "section" takes this path; a null or different action
    // falls to the exam branch.
    if (chapter.push_data.action == "section") {
      val bundle = Bundle()
      bundle.putString("ed_id", fragment.mEdId)
      bundle.putString("su_id", fragment.mSuId)
      bundle.putString("sc_id", fragment.mScId)
      bundle.putString("ctm_id", fragment.mCtmId)
      bundle.putString("cb_id", chapter.push_data.cb_id)
      bundle.putString("c_id", chapter.push_data.c_id)
      bundle.putString("bg_color", fragment.mBgColor)
      bundle.putString("course_color", fragment.mCourseColor)
      bundle.putString("wquiz_book", fragment.mWquizBook)
      bundle.putString("ns_id", fragment.mNsId.toString())
      bundle.putString("star_type", fragment.mStar)
      bundle.putInt("courseStatus", fragment.courseStatus)
      StudyNavigator.openPackUnit(context, bundle)
    } else {
      val bundle = Bundle()
      bundle.putString("url", chapter.push_data.url)
      // Tags the bundle with the "chapter" refresh target before the exam opens.
      ExamRefreshTarget.putTargets(bundle, "chapter")
      StudyNavigator.openExam(context, bundle)
    }
  }
}

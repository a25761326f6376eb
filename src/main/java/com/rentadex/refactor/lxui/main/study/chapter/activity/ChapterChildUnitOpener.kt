/*
 * Opens a study unit for a chapter child. It copies the fragment's ids, colours, star type and
 * course status, plus the child's cb_id and c_id, into a Bundle. StudyNavigator.openStudyUnit then
 * starts the unit with the adapter's context.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.os.Bundle
import com.common.study.StudyNavigator
import com.ralrodor.bean.BeanSectionChild

internal fun openChapterChildUnit(
    fragment: ChapterFragment,
    child: BeanSectionChild?,
    adapter: ChapterFragment.ChapterChildListAdapter
) {
    val bundle = Bundle().apply {
        putString("ed_id", fragment.mEdId)
        putString("su_id", fragment.mSuId)
        putString("sc_id", fragment.mScId)
        putString("ctm_id", fragment.mCtmId)
        // With a null child, cb_id and c_id are stored as null.
        putString("cb_id", child?.cb_id)
        putString("c_id", child?.c_id)
        putString("bg_color", fragment.mBgColor)
        putString("course_color", fragment.mCourseColor)
        putString("wquiz_book", fragment.mWquizBook)
        // Converted to text so every id travels as a String; only courseStatus is sent as an Int.
        putString("ns_id", fragment.mNsId.toString())
        putString("star_type", fragment.mStar)
        putInt("courseStatus", fragment.courseStatus)
    }
    StudyNavigator.openStudyUnit(adapter.context, bundle)
}

/*
 * Sends a tapped study tool to its screen. The item's fields are tested in a fixed order, and the
 * first match wins. A null item opens nothing.
 */
package com.study.mobile

import android.os.Bundle

import com.common.study.StudyNavigator
import com.common.view.AskQuestionDialogFragment
import com.ralrodor.bean.BeanTyCourseList

internal fun onStudyToolClick(
    item: BeanTyCourseList?,
    adapter: CourseListFragment.StudyToolAdapter,
    fragment: CourseListFragment
) {
    val bundle = Bundle()
    if (item?.flags == "phonetic") {
        StudyNavigator.openPhonetics(adapter.context)
    } else if (item?.type == "web_tool") {
        bundle.putString("url", item.url)
        StudyNavigator.openExam(adapter.context, bundle, "course")
    } else if (item?.type == "pinyin") {
        bundle.putString("title", item.title)
        StudyNavigator.openPinyin(adapter.context, bundle)
    } else if (item?.member_button?.is_show == 0) {
        bundle.putInt("pt_id", item!!.pt_id)
        bundle.putString("title", item.title)
        StudyNavigator.openFreeCourse(adapter.context, bundle)
    } else if (item?.flags == "word") {
        val dialog: AskQuestionDialogFragment = AskQuestionDialogFragment.Companion.newInstance()
        dialog.show(fragment.childFragmentManager, "askQuestion")
    } else if (item != null) {
        bundle.putInt("pt_id", item.pt_id)
        bundle.putString("title", item.title)
        StudyNavigator.openFreeCourse(adapter.context, bundle)
    }
}

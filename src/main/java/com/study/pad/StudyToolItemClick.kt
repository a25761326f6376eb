/*
 * Sends a tap on a study tool item to the screen picked by the first matching rule on its flags,
 * type and member_button. The checks run in a fixed order, so an item flagged phonetic opens
 * phonetics even when its type is web_tool. A null item fails every test and does nothing.
 */
package com.study.pad

import android.os.Bundle
import android.view.View

import com.common.study.StudyNavigator
import com.common.view.AskQuestionDialogFragment
import com.ralrodor.bean.BeanTyCourseList

import kotlinx.coroutines.CoroutineScope

class StudyToolItemClick(
    private val item: BeanTyCourseList?,
    private val adapter: PadCourseListFragment.StudyToolAdapter,
    private val fragment: PadCourseListFragment
) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, v: View?) {
        val bundle = Bundle()
        // The ?. calls make each test false for a null item. Inside each branch, smart casts let
        // item fields be read directly.
        if (item?.flags == "phonetic") {
            StudyNavigator.openPhonetics(adapter.context)
        } else if (item?.type == "web_tool") {
            bundle.putString("url", item.url)
            StudyNavigator.openExam(adapter.context, bundle, "course")
        } else if (item?.type == "pinyin") {
            bundle.putString("title", item.title)
            StudyNavigator.openPinyin(adapter.context, bundle)
        } else if (item?.member_button?.is_show == 0) {
            bundle.putInt("pt_id", item.pt_id)
            bundle.putString("title", item.title)
            StudyNavigator.openFreeCourse(adapter.context, bundle)
        } else if (item?.flags == "word") {
            // The dialog is hosted by the fragment's child fragment manager under the askQuestion
            // tag, so it is tied to the fragment's lifecycle.
            val askQuestionDialogFragment = AskQuestionDialogFragment.newInstance()
            askQuestionDialogFragment.show(fragment.childFragmentManager, "askQuestion")
        } else if (item != null) {
            bundle.putInt("pt_id", item.pt_id)
            bundle.putString("title", item.title)
            StudyNavigator.openFreeCourse(adapter.context, bundle)
        }
    }
}

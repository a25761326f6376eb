/*
 * Suspend click handler that shows a chapter's study tip, using its button title and list, in an
 * ExplainRvDialogFragment on the chapter fragment's child fragment manager.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.view.View

import com.common.view.ExplainRvDialogFragment
import com.google.gson.Gson
import com.ralrodor.bean.BeanChapter

import kotlinx.coroutines.CoroutineScope

internal class ChapterStudyTipClick(private val chapter: BeanChapter,private val fragment: ChapterFragment) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        val title = chapter.study_tip_button.title
        // The list is passed as a JSON string, with an empty second argument.
        val gson = Gson().toJson(chapter.study_tip_button.list)
        val dialog = ExplainRvDialogFragment.newInstance(title,"",gson)
        val fragmentManager = fragment.childFragmentManager
        dialog.show(fragmentManager,"ExplainRvDialogFragment")
    }
}

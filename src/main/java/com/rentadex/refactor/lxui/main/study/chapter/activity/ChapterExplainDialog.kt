/*
 * Shows an ExplainRvDialogFragment titled by the chapter's study_tip_button, with an empty second
 * argument and the button's list serialized to a JSON string by Gson.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.view.View
import com.common.view.ExplainRvDialogFragment
import com.google.gson.Gson
import com.ralrodor.bean.BeanChapter
import kotlinx.coroutines.CoroutineScope

suspend fun StudyChapterActivity.chapterExplainDialog(this_: CoroutineScope, view: View, chapter: BeanChapter) {
    val title = chapter.study_tip_button.title
    val data = Gson().toJson(chapter.study_tip_button.list)
    val explainDialogFragment = ExplainRvDialogFragment.newInstance(title,
            "", data )
    explainDialogFragment.show(supportFragmentManager, "ExplainDialogFragment")
}

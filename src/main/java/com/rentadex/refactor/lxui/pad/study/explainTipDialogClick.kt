/*
 * Opens the study tip dialog, using the chapter's tip button title as the title and handing the
 * button's list over as a Gson JSON string.
 */
package com.rentadex.refactor.lxui.pad.study

import com.common.view.ExplainRvDialogFragment
import com.google.gson.Gson
import com.ralrodor.bean.BeanChapter

fun explainTipDialogClick(chapter: BeanChapter, pad: PadStudyChapterActivity): Unit {
    //弹出学习提示说明
    val title = chapter.study_tip_button.title
    val json = Gson().toJson(chapter.study_tip_button.list)
    val explain = ExplainRvDialogFragment.newInstance(title, "", json)
    explain.show(pad.supportFragmentManager, "ExplainDialogFragment")
}

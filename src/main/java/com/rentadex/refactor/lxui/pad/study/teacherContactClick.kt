/*
 * Shows the teacher message built from the expired-tip text, but only when the detail button's
 * action is contect_tch.
 */
package com.rentadex.refactor.lxui.pad.study

import com.ralrodor.bean.BeanChapter

fun teacherContactClick(chapter: BeanChapter, pad: PadStudyChapterActivity): Unit {
    if (chapter.guoqi_tip_button.xq_button.action == "contect_tch") {
        pad.getTeacherMsg(chapter.guoqi_tip_button.text)
    }
}

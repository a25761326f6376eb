/*
 * Calls getTeacherMsg with guoqi_tip_button.text only when xq_button.action equals "contect_tch".
 * Any other action does nothing.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.view.View
import com.ralrodor.bean.BeanChapter
import kotlinx.coroutines.CoroutineScope

suspend fun StudyChapterActivity.chapterTeacherContact(this_: CoroutineScope, view: View, chapter: BeanChapter) {
    if (chapter.guoqi_tip_button.xq_button.action == "contect_tch") {
        getTeacherMsg(chapter.guoqi_tip_button.text)
    }
}

/*
 * Opens ExamActivity with the link_url of the chapter's first ai_button entry as the "url" extra,
 * then plays a slide-in, long fade-out transition.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.view.View
import com.common.R
import com.rentadex.refactor.lxui.main.study.ExamActivity
import com.ralrodor.bean.BeanChapter
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.startActivity

suspend fun StudyChapterActivity.chapterExamStart(this_: CoroutineScope, view: View, chapter: BeanChapter) {
    // With an empty list, neither the screen nor the transition runs.
    if (chapter.ai_button.list.isNotEmpty()) {
        startActivity<ExamActivity>(Pair("url", chapter.ai_button.list[0].link_url))
        overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
    }
}

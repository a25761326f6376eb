/*
 * Opens the exam screen at the link of the chapter's first AI button, then plays the slide-in
 * transition.
 */
package com.rentadex.refactor.lxui.pad.study

import com.common.R
import com.rentadex.refactor.lxui.main.study.PadExamActivity
import com.ralrodor.bean.BeanChapter

import org.jetbrains.anko.startActivity

class PadStudyExamLauncher(private val chapter: BeanChapter,
                           private val activity: PadStudyChapterActivity) {
    fun run() {
        // With an empty button list nothing happens. Otherwise only the first entry is used.
        if (chapter.ai_button.list.isNotEmpty()) {
            activity.startActivity<PadExamActivity>("url" to chapter.ai_button.list[0].link_url)
            // This call follows startActivity so that the animation applies to this launch.
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
        }

    }
}

/*
 * Starts the parents-see screen with the activity's mParentSeeData and mBgColor as the extras data
 * and bgColor, then plays the slide-in transition.
 */
package com.rentadex.refactor.lxui.pad.study

import com.common.R
import com.rentadex.refactor.lxui.pad.study.chapter.PadParentsSeeActivity

import org.jetbrains.anko.startActivity

class PadStudyParentsSeeLauncher(private val activity: PadStudyChapterActivity) {
    fun run() {
        activity.startActivity<PadParentsSeeActivity>("data" to activity.mParentSeeData,
                "bgColor" to activity.mBgColor)
        activity.overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
    }
}

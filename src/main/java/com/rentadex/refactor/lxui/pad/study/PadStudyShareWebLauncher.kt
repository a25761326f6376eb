/*
 * Opens the share web screen with the activity's share URL, title and mScId, asks for a title bar,
 * then plays the slide-in transition.
 */
package com.rentadex.refactor.lxui.pad.study

import com.common.R
import com.rentadex.refactor.lxbase.ShareWebActivity

import org.jetbrains.anko.startActivity

class PadStudyShareWebLauncher(private val activity: PadStudyChapterActivity) {
    fun run() {
        // at_titleBar is always true from this launcher.
        activity.startActivity<ShareWebActivity>("at_url" to activity.mShareUrl, "at_title" to activity.mTitle, "at_titleBar" to true, "sc_id" to activity.mScId)
        activity.overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
    }
}

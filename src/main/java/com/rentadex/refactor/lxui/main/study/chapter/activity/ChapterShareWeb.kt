/*
 * Opens ShareWebActivity with the activity's mShareUrl, mTitle and mScId, and with "at_titleBar"
 * set to true, then applies the same slide-in, long fade-out transition.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.view.View
import com.common.R
import com.rentadex.refactor.lxbase.ShareWebActivity
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.startActivity

suspend fun StudyChapterActivity.chapterShareWeb(this_: CoroutineScope, view: View) {
    startActivity<ShareWebActivity>(
            Pair("at_url", mShareUrl),
            Pair("at_title", mTitle),
            Pair("at_titleBar", true),
            Pair("sc_id", mScId)
    )
    overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)

}

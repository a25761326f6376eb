/*
 * Starts ParentsSeeActivity with the activity's mParentSeeData as "data" and mBgColor as
 * "bgColor", then replaces the default transition with slide-left-in and a long fade-out.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.view.View
import com.common.R
import com.rentadex.refactor.lxui.main.study.chapter.fragment.ParentsSeeActivity
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.startActivity

suspend fun StudyChapterActivity.chapterParentsSee(this_: CoroutineScope, view: View) {
    startActivity<ParentsSeeActivity>(Pair("data", mParentSeeData), Pair("bgColor", mBgColor))
    overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
}

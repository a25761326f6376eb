/*
 * Saves mCList as JSON under the FastReviewCList preference key, then opens
 * CutWordsChapterActivity for chapter mCId.
 */
package com.study.pad

import com.common.R
import com.common.util.SPUtils
import com.google.gson.Gson
import com.study.CutWordsChapterActivity
import org.jetbrains.anko.startActivity

fun openCutWordsChapter(activity: PadWordsBookActivity) {
    SPUtils("FastReviewCList", "").apply {
        save("FastReviewCList", Gson().toJson(activity.mCList))
    }

    activity.startActivity<CutWordsChapterActivity>("c_id" to activity.mCId)
    // Called right after the launch so that the custom animation applies to it.
    activity.overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
}

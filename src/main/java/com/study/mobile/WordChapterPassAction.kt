/*
 * Click handler that opens PopCheckPassActivity, passing the activity's typeList as Gson JSON
 * under "data" and the pass config text under "text".
 */
package com.study.mobile

import android.view.View

import com.common.R
import com.google.gson.Gson
import com.ralrodor.bean.BeanWordChapterList

import kotlinx.coroutines.CoroutineScope

import org.jetbrains.anko.startActivity

internal class WordChapterPassAction(
    private val activity: WordStudyListActivity,
    private val chapterList: BeanWordChapterList
) : Function2<CoroutineScope, View?, Unit> {
    override fun invoke(scope: CoroutineScope, view: View?) {
        activity.startActivity<PopCheckPassActivity>(
            "data" to Gson().toJson(activity.typeList),
            "text" to chapterList.pass_bz_cfg.text
        )
        // Runs right after starting the popup, so it slides in from the left while this screen
        // fades out.
        activity.overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
    }
}

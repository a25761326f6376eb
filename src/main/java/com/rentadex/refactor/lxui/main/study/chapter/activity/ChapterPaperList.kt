/*
 * Navigates through ARouter to "/Paper/PaperListActivity", handing the activity's mScId to it
 * under the key "sc_id" in a Bundle.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.CoroutineScope

suspend fun StudyChapterActivity.chapterPaperList(this_: CoroutineScope, view: View) {
    val bundle = Bundle()
    bundle.putString("sc_id", mScId)
    ARouter.getInstance().build("/Paper/PaperListActivity").with(bundle).navigation()
}

/*
 * Navigates through ARouter to the paper list route, passing the activity's mScId in a Bundle
 * under the key sc_id.
 */
package com.rentadex.refactor.lxui.pad.study

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter

class PadStudyPaperListLauncher(private val activity: PadStudyChapterActivity) {
    fun run() {
        // mScId is read each time run is called.
        Bundle().apply {
            putString("sc_id", activity.mScId)
        }.let{
            ARouter.getInstance()
                    .build("/Paper/PadPaperListActivity")
                    .with(it)
                    .navigation()
        }
    }
}

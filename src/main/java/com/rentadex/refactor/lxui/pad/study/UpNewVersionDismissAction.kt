/*
 * Dismisses the update pop-up first, then reports the given id through PGHttpHelper.updateELogId.
 */
package com.rentadex.refactor.lxui.pad.study

import com.common.view.BasePopWindow
import com.ralrodor.pangu.PGHttpHelper

class UpNewVersionDismissAction(private val popWindow: BasePopWindow,
                                private val id:Int,
                                private val activity: PadStudyChapterActivity) {
    fun run() {
        popWindow.dismiss()
        // The BaseResp result is discarded, and any String passed to the second callback is shown
        // as a toast.
        PGHttpHelper.updateELogId(id, UpNewVersionResultIgnorer, UpNewVersionToastCallback(activity))
    }
}

/*
 * Suspend click handler for an upgrade popup: it closes the popup, then calls
 * PGHttpHelper.updateELogId with the stored id, a response callback that does nothing and a
 * message callback that shows a toast.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.view.View
import com.common.view.BasePopWindow
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.coroutines.CoroutineScope

class UpgradeClickHandler(
    private val vPopWin: BasePopWindow,
    private val id: Int,
    private val activity: StudyChapterActivity
) : suspend CoroutineScope.(View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        // Dismissal comes first, before the request is started.
        vPopWin.dismiss()
        PGHttpHelper.updateELogId(
            id,
            UpgradeNoopCallback,
            ShowToastCallback(activity)
        )
    }

}

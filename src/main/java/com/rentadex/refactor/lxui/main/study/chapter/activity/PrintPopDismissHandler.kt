/*
 * Suspend click handler with a CoroutineScope receiver that dismisses the given popup window and
 * does nothing else.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.view.View
import com.common.view.BasePopWindow
import kotlinx.coroutines.CoroutineScope

class PrintPopDismissHandler(private val vPopWin: BasePopWindow) : suspend CoroutineScope.(View?) -> Unit {

    /**
     * Both the scope and the clicked view are unused.
     */
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        vPopWin.dismiss()
    }

}

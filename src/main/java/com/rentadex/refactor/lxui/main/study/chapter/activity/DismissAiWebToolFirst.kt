/*
 * Dismisses the given BasePopWindow and does nothing else with its arguments.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.view.View
import com.common.view.BasePopWindow
import kotlinx.coroutines.CoroutineScope

private suspend fun dismissAiWebToolFirst(this_: CoroutineScope, view: View, vPopWin: BasePopWindow) {
    vPopWin.dismiss()
}

/*
 * Closes the passed BasePopWindow by calling dismiss on it, and does nothing more.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.view.View
import com.common.view.BasePopWindow
import kotlinx.coroutines.CoroutineScope

private suspend fun dismissAiWebToolSecond(this_: CoroutineScope, view: View, vPopWin: BasePopWindow) {
    vPopWin.dismiss()
}

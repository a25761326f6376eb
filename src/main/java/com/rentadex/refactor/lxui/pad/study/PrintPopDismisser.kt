/*
 * Wraps the dismissal of a given pop-up window as a run action.
 */
package com.rentadex.refactor.lxui.pad.study

import com.common.view.BasePopWindow

class PrintPopDismisser(private val popWindow: BasePopWindow) {
    fun run() {
        popWindow.dismiss()
    }
}

/*
 * Dismisses the given popup window and does nothing else on click.
 */
package com.rentadex.refactor.lxui.pad.study

import com.common.view.BasePopWindow

fun aiWebToolDismissClick(vPopWin: BasePopWindow): Unit {
    vPopWin.dismiss()
}

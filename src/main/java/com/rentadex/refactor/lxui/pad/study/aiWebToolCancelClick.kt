/*
 * Closes the given popup window; nothing else happens on this click.
 */
package com.rentadex.refactor.lxui.pad.study

import com.common.view.BasePopWindow

fun aiWebToolCancelClick(vPopWin: BasePopWindow): Unit {
    vPopWin.dismiss()
}

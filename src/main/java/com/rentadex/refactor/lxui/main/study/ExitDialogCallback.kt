/*
 * Handles the exit dialog's choice. Index 0 only dismisses the dialog, and any other index
 * dismisses it and then leaves. If activity.isInit is false, the activity finishes. Otherwise the
 * web view goes back when backStatus is "back", or else the page's androidClose function is
 * called.
 */
package com.rentadex.refactor.lxui.main.study

import com.common.view.ProgressWebView
import com.rentadex.R
import com.rentadex.refactor.lxbase.IsExitFragment

/**
 * 退出弹窗回调
 *
 */
class ExitDialogCallback(
    private val remindDialog: IsExitFragment,
    private val activity: ExamActivity
) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        if (index == 0) {
            remindDialog.dismiss()
        } else {
            remindDialog.dismiss()
            if (activity.isInit) {
                if (activity.backStatus == "back") {
                    activity.findViewById<ProgressWebView>(R.id.zt_web).goBack()
                } else {
                    activity.findViewById<ProgressWebView>(R.id.zt_web)
                        .loadUrl("javascript:androidClose()")
                }
            } else {
                activity.finish()
            }
        }
    }
}

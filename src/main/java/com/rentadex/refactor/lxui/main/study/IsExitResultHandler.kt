/*
 * Handles the exit dialog's result: 0 only dismisses the dialog, and any other value dismisses it
 * and then leaves the page.
 */
package com.rentadex.refactor.lxui.main.study

import com.common.view.ProgressWebView
import com.rentadex.R
import com.rentadex.refactor.lxbase.IsExitFragment

internal class IsExitResultHandler(
    private val remindDialog: IsExitFragment,
    private val activity: PadExamActivity): (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result == 0) {
            remindDialog.dismiss()
        } else {
            remindDialog.dismiss()
            // An activity that is not initialised finishes at once. Otherwise a backStatus of
            // "back" steps the web view's history back, and any other value calls the page's
            // androidClose script.
            if (activity.isInit) {
                if (activity.backStatus == "back") {
                    activity.findViewById<ProgressWebView>(R.id.zt_web).goBack()

                } else {
                    activity.findViewById<ProgressWebView>(R.id.zt_web).apply {
                        loadUrl("javascript:androidClose()")
                    }
                }
            } else {
                activity.finish()
            }
        }
    }

}

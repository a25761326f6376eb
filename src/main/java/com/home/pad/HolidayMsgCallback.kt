/*
 * Shows a non-null message as a short toast and ignores null.
 */
package com.home.pad

import com.common.util.ToastUtils

internal object HolidayMsgCallback : (String?) -> Unit {
    override fun invoke(msg: String?) {
        msg?.let { ToastUtils.shortToast(msg) }
    }
}

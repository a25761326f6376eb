/*
 * Shows the given message as a short toast, and does nothing when it is null.
 */
package com.home.mobile

import com.common.util.ToastUtils

internal object HolidayMsgHandler : (String?) -> Unit {
    override fun invoke(message: String?) {
        message?.let {
            ToastUtils.shortToast(it)
        }
    }
}

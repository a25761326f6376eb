/*
 * Shows a short toast with the given message and skips null messages.
 */
package com.study.mobile

import com.common.util.ToastUtils

internal val holidayMsgCallback: (String?) -> Unit = {
    if (it != null) {
        ToastUtils.shortToast(it)
    }
}

package com.home.mobile

import com.common.util.ToastUtils

internal object HolidayMsgHandler : (String?) -> Unit {
    override fun invoke(it: String?) {
        // A null message shows no toast.
        it?.let {
            ToastUtils.shortToast(it)
        }
    }
}

/*
 * Opens the /WxDialog/BindWxDialog route through ARouter, passing wxurl under the qr_code_url key,
 * but only when the result's can_popup flag is set.
 */
package com.home.mobile

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.bean.BeanCkParentWx

internal object CheckParentWxHandler : (BeanCkParentWx) -> Unit {
    override fun invoke(result: BeanCkParentWx) {
        // When can_popup is false, the result is ignored.
        if (result.can_popup) {
            val bundle = Bundle().apply {
                putString("qr_code_url", result.wxurl)
            }
            ARouter.getInstance().build("/WxDialog/BindWxDialog")
                .with(bundle).navigation()
        }
    }
}

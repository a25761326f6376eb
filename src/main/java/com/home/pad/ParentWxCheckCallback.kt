/*
 * Acts on a BeanCkParentWx check result. When the result allows a popup, it opens the
 * PadBindParentsWxDialog route and passes wxurl in a Bundle under qr_code_url.
 */
package com.home.pad

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.bean.BeanCkParentWx

internal object ParentWxCheckCallback : (BeanCkParentWx) -> Unit {
    override fun invoke(result: BeanCkParentWx) {
        // When can_popup is false, nothing is shown.
        if (result.can_popup) {
            val bundle = Bundle()
            bundle.putString("qr_code_url", result.wxurl)
            ARouter.getInstance().build("/PadBindWx/PadBindParentsWxDialog").with(bundle).navigation()
        }
    }
}

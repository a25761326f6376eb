/*
 * Turns a BeanWeChatPic into an ARouter navigation to the /PadBindWx/PadBindParentsWxDialog route,
 * with the picture's url passed under qr_code_url.
 */
package com.study.pad

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.bean.BeanWeChatPic

object ParentWxDialogOpener : Function1<BeanWeChatPic, Unit> {
    override fun invoke(pic: BeanWeChatPic) {
        val bundle = Bundle()
        bundle.putString("qr_code_url", pic.url)
        ARouter.getInstance().build("/PadBindWx/PadBindParentsWxDialog").with(bundle).navigation()
    }
}

/*
 * Turns a WeChat picture bean into a bundle carrying its url and routes to the bind-WeChat dialog
 * through ARouter.
 */
package com.study.mobile

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.bean.BeanWeChatPic

internal val bindWxDialogCallback: (BeanWeChatPic) -> Unit = { msg ->
    val bundle = Bundle()
    bundle.putString("qr_code_url", msg.url)
    ARouter.getInstance().build("/WxDialog/BindWxDialog").with(bundle).navigation()
}

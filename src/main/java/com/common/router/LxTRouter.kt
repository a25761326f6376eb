package com.common.router

import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.common.base.BaseApplication
import com.common.helper.LogHelper

/**
 * Opens a target given as text: a web address in the app's web page, a route path ("/Group/…")
 * through ARouter, any other link (app schemes) by the app that handles it.
 */
object LxTRouter {

    object Main {
        @JvmStatic
        fun checkTarget(target: String?) {
            if (target.isNullOrBlank()) return
            when {
                target.startsWith("http://") || target.startsWith("https://") ->
                    ARouter.getInstance().build("/BaseWeb/BaseWebActivity")
                        .withString("at_url", target)
                        .navigation()
                target.startsWith("/") -> ARouter.getInstance().build(target).navigation()
                else -> {
                    val context = BaseApplication.instance
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(target)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
                    else LogHelper.i("LxTRouter", "no app for $target")
                }
            }
        }
    }
}

/*
 * Shows a dialog-style notice that the user's login must end, then sends them to a code-login
 * screen. checkIntent runs first and reads an optional "desc" extra into content, which
 * initActivityView then puts in tv_content. The re-login button and the back key do the same
 * thing: they finish this screen and start a fresh task at the pad or phone login.
 */
package com.rentadex.refactor.lxbase

import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.BaseActivity
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.rentadex.R
import com.rentadex.refactor.lxui.main.login.CodeLoginActivity
import com.rentadex.refactor.lxui.pad.login.PadCodeLoginActivity

import kotlinx.android.synthetic.main.dialog_login_out.*

import org.jetbrains.anko.clearTask
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.newTask
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/HttpCode/LoginOutActivity")
class LoginOutActivity : BaseActivity() {
    /**
     * Default message, kept when the intent has no "desc" extra.
     */
    private var content = "登录已过期，请重新登录~"
    private val isPadLandscape: Boolean by SPUtils("isPadLandscape", true)

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun layoutId(): Int = R.layout.dialog_login_out

    override fun checkIntent(intent: Intent) {
        content = intent.extras?.getString("desc") ?: content
    }

    override fun initActivityView() {
        // An empty "desc" extra replaces the default, so it is swapped for a generic message here.
        if (content == "") {
            tv_content.text = "您的账号需退出重新登录~"
        } else {
            tv_content.text = content
        }
        btn_reLogin.onClick {
            finish()
            // The pad login opens only when the stored flag and the pad check are both true;
            // otherwise the phone login opens.
            if (isPadLandscape && SystemUtil.isPad(this@LoginOutActivity)) {
                // clearTask with newTask empties the current task, so back from the login screen
                // cannot return to pages behind this one.
                startActivity(intentFor<PadCodeLoginActivity>("ts_login" to 0).clearTask().newTask())
            } else {
                startActivity(intentFor<CodeLoginActivity>("ts_login" to 0).clearTask().newTask())
            }
        }
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun onBackPressed() {
        // Back does not call super and mirrors the button, so the user can only leave through the
        // login screen.
        finish()
        if (isPadLandscape && SystemUtil.isPad(this)) {
            startActivity(intentFor<PadCodeLoginActivity>("ts_login" to 0).clearTask().newTask())
        } else {
            startActivity(intentFor<CodeLoginActivity>("ts_login" to 0).clearTask().newTask())
        }
    }
}

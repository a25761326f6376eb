/*
 * Offers two buttons: one opens CodeLoginActivity with "exchangeTag" set to 0, the other opens
 * ContentExchangeActivity without extras, each with a slide-in and fade-out animation. The screen
 * is registered with ARouter under its path, and the other BaseActivity hooks do nothing.
 */
package com.rentadex.refactor.lxui.main.login

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.BaseActivity
import com.rentadex.R
import kotlinx.android.synthetic.main.activity_user_choose.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/UserChoose/UserChooseActivity")
class UserChooseActivity : BaseActivity() {
    override fun initData() {
    }

    override fun layoutId() = R.layout.activity_user_choose
    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun initActivityView() {
    }

    override fun checkIntent(intent: Intent) {
    }

    override fun initListener() {
        btn_login.onClick {
            startActivity<CodeLoginActivity>("exchangeTag" to 0)
            // Follows startActivity directly so the transition uses these animations instead of
            // the defaults.
            overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
        }
        btn_exchange.onClick {
            startActivity<ContentExchangeActivity>()
            overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
        }
    }

}

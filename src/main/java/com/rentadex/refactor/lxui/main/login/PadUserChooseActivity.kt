/*
 * Offers two buttons: one opens the pad code-login screen, the other the pad content-exchange
 * screen, each with a slide-in and fade-out animation. The screen is registered with ARouter under
 * its path, and the remaining BaseActivity hooks do nothing.
 */
package com.rentadex.refactor.lxui.main.login

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.BaseActivity
import com.rentadex.R
import com.rentadex.refactor.lxui.pad.login.PadCodeLoginActivity
import kotlinx.android.synthetic.main.activity_pad_user_choose.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/UserChoose/PadUserChooseActivity")
class PadUserChooseActivity : BaseActivity() {
    override fun layoutId() = R.layout.activity_pad_user_choose

    override fun initActivityView() {
    }

    override fun checkIntent(intent: Intent) {
    }

    override fun initData() {
    }

    override fun initListener() {
        btn_login.onClick {
            // Passes the extra "exchangeTag" as 0, while the exchange button below starts its
            // screen without extras.
            startActivity<PadCodeLoginActivity>("exchangeTag" to 0)
            // Called right after startActivity so that these animations apply to that launch.
            overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
        }
        btn_exchange.onClick {
            startActivity<PadContentExchangeActivity>()
            overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
        }
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }
}

/*
 * Shows a pad system-maintenance notice whose text comes from the optional "desc" intent extra.
 * checkIntent stores the text before initActivityView shows it. The button and the back key both
 * open PadMainActivity with the same slide-in animation.
 */
package com.rentadex.refactor.lxbase

import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.BaseActivity
import com.rentadex.R
import com.rentadex.refactor.lxui.pad.PadMainActivity

import kotlinx.android.synthetic.main.activity_system_maintenance.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/HttpCode/pad/PadSystemMaintenance")
class PadSystemMaintenanceActivity : BaseActivity() {
    private var desc: String = ""

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun layoutId(): Int = R.layout.activity_system_maintenance

    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        // desc stays empty when there is no bundle or no "desc" key.
        if (bundle != null && bundle.containsKey("desc")) {
            desc = bundle?.getString("desc").toString()
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        tv_desc.text = desc
        btn_back.onClick {
            startActivity<PadMainActivity>()
            // Must follow startActivity, because it sets the animation for the transition just
            // started.
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
    }

    override fun initListener() {

    }

    override fun initData() {
    }

    override fun onBackPressed() {
        // Back does not call super, so the default back handling never runs and PadMainActivity
        // opens instead.
        startActivity<PadMainActivity>()
        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
    }
}

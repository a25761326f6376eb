/*
 * Shows a maintenance notice whose text comes from the "desc" intent extra, routed at
 * "/HttpCode/SystemMaintenance". Both the back button and the system back key start LXMainActivity
 * with position 1 and the same slide-in animation.
 */
package com.rentadex.refactor.lxbase

import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.BaseActivity
import com.rentadex.R
import com.rentadex.refactor.lxui.main.LXMainActivity

import kotlinx.android.synthetic.main.activity_system_maintenance.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/HttpCode/SystemMaintenance")
class SystemMaintenanceActivity : BaseActivity() {
    private var desc = ""
    override fun layoutId() = R.layout.activity_system_maintenance

    override fun checkIntent(intent: Intent) {
        val extras = intent.extras
        if (extras != null && extras.containsKey("desc")) {
            // Only set when the "desc" key is present, so otherwise the notice shows an empty
            // string.
            desc = extras?.getString("desc").toString()
        }
    }

    override fun initActivityView() {
        // 设置沉浸式通知栏
        setStatusBarColor("#FFFFFF", true)
        tv_desc.text = desc
        btn_back.onClick {
            startActivity<LXMainActivity>("position" to 1)
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
    }

    override fun initData() {
    }

    override fun initListener() {

    }

    /**
     * super is not called, so a back press opens LXMainActivity instead of finishing this screen
     * directly.
     */
    override fun onBackPressed() {
        startActivity<LXMainActivity>("position" to 1)
        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }
}

/*
 * Displays a static explanation screen from its layout and sets a white status bar. It loads no
 * data and does nothing with the intent or network changes.
 */
package com.home.mobile

import android.content.Intent
import com.common.base.BaseActivity
import com.home.R

class WeekMsgExplainActivity : BaseActivity() {
    override fun checkIntent(intent: Intent) {
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF",false)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun layoutId(): Int = R.layout.activity_week_msg_explain

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }
}

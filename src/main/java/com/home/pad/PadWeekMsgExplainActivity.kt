/*
 * Shows the static weekly message explanation layout under a white status bar. It loads no data
 * and handles no intent, clicks or network changes.
 */
package com.home.pad

import android.content.Intent

import com.common.base.BaseActivity
import com.home.R

class PadWeekMsgExplainActivity : BaseActivity() {

    override fun checkIntent(intent: Intent) {

    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", false)
    }

    override fun layoutId(): Int {
        return R.layout.activity_week_msg_explain
    }

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

}

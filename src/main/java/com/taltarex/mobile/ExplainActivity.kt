/*
 * Shows the HTML string from the "desc" intent extra as formatted text in tv_explain, under a
 * white status bar.
 */
package com.taltarex.mobile

import android.content.Intent
import android.text.Html
import android.widget.TextView

import com.common.base.BaseActivity
import com.taltarex.R

/**
 * 使用说明
 */
class ExplainActivity : BaseActivity() {
    override fun checkIntent(intent: Intent) {
        // Html.fromHtml turns tags in desc, such as <b> or <br>, into styled text.
        findViewById<TextView>(R.id.tv_explain).text = Html.fromHtml(intent.extras?.getString("desc"))
    }

    override fun layoutId(): Int {
        return R.layout.activity_explain
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

}

/*
 * Shows an explanation text received from the caller on a screen with a white status bar.
 */
package com.taltarex.pad

import android.content.Intent
import android.text.Html

import com.common.base.BaseActivity
import com.taltarex.R

import kotlinx.android.synthetic.main.activity_pad_explain.*

class PadExplainActivity : BaseActivity() {

    override fun checkIntent(intent: Intent) {
        // The text arrives as the "desc" string extra and is parsed as HTML, so tags in it render
        // as styling.
        val desc = intent.extras?.getString("desc")
        tv_explain.text = Html.fromHtml(desc)
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_explain
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }
}

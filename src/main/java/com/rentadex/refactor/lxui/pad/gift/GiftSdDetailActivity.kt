/*
 * Shows the web page named by the "url" extra in a WebView set to 80% of the screen width, with
 * JavaScript and zoom enabled. It loads no data and sets no listeners.
 */
package com.rentadex.refactor.lxui.pad.gift

import android.content.Intent
import com.blankj.utilcode.util.ScreenUtils
import com.common.base.BaseActivity
import com.rentadex.R
import kotlinx.android.synthetic.main.activity_pad_gift_sd_detail.*

class GiftSdDetailActivity : BaseActivity() {
    private var mUrl: String = ""
    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        bundle?.let {
            // A missing extra becomes the text "null", which is then passed to loadUrl.
            mUrl = it.getString("url").toString()
        }
    }

    override fun layoutId() = R.layout.activity_pad_gift_sd_detail

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF",true)
        val layoutParams = web_sdDetail.layoutParams
        // On a 1280 px wide screen the WebView gets 1024 px.
        layoutParams.width = (ScreenUtils.getAppScreenWidth() * 0.8).toInt()
        web_sdDetail.layoutParams = layoutParams
        // Opens at 25% scale, with the wide viewport set just after.
        web_sdDetail.setInitialScale(25)
        val webSettings = web_sdDetail.settings
        webSettings.useWideViewPort = true
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.savePassword = false
        web_sdDetail.loadUrl(mUrl)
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

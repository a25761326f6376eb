/*
 * Shows a URL passed in the intent inside an X5 web view in a dialog-styled activity, with the
 * stored auth cookie appended as a query parameter. checkIntent builds urlWithCookie, and
 * initActivityView configures the web view, its client and a JavaScript bridge. initData loads the
 * built URL and runs again after the network reconnects. After each page finishes, a JavaScript
 * global is set. The bridge lets the page close the activity.
 */
package com.common.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.common.R
import com.common.util.ActivityUtil
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.util.SystemUtil
import com.common.view.ProgressWebView
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import kotlinx.android.synthetic.main.activity_base_dialog_web.*

import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/BaseDialogWeb/BaseDialogWebActivity")
class BaseDialogWebActivity : BaseActivity() {
    private var url = ""
    private var urlWithCookie = ""
    private val isPadLandscape by SPUtils("isPadLandscape", true)
    private var auth_cookie by SPUtilsOld("auth_cookie", "")
    /**
     * url is replaced only when the extras hold "url". The cookie is joined with "&", so url
     * should already have a query string: "a?x=1" becomes "a?x=1&auth_cookie=<cookie>".
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.run {
            if (containsKey("url")) {
                url = getString("url").toString()
            }
        }
        // 拼接cookie作为参数
        urlWithCookie = "$url&auth_cookie=$auth_cookie"
    }

    override fun layoutId(): Int = R.layout.activity_base_dialog_web

    override fun initActivityView() {
        // 设置pad横屏布局宽度
        if (isPadLandscape && SystemUtil.isPad(this)) {
            val layoutParams = constraint_dialog.layoutParams
            layoutParams.width = (ScreenUtils.getScreenWidth() * 0.6).toInt()
            // The layout params are assigned back so the new width takes effect.
            constraint_dialog.layoutParams = layoutParams
        }

        setStatusBarColor("#FFFFFF", true)
        // The cache is cleared every time the view is set up, so the page is fetched again.
        progressWeb.clearCache(true)
        progressWeb.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY

        val settings = progressWeb.getSettings()
        settings.setSupportZoom(true)// 支持缩放
        settings.setBuiltInZoomControls(true)//设置可以被显示的屏幕控制
        settings.setDisplayZoomControls(false) // 隐藏原生的缩放控件

        settings.setSavePassword(false)
        settings.javaScriptEnabled = true;
        settings.setLoadWithOverviewMode(true)
        settings.setUseWideViewPort(true)
        settings.loadsImagesAutomatically = true
        settings.setMediaPlaybackRequiresUserGesture(false)// 设置进入页面自动进行播放
        settings.setDatabasePath(filesDir.absolutePath + "/lexue_webcache")
        settings.setDatabaseEnabled(true) // 开启数据库存储
        settings.setDomStorageEnabled(true) //启用了Web Storage会话存储API
        // "newPdf" is appended directly, with no separating space, to the existing user agent.
        settings.setUserAgentString(settings.getUserAgentString() + "newPdf")
        settings.getUserAgentString()

        //setVideoParams要配置的参数
        try {
            // This runs inside try because the X5 extension call can throw. A failure only prints
            // the trace, and the page keeps its default video behaviour.
            val videoParams = Bundle()
            videoParams.putBoolean("standardFullScreen", false) // true表示标准全屏，false表示X5全屏
            videoParams.putBoolean("supportLiteWnd", false) // false：关闭小窗；true：开启小窗
            videoParams.putInt("DefaultVideoScreen", 2) // 1：以页面内开始播放，2：以全屏开始播放
            progressWeb.getX5WebViewExtension()
                .invokeMiscMethod("setVideoParams", videoParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 允许JS调用
        progressWeb.getSettings().javaScriptEnabled = true

        progressWeb.settings.savePassword = false
        // webView开启硬件加速
        progressWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        progressWeb.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)

                // This runs after every finished page, including links followed inside the view,
                // and any error is silently ignored.
                try {
                    webView?.run {
                        webView.evaluateJavascript(
                            "javascript:window.quickReviewPreview = 2;"
                        ) { }
                    }
                } catch (e: Exception) {
                }
            }

            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
            }

            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                url: String?
            ): Boolean {
                // Followed links load in this same view. The auth cookie is not added to them.
                progressWeb.loadUrl(url)
                return false
            }
        }
        // The page can call js_invoke.goNetSetting("goBack") to close this activity.
        progressWeb.addJavascriptInterface(RemoteInvokeService(this), "js_invoke")
    }

    override fun initData() {
        progressWeb.loadUrl(urlWithCookie)
    }

    override fun initListener() {
        tv_dismiss.onClick {
            finish()
        }
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
        // Reloads the cookie URL from the start, so any in-page navigation is lost.
        initData()
    }

    inner class RemoteInvokeService(var context: Activity) {
        @JavascriptInterface
        @SuppressLint("InflateParams")
        @Throws(IllegalStateException::class)
        fun goNetSetting(action: String) {
            // Only "fanhui" and "goBack" act; any other action is ignored. The activity is removed
            // from ActivityUtil's list before finishing, and then the slide-right animation plays.
            when (action) {
                "fanhui", "goBack" -> {
                    ActivityUtil.getInstance().removeActivity(this@BaseDialogWebActivity)
                    finish()
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
                }
            }

        }
    }

}

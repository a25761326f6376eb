/*
 * Shows a web page inside a ProgressWebView. checkIntent builds the page address with a timestamp,
 * stores it through the url delegate and appends the stored auth_cookie. initActivityView then
 * sets up the WebView and loads that combined address, so it relies on checkIntent having run
 * first.
 */
package com.rentadex.refactor.lxui.main.mine.activity

import android.content.Intent
import android.webkit.WebSettings

import com.common.base.BaseActivity
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.view.ProgressWebView
import com.rentadex.R
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class ActivationClassActivity : BaseActivity() {

    /**
     * Reads and writes go through the SPUtils delegate under key "url", with an empty default.
     */
    private var url by SPUtils("url", "")
    /**
     * Only read here, through SPUtilsOld under key "auth_cookie".
     */
    private var auth_cookie by SPUtilsOld("auth_cookie", "")


    /**
     * Stays empty until checkIntent fills it, and initActivityView loads whatever it holds.
     */
    private var urlWithCookie = ""

    /**
     * Looked up again on every access rather than cached.
     */
    private val zt_web: ProgressWebView
        get() = findViewById(R.id.zt_web)

    override fun layoutId(): Int = R.layout.activity_activation_class

    override fun checkIntent(intent: Intent) {
        // The millisecond timestamp makes each built address differ from earlier ones.
        url = "https://www.edu-portal.example/mk.php?do=kcard2&time=${System.currentTimeMillis()}"
        // The cookie and use_for values are added only to the loaded address, not to the stored
        // url.
        urlWithCookie = "$url&auth_cookie=$auth_cookie&use_for=app_an"
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        zt_web.settings.javaScriptEnabled = true;
        zt_web.settings.mediaPlaybackRequiresUserGesture = false
        zt_web.settings.cacheMode = WebSettings.LOAD_DEFAULT
        zt_web.settings.setSupportZoom(true)
        zt_web.settings.builtInZoomControls = true
        zt_web.settings.displayZoomControls = false
        zt_web.settings.savePassword = false
        zt_web.settings.domStorageEnabled = true
        zt_web.settings.databaseEnabled = true
        // One directory serves as both database path and app cache path.
        val dir: String = filesDir.getAbsolutePath() + ("/lexue_webcache")
        zt_web.settings.databasePath = dir
        zt_web.settings.setAppCachePath(dir)
        zt_web.settings.setAppCacheEnabled(true)
        zt_web.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String?
            ): Boolean {
                // Keep navigation inside this WebView
                view.loadUrl(url);
                // Returning true tells the WebView that the navigation was handled here.
                return true;
            }
        })
        zt_web.loadUrl(urlWithCookie);

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    /**
     * Network changes cause no action in this screen.
     */
    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }
}

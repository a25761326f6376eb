/*
 * Shows the web page named by the intent's url in a Tencent X5 WebView, using the orientation
 * passed in the intent. A JavaScript bridge named "js_invoke" lets the page change the orientation
 * or close the activity.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import com.common.base.BaseActivity
import com.common.view.ProgressWebView
import com.rentadex.R
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.android.synthetic.main.activity_physics_lab.*

class PhysicsLabActivity : BaseActivity() {

    private var url = ""
    private var orientation = ""

    override fun checkIntent(intent: Intent) {
        if (intent.extras != null) {
            url = intent.extras!!.getString("url").toString()
            orientation = intent.extras!!.getString("orientation").toString()
        }
    }

    override fun initActivityView() {
        // Only an exact match of the strings below picks a fixed orientation; anything else,
        // including a missing extra, follows the sensor.
        requestedOrientation = when (orientation) {
            "portrait " -> {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            "landscape" -> {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            else -> {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
        }
        // Several zoom settings here are set again further down, and the later values win.
        lab_webview.settings.cacheMode = WebSettings.LOAD_DEFAULT; //设置WebView的属性类型
        lab_webview.settings.setSupportZoom(true)
        //可以缩放，设置为false,webview不可以缩放
        lab_webview.settings.builtInZoomControls = true
        //设置显示缩放按钮
        lab_webview.settings.displayZoomControls = false
        lab_webview.settings.javaScriptEnabled = true// 是否支持js
        lab_webview.settings.loadWithOverviewMode = true// 缩放至屏幕的大小
        lab_webview.settings.useWideViewPort = true//将图片调整到适合webView的大小
        lab_webview.settings.setAppCacheEnabled(true)// 支持缓存
        lab_webview.settings.domStorageEnabled = true
        lab_webview.settings.loadsImagesAutomatically = true // 支持自动加载图片

        //可以缩放，设置为false,webview不可以缩放
        lab_webview.settings.builtInZoomControls = false

        //不显示webview缩放按钮
        lab_webview.settings.setSupportZoom(false)
        lab_webview.settings.displayZoomControls = false

        lab_webview.settings.mediaPlaybackRequiresUserGesture = false // 允许自动播放媒体
        lab_webview.settings.databaseEnabled = true // 开启数据库存储
        lab_webview.settings.savePassword = false// 关闭密码提示
        val appCachePath = filesDir.absolutePath
        runOnUiThread {
            lab_webview.loadUrl(url)
            // Returning true after loading the link in the same view keeps every navigation inside
            // this WebView.
            lab_webview.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    view.loadUrl(url)
                    return true
                }
            }
        }
        // The page reaches the methods below as js_invoke.changeOrientation(n) and
        // js_invoke.closeMbPhyLab().
        lab_webview.addJavascriptInterface(JavaScriptService(this), "js_invoke")
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun layoutId(): Int = R.layout.activity_physics_lab

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is stopped and destroyed after super.onDestroy has run.
        lab_webview.stopLoading()
        lab_webview.destroy()
    }

    inner class JavaScriptService(var context: Activity) {

        //定义JS需要调用的方法，被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        @JvmName("changeOrientation")
        fun changeOrientation(orientationH5: Int) {
            // The page sends 1 for portrait and 2 for landscape; any other number, such as 0,
            // returns control to the sensor.
            requestedOrientation = when (orientationH5) {
                1 -> {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                2 -> {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
                else -> {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR
                }
            }
        }

        @JavascriptInterface
        @JvmName("closeMbPhyLab")
        fun closeMbPhyLab() {
            // The qualified this closes the outer activity rather than referring to the bridge
            // object.
            this@PhysicsLabActivity.finish()
        }

    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }


}

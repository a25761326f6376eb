/*
 * Shows a web page in the progressWeb view, taking its address, title and title-bar flag from the
 * launching intent. The fields set by checkIntent are read by initActivityView, which sets
 * orientation, configures the view and registers the js_invoke bridge, and by initData, which
 * loads the page or shows layout_no_net when offline. Tapping layout_no_net or a network reconnect
 * calls initData again, and any finished page hides that layout. Page script can close this screen
 * or open an exam screen through the bridge.
 */
package com.rentadex.refactor.lxbase

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.BaseActivity
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.common.view.ProgressWebView
import com.common.view.TemplateTitle
import com.rentadex.R
import com.common.util.ActivityUtil
import com.common.util.NetWorkUtils
import com.rentadex.refactor.lxui.main.study.ExamActivity
import com.rentadex.refactor.lxui.main.study.PadExamActivity
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.android.synthetic.main.activity_base_web.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/BaseWeb/BaseWebActivity")
class BaseWebActivity : BaseActivity() {
    private var url = ""
    private var title = ""
    private var mTitleBar = true
    /**
     * Read through the SPUtils delegate under the key isPadLandscape, with true given as its
     * default. Together with SystemUtil.isPad, it decides both the orientation and which exam
     * screen openDoUnit starts.
     */
    private val isPadLandscape by SPUtils("isPadLandscape", true)
    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            // The fields change only when at_url is present; otherwise url stays empty and the
            // title bar stays visible. If at_url is present without at_titleBar, getBoolean
            // returns false and the title bar is hidden.
            if (it.containsKey("at_url")) {
                url = it.getString("at_url").toString()
                title = it.getString("at_title").toString()
                mTitleBar = it.getBoolean("at_titleBar")
            }
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        // Landscape applies only when the flag is set and the device is a pad; for example, the
        // flag set to true on a phone still gives portrait.
        requestedOrientation =
            if (isPadLandscape && SystemUtil.isPad(this))
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Video tuning goes through the X5 extension. Any exception is printed and setup continues
        // without these parameters.
        try {
            val videoParams = Bundle()
            // 是否标准
            videoParams.putBoolean("standardFullScreen", false)
            videoParams.putBoolean("supportLiteWnd", false)
            videoParams.putInt("DefaultVideoScreen", 2)
            progressWeb.x5WebViewExtension
                .invokeMiscMethod("setVideoParams", videoParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        progressWeb.settings.javaScriptEnabled = true
        progressWeb.settings.savePassword = false
        progressWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        progressWeb.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The title shown is the one from the intent, not the page's own title, and it is
                // set again on every finished load.
                titlebar_web.setTitleText(title)
                setProgressBarIndeterminateVisibility(false)
                // Hides the offline layout once a page completes, for example after a retry from
                // the layout tap or a reconnect succeeds.
                layout_no_net.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                setProgressBarIndeterminateVisibility(true)
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Keeps each followed link inside progressWeb instead of handing it to another
                // app.
                progressWeb.loadUrl(url)
                return false
            }
        }
        // Page script reaches RemoteInvokeService under the name js_invoke; only its methods
        // marked @JavascriptInterface are callable from the page.
        progressWeb.addJavascriptInterface(RemoteInvokeService(this), "js_invoke")
        if (mTitleBar) {
            titlebar_web.visibility = View.VISIBLE
        } else {
            titlebar_web.visibility = View.GONE
        }
    }

    override fun initData() {
        // When offline nothing is loaded, and layout_no_net stays visible until a tap or a
        // reconnect calls this again.
        if (NetWorkUtils.isNetWorkOn(baseContext))
            progressWeb.loadUrl(url)
        else
            layout_no_net.visibility = View.VISIBLE
    }

    override fun initListener() {
        layout_no_net.onClick {
            initData()
        }
    }

    override fun layoutId(): Int = R.layout.activity_base_web
    override fun onNetworkReConnected() {
        initData()
    }

    override fun onNetworkDisconnected() {}

    inner class RemoteInvokeService(var context: Activity) {

        @JavascriptInterface
        @SuppressLint("InflateParams")
        @Throws(IllegalStateException::class)
        fun goNetSetting(str: String) {
            // Any other string is ignored. The activity is removed through
            // ActivityUtil.removeActivity before finish, and then the slide-right transition
            // plays.
            if (str == "fanhui" || str == "goBack") {
                ActivityUtil.getInstance().removeActivity(this@BaseWebActivity)
                finish()
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
            }
        }

        @JavascriptInterface
        @SuppressLint("InflateParams")
        @Throws(IllegalStateException::class)
        fun openDoUnit(url: String) {
            // Uses the same pad-landscape rule as the orientation choice. Both screens receive the
            // page-supplied address under the extra key url and use the same transition.
            if (isPadLandscape && SystemUtil.isPad(this@BaseWebActivity)) {
                startActivity<PadExamActivity>(
                    "url" to url
                )
                overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            } else {
                startActivity<ExamActivity>(
                    "url" to url
                )
                overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }
        }

    }
}

/*
 * Shows a web page in a WebView, lets the user share its link to WeChat, and lets page script
 * close the screen. checkIntent fills the url, title, title-bar flag and sc_id fields, which later
 * steps read: initActivityView fetches the share description for sc_id, configures the WebView and
 * title bar, and initData loads the url or shows the no-network layout. The no-network layout's
 * click handler, onNetworkReConnected and onResume retry the load. The share icon opens a dialog,
 * whose choice returns through onShareItemClick, and script can call goNetSetting through the
 * "js_invoke" bridge.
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

import com.common.base.BaseActivity
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.common.util.WeChatUtil
import com.common.view.PopUpShareDialogFragment
import com.rentadex.R
import com.common.util.ActivityUtil
import com.common.util.NetWorkUtils
import com.ralrodor.pangu.PGHttpHelper
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import kotlinx.android.synthetic.main.activity_base_web.*

import org.jetbrains.anko.sdk27.coroutines.onClick

class ShareWebActivity : BaseActivity(), PopUpShareDialogFragment.OnSharePopItemClick {
    private var url = ""
    private var mScId = ""
    private var title = ""
    private var mTitleBar = true
    /**
     * Delegated to SPUtils under the key "isPadLandscape" with true passed in; it is read only
     * when choosing the screen orientation.
     */
    private val isPadLandscape by SPUtils("isPadLandscape", true)
    /**
     * Created on first use, which is the registerApp call in initData.
     */
    private val wxApi by lazy { WXAPIFactory.createWXAPI(this, "wx_app_id_placeholder") }
    /**
     * Filled asynchronously by getOutlineList, so a share made before that reply arrives sends an
     * empty description.
     */
    private var mDesc = ""
    private lateinit var popShare: PopUpShareDialogFragment
    override fun layoutId(): Int = R.layout.activity_base_web

    /**
     * Fields are set only when the extras contain "at_url", and a missing "at_titleBar" reads as
     * false, which hides the title bar.
     */
    override fun checkIntent(intent: Intent) {
        val extras = intent.extras
        if (extras != null && extras.containsKey("at_url")) {
            url = extras.getString("at_url").toString()
            title = extras.getString("at_title").toString()
            mTitleBar = extras.getBoolean("at_titleBar")
            mScId = extras.getString("sc_id").toString()
        }
    }

    /**
     * On success the description text is kept for sharing, and on failure the error is shown as a
     * toast.
     */
    private fun getOutlineList(sc_id: String) {
        PGHttpHelper.getOutlineList(sc_id, {
            mDesc = it.content_desc.desc
        }, {
            showToast(it)
        })
    }

    override fun initActivityView() {
        // 设置沉浸式通知栏
        setStatusBarColor("#FFFFFF", true)
        // Relies on checkIntent having already filled mScId.
        getOutlineList(mScId)
        // Landscape is used only when both the stored flag and SystemUtil.isPad are true, and any
        // other case is portrait.
        requestedOrientation = if (isPadLandscape && SystemUtil.isPad(this)) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Any exception from the video-parameter call is printed, so the rest of the WebView setup
        // still runs.
        try {
            val bundle = Bundle()
            bundle.putBoolean("standardFullScreen", false) // true表示标准全屏，false表示X5全屏；不设置默认false，
            bundle.putBoolean("supportLiteWnd", false) // false：关闭小窗；其它值：开启小窗；不设置默认true，
            bundle.putInt("DefaultVideoScreen", 2) // 1：以页面内开始播放，2：以全屏开始播放；不设置默认：1
            progressWeb.x5WebViewExtension.invokeMiscMethod("setVideoParams", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        progressWeb.apply {
            clearCache(true)
            setVerticalScrollbarOverlay(false)
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            val webSettings = progressWeb.settings
            webSettings.setSupportZoom(true)
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false
            webSettings.savePassword = false
            webSettings.setJavaScriptEnabled(true)
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            webSettings.loadsImagesAutomatically = true
            webSettings.mediaPlaybackRequiresUserGesture = false
            webSettings.databaseEnabled = true
            webSettings.domStorageEnabled = true

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // The qualifier picks the title passed in the intent, because a bare title
                    // inside this apply block would resolve to the WebView's own page title.
                    titlebar_web.setTitleText(this@ShareWebActivity.title)
                    setProgressBarIndeterminateVisibility(false)
                    // A page that finishes loading hides the no-network layout, including after a
                    // retry.
                    layout_no_net.visibility = View.GONE
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    setProgressBarIndeterminateVisibility(true)
                    super.onPageStarted(view, url, favicon)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    progressWeb.loadUrl(url)
                    return false
                }
            }
            // Page script reaches RemoteInvokeService under the name "js_invoke".
            addJavascriptInterface(RemoteInvokeService(this@ShareWebActivity), "js_invoke")
        }
        if (mTitleBar) {
            titlebar_web.visibility = View.VISIBLE
            titlebar_web.setEndImg(R.drawable.ic_outline_share)
            // A new dialog is built on every tap, and only when WeChat is installed.
            titlebar_web.setEndImgAction {
                if (WeChatUtil.isWXAppInstalled(this)) {
                    popShare = PopUpShareDialogFragment.newInstance("分享到", 0)
                    popShare.show(supportFragmentManager, "share")
                } else {
                    showToast("请安装微信客户端~")
                }
            }
        } else {
            titlebar_web.visibility = View.GONE
        }
    }

    /**
     * Runs again from the no-network click and from onNetworkReConnected, so registerApp is
     * repeated on each retry.
     */
    override fun initData() {
        // 注册微信
        wxApi.registerApp("wx_app_id_placeholder")
        if (NetWorkUtils.isNetWorkOn(baseContext)) {
            progressWeb.loadUrl(url)
        } else {
            layout_no_net.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        // 网络不好界面刷新
        layout_no_net.onClick {
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        // This loads url on resume only while the no-network view is showing and the network is back.
        if (layout_no_net.visibility == View.VISIBLE && NetWorkUtils.isNetWorkOn(baseContext)) {
            progressWeb.loadUrl(url)
        }
    }

    override fun onNetworkReConnected() {
        initData()
    }

    override fun onNetworkDisconnected() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun shareWeChat() {}

    /**
     * Receives the id of the tapped dialog item; tv_share_weixin passes 0 and tv_share_friend
     * passes 1 as the last argument, and any other id does nothing.
     */
    override fun onShareItemClick(integer: Int?) {
        when (integer) {
            R.id.tv_share_weixin -> {
                WeChatUtil.shareWeChat(this, url, title, mDesc, 0)
            }
            R.id.tv_share_friend -> {
                WeChatUtil.shareWeChat(this, url, title, mDesc, 1)
            }
            else -> {}
        }
    }

    inner class RemoteInvokeService(var context: Activity) {
        @Throws(IllegalStateException::class)
        @JavascriptInterface
        @SuppressLint("InflateParams")
        fun goNetSetting(action: String) {
            // Only "fanhui" and "goBack" are handled: the activity is removed from ActivityUtil's
            // list, finished and given the slide-right animation, while other actions are ignored.
            when (action) {
                "fanhui", "goBack" -> {
                    ActivityUtil.getInstance().removeActivity(
                        this@ShareWebActivity
                    )
                    this@ShareWebActivity.finish()
                    overridePendingTransition(
                        R.anim.slide_right_in,
                        R.anim.slide_right_out
                    )
                }
            }
        }
    }

}

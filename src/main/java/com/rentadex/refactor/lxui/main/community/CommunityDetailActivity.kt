/*
 * Shows a community article in a WebView and keeps its comment, like, collect and reward counters
 * in step with the server. checkIntent parses the article JSON into bean; initData then loads the
 * article URL and calls getArticleDetail, which replaces bean with fresh server data and redraws
 * the counters. Top-level comments are posted through PGHttpHelper, while replies asked for by the
 * page through the js_invoke bridge are handed back to the page's own JavaScript, and the mode
 * field picks the path. bean is lateinit, so it must be set by checkIntent before initData or any
 * listener reads it.
 */
package com.rentadex.refactor.lxui.main.community

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import com.common.AppData
import com.common.base.BaseActivity
import com.common.util.SPUtilsOld
import com.common.view.PopUpShareDialogFragment
import com.google.gson.Gson
import com.rentadex.R
import com.rentadex.refactor.lxbase.widget.PopUpCoinDialogFragment
import com.rentadex.refactor.lxbase.widget.PopUpInputFragment
import com.rentadex.refactor.lxui.main.community.person.OtherPersonCommunityActivity
import com.ralrodor.bean.BeanCommunity
import com.ralrodor.pangu.PGHttpHelper

import kotlinx.android.synthetic.main.activity_community_deatil.*

import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.json.JSONObject

/**
 * Same values as the literal mode numbers in onSendClick: 0 posts a top-level comment, 1 hands a
 * reply to the page.
 */
const val MODE_AT = 0
const val MODE_AC = 1

class CommunityDetailActivity : BaseActivity(), PopUpInputFragment.OnPopActionListener, PopUpShareDialogFragment.OnSharePopItemClick, PopUpCoinDialogFragment.OnCoinItemClick {
    private lateinit var bean: BeanCommunity
    /**
     * When true, initData adds "&isScroll=1" to the article URL.
     */
    private var gotoPingLun: Boolean = false
    /**
     * Set to 0 by the comment counter click and to 1 by the showInput bridge call.
     */
    private var mode: Int = 0
    /**
     * Replaced each time an input dialog opens; onSendClick dismisses whichever instance is
     * current.
     */
    private lateinit var pop: PopUpInputFragment
    lateinit var popCoin: PopUpCoinDialogFragment
    private lateinit var popShare: PopUpShareDialogFragment
    /**
     * Comes from the page through showInput and is passed back to the page's sendComment.
     */
    private var acId: Int = 0
    private val token: String by lazy { AppData.Token }
    /**
     * Draft text passed into each new comment dialog so an unsent comment reappears; cleared after
     * a successful comment or when the page calls showResult.
     */
    private var content = ""

    override fun contentChange(str: String) {
        content = str

    }

    /**
     * bean is replaced with the server copy, so the like and collect listeners later compare
     * against server state. The reward counter shows only when nav_id is 2, and the tabs and more
     * button only when at_status is 0. On failure the no-network layout is shown.
     */
    fun getArticleDetail() {
        PGHttpHelper.getArticleDetail(bean.at_id, {
            bean = it
            tv_talk_count.text = bean.at_cmtnum.toString()
            // Setting isChecked fires the change listener, but bean already holds the new state,
            // so isChecked equals bean.givezan and the listener returns without sending another
            // request.
            cb_like_count.isChecked = bean.givezan
            cb_like_count.text = bean.at_zan_count.toString()
            cb_sc_count.isChecked = bean.collect
            cb_sc_count.text = bean.at_shoucang_count.toString()

            tv_bonus_count.text = bean.reward_sum.toString()
            tv_bonus_count.visibility = if (bean.nav_id==2){
                View.VISIBLE
            }else{
                View.GONE
            }
            tab_layout.visibility = if (bean.at_status == 0) View.VISIBLE else View.GONE
            image_more.visibility = if (bean.at_status == 0) View.VISIBLE else View.GONE
            im_loading.visibility = View.GONE
        }, {
            layout_no_net.visibility = View.VISIBLE
        })
    }

    /**
     * Read through the SPUtilsOld delegate under key "uid", with an empty default.
     */
    private var currentUid: String by SPUtilsOld("uid", "")

    @SuppressLint("SetJavaScriptEnabled")
    override fun initActivityView() {
        pop = PopUpInputFragment.newInstance(content, "")
        //配置WebView
        im_back.onClick {
            onBackPressed()
        }

        (im_loading!!.drawable as AnimationDrawable).start()
        web.setLayerType(View.LAYER_TYPE_NONE, null)
        web.getSettings().setJavaScriptEnabled(true);


        // Shows indeterminate progress while a page loads and hides the loading animation when it
        // finishes.
        web.setWebViewClient(object :
                WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                setProgressBarIndeterminateVisibility(false)
                im_loading.visibility = View.GONE
                super.onPageFinished(view, url)


            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                setProgressBarIndeterminateVisibility(true)
                super.onPageStarted(view, url, favicon)
            }

            //使webview调到自己的页面 （默认行为是加载到系统浏览器中）

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                if (url != null) {
                    web.loadUrl(url)
                }
                return false
            }
        })

        // Page JavaScript can reach RemoteInvokeService as js_invoke, but only its
        // @JavascriptInterface methods.
        web.addJavascriptInterface(
                RemoteInvokeService(),
                "js_invoke"
        )
    }


    /**
     * Also used as a retry by the no-network layout and after a successful comment, so it reloads
     * the page and fetches the detail again.
     */
    override fun initData() {
        im_loading.visibility = View.VISIBLE
        if (gotoPingLun) {
            web.loadUrl(bean.at_url + "&isScroll=1")
        } else {
            web.loadUrl(bean.at_url)

        }
        getArticleDetail()
        // An unset or non-numeric uid matches no author; the author link is hidden when the article is one's own.
        tvTitle.visibility=if(bean.uid == currentUid.toIntOrNull())View.GONE else View.VISIBLE
    }

    override fun initListener() {
        tvTitle.onClick {
            startActivity<OtherPersonCommunityActivity>("uid" to bean.uid)
            overridePendingTransition(com.common.R.anim.slide_left_in,com.common.R.anim.fade_out_long_animation)
        }

        image_more.onClick {
            popShare = PopUpShareDialogFragment.newInstance("分享到", 0)
            popShare.show(supportFragmentManager, "share")
        }

        tv_talk_count.onClick {
            mode = 0
            pop = PopUpInputFragment.newInstance(content, "写评论")

            pop.show(supportFragmentManager, "PingLun")
        }

        // The count is changed at once from bean: with at_zan_count 10, checking shows 11 and
        // unchecking shows 9. The server flag is 1 for like and 0 for unlike, and on success the
        // detail is fetched again.
        cb_like_count.onCheckedChange { _, isChecked ->

            if (isChecked == bean.givezan) return@onCheckedChange
            if (isChecked) {
                cb_like_count.text = (bean.at_zan_count + 1).toString()
            } else {
                cb_like_count.text = (bean.at_zan_count - 1).toString()
            }

            PGHttpHelper.givezan(bean.at_id, if (isChecked) 1 else 0, 1, {
                getArticleDetail()
            }, {
                showToast(it)

            })
        }

        cb_sc_count.onCheckedChange { _, isChecked ->
            if (isChecked == bean.collect) return@onCheckedChange

            if (isChecked) {
                cb_sc_count.text = (bean.at_shoucang_count + 1).toString()
            } else {
                cb_sc_count.text = (bean.at_shoucang_count - 1).toString()
            }

            // Here the flag is 0 when checked and 1 when unchecked, the reverse of the like call.
            PGHttpHelper.collection(bean.at_id, if (isChecked) 0 else 1, {
                getArticleDetail()
            }, {
                showToast(it)

            })
        }

        tv_bonus_count.onClick {
            // The reward options are turned back into JSON for the coin dialog; the amount chosen
            // there arrives in onCoinClick.
            PGHttpHelper.rewardPop(bean.at_id, {
                popCoin = PopUpCoinDialogFragment.newInstance(Gson().toJson(it))
                popCoin.show(supportFragmentManager, "Coin")
            }, {
                showToast(it)
            })

        }

        layout_no_net.onClick {
            initData()
        }
    }

    override fun layoutId(): Int = R.layout.activity_community_deatil

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun checkIntent(intent: Intent) {
        bean = Gson().fromJson(intent.getStringExtra("data"), BeanCommunity::class.java)
        gotoPingLun = intent.getBooleanExtra("isGoPingLun", false)
    }

    /**
     * Returns the latest bean as JSON, plus at_id, with RESULT_OK to the calling activity.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("data", Gson().toJson(bean))
        intent.putExtra("id", bean.at_id)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }


    override fun onSendClick(str: String) {
        when (mode) {
            0 -> {
                // Builds a "brand/model/Android release" description that is sent with the
                // comment.
                var deviceInfo = android.os.Build.VERSION.RELEASE //版本号
                var model = android.os.Build.MODEL
                deviceInfo = "手机品牌：" + android.os.Build.BRAND + "/手机型号：" + model + "/android版本:" + deviceInfo
                PGHttpHelper.artcomment(bean.at_id, str, 0, deviceInfo, token, {
                    content = ""
                    showToast("评论成功")
                    // After the reload, the page's refreshComment function runs on the loaded
                    // page.
                    initData()
                    pop.dismiss()
                    web.loadUrl("javascript:refreshComment()")
                }, {
                    pop.dismiss()
                    showToast(it)
                })
            }
            // The reply is not posted through PGHttpHelper; it goes to the page's sendComment
            // function along with acId.
            1 -> {
                // the reply text is passed as a quoted JS string literal
                web.loadUrl("javascript:sendComment(" + acId + "," + JSONObject.quote(str) + ")")
                pop.dismiss()
            }
        }


    }

    override fun onNetworkDisconnected() {
        layout_no_net.visibility = View.VISIBLE
    }

    override fun onNetworkReConnected() {
        layout_no_net.visibility = View.GONE
    }

    override fun onCoinClick(coin: Int) {
        PGHttpHelper.artreward(bean.at_id, coin, {
            showToast(it.describe)
            getArticleDetail()
        }, {
            showToast(it)
        })
    }

    inner class RemoteInvokeService {


        @JavascriptInterface
        fun showInput(ac_id: String) {
            // Bridge methods run on a WebView thread, not the main thread, so mode, pop and the
            // dialog are set inside runOnUiThread. toInt throws if ac_id is not numeric.
            runOnUiThread {
                mode = 1
                acId = ac_id.toInt()
                pop = PopUpInputFragment.newInstance("", "写回复")
                pop.show(supportFragmentManager, "PingLun")
            }
        }

        @JavascriptInterface
        fun showResult(code: Int, desc: String) {
            // Runs on the bridge thread, before the toast is posted.
            content = ""
            runOnUiThread {
                showToast(desc)
            }

        }
    }

    override fun onShareItemClick(integer: Int?) {
        when (integer) {
            R.id.tv_share_weixin -> {
            }
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Makes getIntent return the new intent; bean is not parsed again here.
        setIntent(intent)
    }


}

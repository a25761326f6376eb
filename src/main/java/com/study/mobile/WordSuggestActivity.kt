/*
 * Shows an AI-generated reply to a message passed in through the launching intent. checkIntent
 * stores the "msg" extra before initData runs. initData shows a loading view, or a network-error
 * view whose retry does the same, and then calls getAiMsg. getAiMsg posts the message with the
 * saved cookie and user id, parses the JSON into BeanAiMsg and renders its message as HTML in
 * tv_content. Requests are tagged with the activity so onDestroy can cancel them.
 */
package com.study.mobile

import android.view.View
import android.content.Intent
import android.text.Html
import android.widget.TextView
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.common.util.SPUtilsOld
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanAiMsg
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.study.R
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import unnamed.GsonTypeAdapterFactory

class WordSuggestActivity : BaseActivity() {

    /**
     * Created on first use, so findViewById runs only after the layout is set; it wraps view_bg
     * for the loading and error states.
     */
    private val loadHelper by lazy {
        LoadHelpView(findViewById<View>(R.id.view_bg))
    }

    /**
     * Filled by checkIntent; stays empty when the intent has no extras.
     */
    private var msg: String = ""

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    private fun getAiMsg() {
        // Credentials come from shared preferences and fall back to empty strings.
        val auth_cookie = SPUtilsOld("auth_cookie", "").get("auth_cookie", "")
        val uid = SPUtilsOld("uid", "").get("uid", "")

        // A client with 10-second connect, read and write timeouts is installed in the OkGo
        // singleton before each request, so other OkGo calls share these timeouts.
        val httpBuilder = OkHttpClient.Builder()
        httpBuilder.connectTimeout(10L, TimeUnit.SECONDS)
        httpBuilder.readTimeout(10L, TimeUnit.SECONDS)
        httpBuilder.writeTimeout(10L, TimeUnit.SECONDS)
        val okHttpClient = httpBuilder.build()
        OkGo.getInstance().init(application).okHttpClient = okHttpClient

        OkGo.post<String>("https://api.example/engine/web/main/new-app/api/chat-once")
            .tag(this)
            .params("auth_cookie",auth_cookie)
            .params("appId","YOUR_APP_ID")
            .params("message",msg)
            .params("userId",uid)
            .execute(object : StringCallback(){
                // Only the loading view is dismissed, so the text view keeps its earlier content.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    loadHelper.dismiss()
                }

                override fun onSuccess(response: Response<String>) {
                    loadHelper.dismiss()
                    //初始化一个带有类型适配器的Gson
                    val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
                    val type = object : TypeToken<BeanAiMsg>() {}.type
                    // This local msg shadows the field holding the sent message.
                    val msg = gson.fromJson<Any>(response.body(), type) as BeanAiMsg
                    if(msg.message != "" && msg.message != null) {
                        runOnUiThread {
                            findViewById<TextView>(R.id.tv_content).run {
                                // Raw newlines would be ignored as HTML, so they become breaks;
                                // "\n\n" is replaced first so a pair gives one break, e.g.
                                // "a\n\nb\nc" becomes "a<br />b<br />c".
                                text =
                                    Html.fromHtml(msg.message.replace("\n\n", "<br />").replace("\n", "<br />"))
                            }
                        }
                    }
                }
            })
    }

    override fun layoutId(): Int {
        return R.layout.activity_word_suggest
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF",true)
    }

    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            // The retry shows loading and requests again, even if the network is still down.
            loadHelper.showNetError({
                loadHelper.showLoading()
                getAiMsg()
            })
        } else {
            loadHelper.showLoading()
            getAiMsg()
        }
    }

    override fun initListener() {

    }

    override fun checkIntent(intent: Intent) {
        val bundleExtras = intent.extras
        bundleExtras?.let {
            msg = it.getString("msg").toString()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending request so its callbacks don't touch this destroyed activity's
        // views.
        OkGo.getInstance().cancelTag(this)
    }
}

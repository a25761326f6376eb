/*
 * Parses speech settings from JSON, stores the request id on the activity and installs a
 * WebSocketManager whose listener sends each recognition result to the web page. A result reaches
 * the page as a call to the global JavaScript function named by the stored id.
 */
package com.rentadex.refactor.lxui.main.study

import com.common.view.ProgressWebView
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.rentadex.R
import com.ralrodor.bean.BeanSpeech
import com.tencent.smtt.sdk.WebView
import unnamed.GsonTypeAdapterFactory

/**
 * 解析语音识别参数，创建 WebSocket 识别连接，识别结果回传给网页中 id 对应的回调
 */
suspend fun initVolcanicSpeechEngine(json: String, activity: PadExamActivity) {
    val gson = GsonBuilder()
        .registerTypeAdapterFactory(GsonTypeAdapterFactory())
        .create()
    val type = object : TypeToken<BeanSpeech>() {}.type
    val bean: BeanSpeech = gson.fromJson(json, type)
    // The id is read again for each result, not captured here, so results go to whatever id the
    // activity holds at that moment.
    activity.mCustomId = bean.id
    activity.speechWeb = WebSocketManager(object : WebSocketManager.ASRWebSocketListener {
        override fun onResult(resultJson: String) {
            // 接收 JSON 数据返回
            val resultArg = runCatching { gson.toJson(JsonParser().parse(resultJson)) }.getOrNull() ?: return
            activity.runOnUiThread {
                val webView = activity.findViewById<ProgressWebView>(R.id.zt_web)
                // toJson quotes and escapes the id, so abc becomes "abc" and the script reads
                // window["abc"](...).
                val callbackName = gson.toJson(activity.mCustomId)
                webView?.loadUrl("javascript:window[$callbackName]($resultArg)")
            }
        }

        override fun onConnected() {

        }

        override fun onDisconnected() {
        }

        override fun onError(error: String) {
            "错误: $error"
        }

        override fun onMessage(message: String) {
            "消息: $message"
        }
    }, activity)
}

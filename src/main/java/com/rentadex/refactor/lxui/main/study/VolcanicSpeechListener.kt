/*
 * Passes each recognition result to the page's JavaScript function named by mCustomId. All other
 * socket events are ignored.
 */
package com.rentadex.refactor.lxui.main.study

import com.common.view.ProgressWebView
import com.rentadex.R

// 具体实现 ASRWebSocketListener 接口
class VolcanicSpeechListener(private val activity: ExamActivity) : WebSocketManager.ASRWebSocketListener {

    override fun onConnected() {

    }

    override fun onResult(resultJson: String) {
        // 在主线程把识别结果回传给网页中注册的回调
        activity.runOnUiThread {
            // resultJson is inserted unquoted, so it must be valid JavaScript. If the view is
            // missing, nothing is called.
            activity.findViewById<ProgressWebView>(R.id.zt_web)?.loadUrl("javascript:window['${activity.mCustomId}'](${resultJson})")
        }
    }

    override fun onError(error: String) {

    }

    override fun onDisconnected() {

    }

    override fun onMessage(message: String) {

    }
}

/*
 * Relays speech evaluation engine events to the exam web page on the UI thread. Readiness calls
 * the page's init-success hook, and a missing or non-zero end result calls its init-failure hook.
 * Live and final scores are passed as JSON to resultGenerated. The final result's audio URL is
 * stored on the activity and sent on through setRecordUpload.
 */
package com.rentadex.refactor.lxui.main.study

import com.common.view.ProgressWebView
import com.constraint.ResultBody
import com.google.gson.Gson
import com.rentadex.R
import com.ralrodor.bean.BeanSingSound
import com.xs.impl.OnRealTimeResultListener

import org.json.JSONObject

class SingEngineResultListener(private val activity: PadExamActivity) : OnRealTimeResultListener {

    override fun onBegin() {

    }

    override fun onBackVadTimeOut() {

    }

    override fun onEnd(msg: ResultBody?) {
        // A code of 0 counts as success and needs no action, while a null body or any other code
        // reports failure.
        if (msg != null && msg.code == 0) {

        } else {
            activity.runOnUiThread {
                activity.findViewById<ProgressWebView>(R.id.zt_web).loadUrl("javascript:singSoundInitFail()")
            }
        }
    }

    override fun onRecordLengthOut() {

    }

    override fun onReady() {
        activity.runOnUiThread { activity.findViewById<ProgressWebView>(R.id.zt_web).loadUrl("javascript:singSoundInitSuccess()") }
    }

    override fun onPlayCompeleted() {

    }

    override fun onRecordStop() {

    }

    override fun onFrontVadTimeOut() {
    }

    override fun onUpdateVolume(volume: Int) {

    }

    override fun onRecordingBuffer(buff: ByteArray?, buffsize: Int) {
    }

    override fun onRealTimeEval(result: JSONObject?) {
        activity.runOnUiThread { activity.findViewById<ProgressWebView>(R.id.zt_web).loadUrl("javascript:resultGenerated($result)") }
    }

    override fun onResult(result: JSONObject) {
        val typeToken = SingSoundTypeToken()
        val gson = Gson()

        activity.runOnUiThread { activity.findViewById<ProgressWebView>(R.id.zt_web).loadUrl("javascript:resultGenerated($result)") }

        // The page is updated first, so it still receives the result even if this Gson parse
        // fails.
        val sound: BeanSingSound =
            gson.fromJson(result.toString(), typeToken.type)

        activity.mSingSoundAudioUrl = sound.audioUrl

        activity.setRecordUpload(activity.mTxt, sound.audioUrl)
    }


}

/*
 * Bridges the evaluation engine's callbacks to the activity's web page. Each live or final result
 * is sent as JSON to the page's resultGenerated function. A final result is also parsed for its
 * audio URL, which is stored on the activity and passed with activity.mTxt to setRecordUpload.
 * onReady reports init success to the page, and onEnd reports failure when the body is null or its
 * code is nonzero. All WebView calls are posted with runOnUiThread, and the other callbacks do
 * nothing.
 */
package com.rentadex.refactor.lxui.main.study

import android.util.Log
import com.common.view.ProgressWebView
import com.constraint.ResultBody
import com.google.gson.Gson
import com.rentadex.R
import com.ralrodor.bean.BeanSingSound
import com.xs.impl.OnRealTimeResultListener
import org.json.JSONObject

private const val TAG = "EngineResultListener"

/**
 *  引擎回调监听
 */
class EngineResultListener(
    private val activity: ExamActivity
) : OnRealTimeResultListener {

    override fun onRecordingBuffer(data: ByteArray?, size: Int) {
        //录音的数据，并不在engine中存储数据，上层可自行处理
    }


    override fun onRealTimeEval(result: JSONObject?) {
        //为实时结果
        Log.e(TAG, result.toString())
        // The JSON text is inlined as a JS literal, so the page gets an object, e.g.
        // resultGenerated({"a":1}); a null result becomes resultGenerated(null).
        activity.runOnUiThread {
            activity.findViewById<ProgressWebView>(R.id.zt_web)
                .loadUrl("javascript:resultGenerated($result)")
        }
    }

    override fun onResult(result: JSONObject) {
        //为异步结果

        Log.e(TAG, result.toString())
        activity.runOnUiThread {
            activity.findViewById<ProgressWebView>(R.id.zt_web)
                .loadUrl("javascript:resultGenerated($result)")
        }


        // The page update above is posted before parsing, so it still happens if Gson throws here.
        val type = BeanSingSoundTypeToken().getType()
        val itemList = Gson().fromJson<BeanSingSound>(result.toString(), type)
        activity.mSingSoundAudioUrl = itemList.audioUrl
        //开始上传评测录音
        activity.setRecordUpload(activity.mTxt, itemList.audioUrl)
    }

    override fun onReady() {
        /**
         * 1、引擎初始化成功回调
         * 2、语音播放，尽量在该回调后进行
         */
        activity.runOnUiThread {
            activity.findViewById<ProgressWebView>(R.id.zt_web)
                .loadUrl("javascript:singSoundInitSuccess()")
        }

    }

    override fun onBegin() {
        //实时评测时，音频开始上传回调
    }

    override fun onRecordStop() {
        //录音结束的回调
    }

    override fun onRecordLengthOut() {
        //录音时长超过限制的回调
    }

    override fun onEnd(msg: ResultBody?) {
        //这个事件属于 结束事件，当为0时代表评测结束，其他属于错误码
        if (msg == null || msg.code != 0) {
            activity.runOnUiThread {
                Log.e(TAG, "评测错误码回调:$msg")
                activity.findViewById<ProgressWebView>(R.id.zt_web)
                    .loadUrl("javascript:singSoundInitFail()")
            }
        }

    }

    // 前静音时间超过设置值会走这个回调
    override fun onFrontVadTimeOut() {}

    // 后静音时间超过设置值会走这个回调
    override fun onBackVadTimeOut() {}

    override fun onUpdateVolume(volume: Int) {
        //上传录音音量
    }

    override fun onPlayCompeleted() {
        //音频在线合成播放完成回调
    }
}

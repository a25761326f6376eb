/*
 * Configures and creates the evaluation engine held in activity.mSingEngine, off the main thread;
 * if that field is null, the thread ends without doing anything. The listener is attached first,
 * followed by the cloud, live-evaluation and auth settings, and createEngine runs last. Success
 * arrives later through EngineResultListener.onReady. Any exception is printed, and the remaining
 * steps are skipped.
 */
package com.rentadex.refactor.lxui.main.study

import com.common.view.ProgressWebView
import com.constraint.CoreProvideTypeEnum
import com.constraint.OffLineSourceEnum
import com.rentadex.R
import org.json.JSONObject

/**
 * 引擎线程
 *
 */
class EngineThread(
    val activity: ExamActivity
) : Thread() {

    override fun run() {

        try {
            activity.mSingEngine?.let {
                it.setListener(EngineResultListener(activity))
                //关闭端点检测
                it.setOpenVad(false, null)
                //引擎类型
                it.setServerType(CoreProvideTypeEnum.CLOUD)
                it.disableVolume()
                //启用在线和离线两方
                it.setOffLineSource(OffLineSourceEnum.SOURCE_BOTN)
                it.setEnableWS(true)
                //精准模式
                it.setOpenEvalStability(true)
                //实时音频地址wss
                it.setServerAPI("wss://api.cloud.ssapi.cn")
                //开启实时评测模式
                it.enableRealTimeMode()
                //创建评测引擎所需的JSON参数
                val engineJsonCfg: JSONObject = it.buildInitJson(
                    activity.appId,
                    "YOUR_SINGSOUND_SECRET_KEY"
                )
                it.setNewCfg(engineJsonCfg)
                // Recording errors, such as a missing microphone permission, call the same
                // singSoundInitFail page function that onEnd uses.
                it.setAudioErrorCallback {
                    //**录用音频报错，如缺乏录音权限等
                    activity.runOnUiThread {
                        activity.findViewById<ProgressWebView>(R.id.zt_web)
                            .loadUrl("javascript:singSoundInitFail()")
                    }
                }

                // The expiry passed is the current time plus 7200 × 1000 = 7,200,000 ms, two hours
                // ahead.
                it.setAuthInfo(activity.mWarrantId, System.currentTimeMillis() + 7200 * 1000L)
                it.setLogLevel(4)
                it.switchLog(true, true)
                it.createEngine()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

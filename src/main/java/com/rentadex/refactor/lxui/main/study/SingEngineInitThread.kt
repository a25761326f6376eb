/*
 * Configures the activity's speech evaluation engine on a background thread and then creates it.
 * The listener, settings and auth info are all applied before createEngine, and a null mSingEngine
 * makes the whole run do nothing.
 */
package com.rentadex.refactor.lxui.main.study

import com.common.view.ProgressWebView
import com.constraint.CoreProvideTypeEnum
import com.constraint.OffLineSourceEnum
import com.rentadex.R

class SingEngineInitThread(private val activity: PadExamActivity) : Thread() {
    override fun run() {
        try {
            activity.mSingEngine?.apply {

                // Readiness and results come back through SingEngineResultListener, which reports
                // them to the web page.
                setListener(SingEngineResultListener(activity))
                setOpenVad(false, null);
                setServerType(CoreProvideTypeEnum.CLOUD);

                disableVolume();
                setOffLineSource(OffLineSourceEnum.SOURCE_BOTN); //优选离线+云引擎模式



                setEnableWS(true);
                setOpenEvalStability(true); // 开启评测稳定性优化
                setServerAPI("wss://api.cloud.ssapi.cn");
                enableRealTimeMode(); //启动流式版本

                val cfg = buildInitJson(activity.appId,
                    "YOUR_SECRET_KEY")
                setNewCfg(cfg)

                // Audio errors tell the page that the engine failed to start, posted to the UI
                // thread.
                setAudioErrorCallback {
                    activity.runOnUiThread { activity.findViewById<ProgressWebView>(R.id.zt_web).loadUrl("javascript:singSoundInitFail()") }
                }


                // Passes a time 7,200,000 ms, or two hours, after the current clock.
                setAuthInfo(activity.mWarrantId, System.currentTimeMillis() + 7200000)
                setLogLevel(4);
                switchLog(true, true);

                // 评测引擎初始化
                createEngine()
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

}

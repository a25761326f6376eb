/*
 * Runs a network trace toward a fixed host on request and shows the final log so the user can
 * screenshot it. The TraceTask is built lazily. initActivityView touches it first through
 * initTraceTask, which sets the app name, version code and version name and turns off alwaysPing.
 * Every later tap reuses that same configured instance. Only the finish callback writes the log to
 * the screen.
 */
package com.taltarex.pad

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.BaseActivity
import com.common.base.BaseApplication
import com.common.util.AppHelpUtils
import com.heiko.network.detection.task.TaskCallBack
import com.heiko.network.detection.task.TraceTask
import com.taltarex.R
import kotlinx.android.synthetic.main.activity_net_detection.*
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 *Describe: Pad的网络检测界面
 */
@Route(path = "/Setting/PadNetWorkDetectionActivity")
class PadNetDetectionActivity : BaseActivity() {

    /**
     * onUpdated does nothing, so intermediate progress never appears; tv_content keeps its
     * placeholder until onFinish.
     */
    private val traceTask by lazy {
        TraceTask(BaseApplication.instance, "www.netcheck.example", object : TaskCallBack {
            override fun onFailed(e: Exception?) {
                showToast("网络检测失败，请重试")
            }

            override fun onFinish(log: String?) {
                tv_content.text = log
                showToast("网络检测已完成，请将此页面截图发送给客服")
                // INVISIBLE hides the button but keeps its layout space, and stops another run
                // from this screen.
                btn_netDetection.visibility = View.INVISIBLE
            }

            override fun onUpdated(log: String?) {
            }
        })
    }

    override fun initListener() {
        btn_netDetection.onClick {
            showToast("开始网络检测,需要大概几分钟,请您耐心等待...")
            // If the task fails, this placeholder stays on screen and only the toast reports the
            // failure.
            tv_content.text = "正在网络检测中..."
            traceTask.doTask()
        }
    }

    override fun layoutId(): Int = R.layout.activity_net_detection

    override fun initData() {
    }

    private fun initTraceTask() {
        traceTask.appName = AppHelpUtils.getAppName(this)
        // The numeric version code is stored as a string.
        traceTask.appCode = AppHelpUtils.getVersionCode(this).toString()
        traceTask.appVersion = AppHelpUtils.getVersionName(this).toString()
        traceTask.alwaysPing = false
    }

    override fun initActivityView() {
        initTraceTask()
        setStatusBarColor("#FFFFFF",isLight = true)
    }

    override fun checkIntent(intent: Intent) {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }


}

/*
 * Runs a network diagnostic trace against a fixed endpoint when the user taps the button, then
 * shows the resulting log. The TraceTask is created lazily on first access, which happens in
 * initActivityView through initTraceTask. That call sets the app name, version code, version name
 * and alwaysPing before any run starts. onFinish writes the log and hides the button, while
 * onFailed only shows a toast and leaves the button visible for a retry.
 */
package com.taltarex.mobile

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.BaseActivity
import com.common.base.BaseApplication
import com.common.util.AppHelpUtils
import com.heiko.network.detection.task.TaskCallBack
import com.heiko.network.detection.task.TraceTask
import kotlinx.android.synthetic.main.activity_net_detection.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import com.taltarex.R

@Route(path = "/Setting/NetWorkDetectionActivity")
class NetWorkDetectionActivity : BaseActivity() {

    /**
     * Built once on first access with the application instance; its callbacks touch this
     * activity's views and show its toasts directly.
     */
    private val traceTask: TraceTask by lazy {
        TraceTask(BaseApplication.instance, "https://diagnostics.example", object : TaskCallBack {
            // Progress updates are ignored, so the placeholder text stays until onFinish replaces
            // it with the full log.
            override fun onUpdated(log: String?) {

            }

            override fun onFinish(log: String?) {
                tv_content.text = log
                showToast("网络检测已完成，请将此页面截图发送给客服")
                // INVISIBLE keeps the button's layout space while stopping further runs after a
                // completed detection.
                btn_netDetection.visibility = View.INVISIBLE
            }

            override fun onFailed(e: Exception?) {
                showToast("网络检测失败，请重试")
            }
        })
    }

    private fun initTraceTask() {
        traceTask.appName = AppHelpUtils.getAppName(this)
        // The numeric version code is passed as a string because the task's property takes text.
        traceTask.appCode = AppHelpUtils.getVersionCode(this).toString()
        traceTask.appVersion = AppHelpUtils.getVersionName(this).toString()
        traceTask.alwaysPing = false
    }

    override fun checkIntent(intent: Intent) {
    }

    override fun layoutId(): Int = R.layout.activity_net_detection

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        initTraceTask()
    }

    override fun initData() {
    }

    override fun initListener() {
        btn_netDetection.onClick {
            showToast("开始网络检测,需要大概几分钟,请您耐心等待...")
            // The placeholder is set before doTask starts, so it shows for the whole run until
            // onFinish overwrites it.
            tv_content.text = "正在网络检测中..."
            traceTask.doTask()
        }
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }
}

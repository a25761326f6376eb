/*
 * Forwards recorder events to the web page on the UI thread. Each score string goes to
 * ssRecorderRst and each sound intensity goes to ssRecorderSoundInt. All other events are ignored.
 */
package com.rentadex.refactor.lxui.main.study

import com.common.view.ProgressWebView
import com.rentadex.R
import com.stkouyu.listener.OnRecorderListener

class SsRecorderStartRecorderListener(private val activity: PadExamActivity) : OnRecorderListener() {

    override fun onStart() {
    }

    override fun onStartRecordFail(msg: String) {
    }

    override fun onTick(volume: Long, duration: Double) {
    }

    override fun onScore(data: String) {
        // data is placed into the script exactly as received, so it must already be a valid
        // JavaScript expression such as JSON.
        activity.runOnUiThread { activity.findViewById<ProgressWebView>(R.id.zt_web).loadUrl("javascript:ssRecorderRst($data)") }
    }

    override fun onPause() {
    }

    override fun onRecording(vadStatus: Int, soundIntensity: Int) {
        activity.runOnUiThread {
            activity.findViewById<ProgressWebView>(R.id.zt_web).loadUrl("javascript:ssRecorderSoundInt($soundIntensity)")
        }
    }

    override fun onRecordEnd() {
    }

}

/*
 * Listens for engine init start, success and failure, and none of the three callbacks takes any
 * action.
 */
package com.rentadex.refactor.lxui.main.study

import com.stkouyu.listener.OnInitEngineListener

class SsRecorderInitListener : OnInitEngineListener {
    override fun onInitEngineSuccess() {

    }

    override fun onInitEngineFailed(reason: String?) {
        "onInitEngineFailed:${reason}"
    }

    override fun onStartInitEngine() {

    }
}

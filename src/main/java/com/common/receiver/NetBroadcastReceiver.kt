package com.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.common.util.NetWorkUtils

/**
 * Registered by the base screens for the connectivity and wifi broadcasts; tells the screen that
 * registered it (when it is a NetChangeListener) whether the network is on, each time the state
 * changes.
 */
class NetBroadcastReceiver : BroadcastReceiver() {

    interface NetChangeListener {
        fun onNetChange(netWorkState: Boolean)
    }

    private var lastState: Boolean? = null

    override fun onReceive(context: Context, intent: Intent) {
        val state = NetWorkUtils.isNetWorkOn(context)
        if (state == lastState) return
        lastState = state
        (context as? NetChangeListener)?.onNetChange(state)
    }
}

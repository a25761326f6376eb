package com.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.common.helper.LogHelper

/**
 * Local receiver the live-task screens register for the live room's broadcasts; it logs them.
 */
class LiveReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        LogHelper.i("LiveReceiver", "${intent.action} ${intent.extras}")
    }
}

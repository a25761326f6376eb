package com.rentadex.refactor.lxui.main.gift

import android.util.Log

/**
 * Stand-in for the script-page engine that the phone gift house's logistics and gift-show buttons
 * hand a page to, by its module name with its data as JSON. The program carries no script
 * pages (no bundle, no engine), so a call is only logged and the gift list stays.
 */
object LxuiEngine {
    @JvmStatic
    fun startRnActivity(module: String, props: String) {
        Log.i("LxuiEngine", "no page for $module")
    }
}

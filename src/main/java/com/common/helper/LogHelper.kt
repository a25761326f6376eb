package com.common.helper

import android.content.Context
import android.util.Log

/**
 * Debug log. Anything can be logged: a Throwable with its stack trace, other values by toString().
 */
object LogHelper {
    private const val TAG = "LeXue"

    /** Log lines carry the app's package name once init has run. */
    private var tag = TAG

    @JvmStatic
    fun init(context: Context) {
        tag = "$TAG/${context.packageName}"
    }

    @JvmStatic
    fun i(msg: Any?) = i(tag, msg)

    @JvmStatic
    fun i(tag: String, msg: Any?) {
        if (msg is Throwable) Log.i(tag, msg.message ?: msg.toString(), msg) else Log.i(tag, msg.toString())
    }
}

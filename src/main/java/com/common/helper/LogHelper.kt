package com.common.helper

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

/**
 * Debug log over the served utilcode LogUtils. init returns LogUtils' config, which the app sets up
 * with its chain of switches. Anything can be logged: a Throwable with its stack trace, other values
 * by toString().
 */
object LogHelper {
    private const val TAG = "LeXue"

    @JvmStatic
    fun init(context: Context): LogUtils.Config {
        Utils.init(context.applicationContext as Application)
        return LogUtils.getConfig()
    }

    @JvmStatic
    fun i(msg: Any?) = i(TAG, msg)

    @JvmStatic
    fun i(tag: String, msg: Any?) = LogUtils.iTag(tag, msg)
}

/*
 * Keeps a global application reference, assigned at construction and again in onCreate, and starts
 * ARouter with logging and debug mode enabled.
 */
package com.common.base

import android.annotation.SuppressLint

import com.alibaba.android.arouter.launcher.ARouter

import org.litepal.LitePalApplication

open class BaseApplication : LitePalApplication() {
    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        ARouter.openLog()
        ARouter.openDebug()
        ARouter.init(this)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: BaseApplication
    }


}

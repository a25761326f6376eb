/*
 * Keeps one flag, shared across the process, that records whether the X5 web core loaded, behind a
 * singleton that is created on first use. Callers get the instance from getInstance, set the flag
 * with setX5Status and read it with getX5Success. The flag lives in the companion object, so every
 * instance reads and writes the same value.
 */
package com.rentadex.refactor.lxbase.utils

import com.rentadex.refactor.LeXueApplication
import com.tencent.smtt.sdk.QbSdk

class X5InitUtils private constructor() {


    companion object {

        const val TAG: String = "X5Helper"

        /**
         * Volatile so that a thread skipping the synchronized block in getInstance still sees a
         * fully built instance.
         */
        @Volatile
        private var instance: X5InitUtils? = null


        private val preInitCallBack = object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {

            }
            override fun onViewInitFinished(isX5Core: Boolean) {

                "是否使用x5内核：" + isX5Core

            }
        }

        // 判断x5内核有没有加载成功
        private var mInit: Boolean = false

        private fun initX5Setting(){
            QbSdk.setTbsListener(null)
            val map = HashMap<String, Any>(2)
            map["use_speedy_classloader"] = true
            map["use_dexloader_service"] = true
            QbSdk.initTbsSettings(map)


            "canLoadX5: " + QbSdk.canLoadX5(LeXueApplication.instance) + "|" +
                    "TbsVersion:" + QbSdk.getTbsVersion(LeXueApplication.instance)

        }


        fun getInstance(): X5InitUtils? {


            // Double-checked locking: the outer check skips the lock once the instance exists, and
            // the inner check stops two threads that both saw null from each creating one.
            if (instance == null) {
                synchronized(X5InitUtils::class.java) {
                    if (instance == null) {
                        instance = X5InitUtils()
                    }
                }
            }
            return instance
        }


    }


    /**
     * Writes the companion-level flag rather than per-instance state.
     */
    fun setX5Status(status: Boolean) {
        mInit = status
    }

    fun getX5Success(): Boolean {
        mInit.toString()
        return mInit
    }


}

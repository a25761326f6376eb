/*
 * Runs one delayed callback on a shared Handler. startHeart stores the action and schedules a
 * message, and reStartHeart first removes any pending one, so repeated calls push the deadline
 * back instead of stacking. Each schedule fires the action once, and resetHeart drops pending
 * messages without firing. startHeart must come before reStartHeart, because handleMessage reads
 * the lateinit mAction.
 */
package com.rentadex.refactor.lxbase

import android.os.Handler
import android.os.Message
import kotlin.LazyThreadSafetyMode

class HeartBeatManager private constructor() {
    private lateinit var mAction: IActionToDo
    companion object {
        val INSTANCE: HeartBeatManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = {
            HeartBeatManager()
        })

        const val ACTION_TAG = 0xFF
    }
    fun reStartHeart(countDownTime: Long) {
        mHandler.removeMessages(ACTION_TAG)
        val message = mHandler.obtainMessage()
        message.what = ACTION_TAG
        mHandler.sendEmptyMessageDelayed(ACTION_TAG,countDownTime)

    }

    fun startHeart(countDownTime: Long, action: IActionToDo) {
        mAction = action
        reStartHeart(countDownTime)
    }

    fun resetHeart() {
        mHandler.removeCallbacksAndMessages(null)
    }

    interface IActionToDo {
        fun toDo()
    }

    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == ACTION_TAG && mAction != null) {
                mAction.toDo()
            }

        }
    }

}

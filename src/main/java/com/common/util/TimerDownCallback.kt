/*
 * Receives notice when a TimerDownUtils countdown reaches its end.
 */
package com.common.util

/**
 * 倒计时结束回调
 */
interface TimerDownCallback {
    fun timerFinish()
}

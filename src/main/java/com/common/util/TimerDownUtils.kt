/*
 * Counts down on an Android CountDownTimer and shows the remaining time in a TextView. Each tick
 * is rendered through TimeUtils.timeConversion, and when time runs out the view switches to a
 * clickable entry label. The finish callback sits in the companion object, so one registered
 * callback serves every instance.
 */
package com.common.util

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

class TimerDownUtils(textView: TextView, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    private val mTextView: TextView = textView

    //字体颜色
    private val mColor = "#FF8812"

    override fun onFinish() {
        if (null != callback) {
            callback!!.timerFinish()
        }
        mTextView.text = "立即进入"
        mTextView.isClickable = true
        mTextView.setTextColor(Color.parseColor(mColor))

    }

    override fun onTick(millisUntilFinished: Long) {
        mTextView.isClickable = false
        // Milliseconds are cut to whole seconds. The text always has at least eight characters, so
        // the span from 0 to 2 fits.
        mTextView.text = TimeUtils.timeConversion(millisUntilFinished / 1000)
        mTextView.setTextColor(Color.parseColor(mColor))
        val spannableString = SpannableString(mTextView.text.toString())
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(mColor))
        spannableString.setSpan(foregroundColorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mTextView.text = spannableString
    }

    companion object {

        private var callback: TimerDownCallback? = null

        //设置倒计时结束回调
        fun setTimerDownCallback(callback: TimerDownCallback) {
            this.callback = callback
        }
    }
}

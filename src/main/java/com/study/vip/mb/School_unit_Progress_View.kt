package com.study.vip.mb

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import com.ralrodor.bean.BeanDoData

/**
 * Progress bar of a VIP unit row: the best star count of the unit's attempts, out of three;
 * hidden until the unit has been studied.
 */
class School_unit_Progress_View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    fun setUnitProgressView(history: Int, doData: BeanDoData?) {
        max = 3
        progress = doData?.top_star?.toIntOrNull() ?: 0
        visibility = if (history == 1) VISIBLE else INVISIBLE
    }
}

/*
 * Recolors the task page title bar as the list scrolls: one base-class scroll callback makes the
 * bar opaque white with dark title text, and the other makes it fully transparent with white text.
 */
package com.task.pad

import android.graphics.Color
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.common.callback.RecyclerViewScrollListener
import com.task.R

class PadLXTaskScrollListener(private val fragment: PadLXTaskFragment) : RecyclerViewScrollListener() {
    override fun onScrollStartBottom() {
        super.onScrollStartBottom()

        fragment.view!!
            .findViewById<ConstraintLayout>(R.id.constraint_title)
            .setBackgroundColor(Color.parseColor("#FFFFFF"))
        fragment.view!!.findViewById<TextView>(R.id.tv_taskTitle).setTextColor(Color.parseColor("#333333"))
    }

    override fun onScrollToTop() {
        super.onScrollToTop()

        fragment.view!!
            .findViewById<ConstraintLayout>(R.id.constraint_title)
            .setBackgroundColor(Color.parseColor("#00000000"))
        fragment.view!!.findViewById<TextView>(R.id.tv_taskTitle).setTextColor(Color.parseColor("#FFFFFF"))
    }
}

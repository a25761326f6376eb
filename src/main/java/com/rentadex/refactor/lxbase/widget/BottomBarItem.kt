package com.rentadex.refactor.lxbase.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One tab of [BottomBarLayout]: the tab's name (android:text in the layout) and a small message
 * label [tvMsg] (the main screens show the task status there through [setMsg]).
 */
class BottomBarItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    val tvTitle: TextView = TextView(context)
    val tvMsg: TextView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        tvTitle.text = a.getText(0)
        a.recycle()
        tvTitle.gravity = Gravity.CENTER
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        tvMsg.visibility = View.GONE
        addView(tvMsg, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setStatus(false)
    }

    /** Shows [msg] above the name; an empty message hides the label. */
    fun setMsg(msg: String?) {
        tvMsg.text = msg
        tvMsg.visibility = if (msg.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The selected tab shows its name in orange on a light orange ground, the others in grey. */
    fun setStatus(selected: Boolean) {
        isSelected = selected
        tvTitle.setTextColor(if (selected) Color.parseColor("#FF8812") else Color.parseColor("#666666"))
        setBackgroundColor(if (selected) Color.parseColor("#FFF3E6") else Color.WHITE)
    }
}

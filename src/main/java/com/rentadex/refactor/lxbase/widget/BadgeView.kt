package com.rentadex.refactor.lxbase.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView

/** A count shown at a corner of a target view (unread notices in the community screens). */
class BadgeView(context: Context) : AppCompatTextView(context) {

    /** An Int or a text such as "99+"; 0 or null hides the badge. */
    var badgeCount: Any? = null
        set(value) {
            field = value
            text = value?.toString()
            visibility = if (value == null || value == 0) View.GONE else View.VISIBLE
        }

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        gravity = Gravity.CENTER
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP)
        badgeCount = null
    }

    fun setBadgeCount(count: Int) { badgeCount = count }

    fun setBadgeCount(count: String) { badgeCount = count }

    fun setBadgeGravity(gravity: Int) {
        (layoutParams as FrameLayout.LayoutParams).gravity = gravity
        requestLayout()
    }

    /** A rounded ground of [radius] dp in [color]. */
    fun setBackground(radius: Int, color: Int) {
        background = GradientDrawable().apply {
            cornerRadius = radius * resources.displayMetrics.density
            setColor(color)
        }
    }

    /** Puts the badge over [target]: the target moves into a frame that also holds the badge. */
    fun setTargetView(target: View) {
        (parent as? ViewGroup)?.removeView(this)
        val parent = target.parent as? ViewGroup ?: return
        val index = parent.indexOfChild(target)
        val params = target.layoutParams
        parent.removeView(target)
        val frame = FrameLayout(context)
        frame.id = View.generateViewId()
        parent.addView(frame, index, params)
        frame.addView(target, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        frame.addView(this)
    }
}

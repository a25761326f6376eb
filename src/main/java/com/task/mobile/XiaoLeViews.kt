package com.task.mobile

import android.content.Context
import android.view.View
import android.widget.Toast

/** Short toasts and visibility switches used by the task home (XiaoLeFragment). */
internal fun Context.toast2(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

internal fun View.visible() {
    visibility = View.VISIBLE
}

internal fun View.gone() {
    visibility = View.GONE
}

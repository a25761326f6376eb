package com.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A popup around a content view, sized to its content until the caller sets width/height. With
 * outsideDismiss a tap outside (or back) closes it; without, only the popup's own controls do.
 */
open class BasePopWindow(context: Context, contentView: View, outsideDismiss: Boolean) :
    PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    init {
        isOutsideTouchable = outsideDismiss
        isFocusable = outsideDismiss
        isTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

package com.rentadex.refactor.lxbase.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The big-image view: fits the picture in the view. */
class ZoomImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyle: Int = 0) : AppCompatImageView(context, attrs, defStyle) {
    init {
        scaleType = ScaleType.FIT_CENTER
    }
}

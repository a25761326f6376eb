/*
 * A LinearLayout that inflates view_bottom_icon into itself and exposes its icon and label views,
 * so callers can set them directly.
 */
package com.rentadex.refactor.lxbase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.rentadex.R

class BottomIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                               defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    val imageView: ImageView
    var textView: TextView
        private set

    init {
        // Passing this as the root attaches the inflated views first, so both findViewById lookups
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.view_bottom_icon, this)
        textView = findViewById(R.id.tv_name)
        imageView = findViewById(R.id.iv_icon)

    }
}

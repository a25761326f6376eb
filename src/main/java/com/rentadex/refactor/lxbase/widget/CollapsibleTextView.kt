package com.rentadex.refactor.lxbase.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text that shows a few lines and opens to its full length when tapped, and closes again. */
class CollapsibleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                    defStyle: Int = android.R.attr.textViewStyle) : AppCompatTextView(context, attrs, defStyle) {

    private var collapsed = true

    init {
        maxLines = 3
        setOnClickListener {
            collapsed = !collapsed
            maxLines = if (collapsed) 3 else Int.MAX_VALUE
        }
    }
}

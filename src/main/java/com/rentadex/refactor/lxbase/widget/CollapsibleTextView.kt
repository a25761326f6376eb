package com.rentadex.refactor.lxbase.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text that shows a few lines and opens to its full length when tapped, and closes again. */
class CollapsibleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                    defStyle: Int = android.R.attr.textViewStyle) : AppCompatTextView(context, attrs, defStyle) {

    private var collapsed = true

    /** The lines shown while collapsed. */
    var maxLineCount = 3
        set(value) {
            field = value
            if (collapsed) maxLines = value
        }

    init {
        maxLines = maxLineCount
        setOnClickListener {
            collapsed = !collapsed
            maxLines = if (collapsed) maxLineCount else Int.MAX_VALUE
        }
    }
}

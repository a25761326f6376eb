/*
 * A compound row that inflates a layout with three texts and an underline and exposes them as
 * properties. Each property setter writes straight into its view. The init block looks up the
 * views first, then fills the properties from XML attributes.
 */
package com.taltarex.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltarex.R

@SuppressLint("ResourceAsColor")
class StudyModeItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val mStudyModeItem: ConstraintLayout
    val tvStart:TextView
    val tvMiddle:TextView
    val tvEnd:TextView
    val line: View

    /**
     * The initial empty string is stored without calling the setter; later assignments update
     * tvStart immediately.
     */
    var start: String = ""
        set(value) {
            field = value
            tvStart.text = field
        }

    var middle: String = ""
        set(value) {
            field = value
            tvMiddle.text = field
        }

    var end: String = ""
        set(value) {
            field = value
            tvEnd.text = field
        }

    /**
     * Hiding uses GONE, so the line takes no space.
     */
    var showLine: Boolean = true
        set(value) {
            field = value
            line.visibility = if (field) View.VISIBLE else View.GONE
        }

    /**
     * Expects a hex color without the leading '#', e.g. "FF0000" becomes "#FF0000";
     * Color.parseColor throws IllegalArgumentException on text it cannot parse.
     */
    private fun setStartTextColor(textColor: String) {
        tvStart.setTextColor(Color.parseColor("#$textColor"))
    }

    private fun setMiddleTextColor(textColor: String) {
        tvMiddle.setTextColor(Color.parseColor("#$textColor"))
    }

    private fun setEndTextColor(textColor: String) {
        tvEnd.setTextColor(Color.parseColor("#$textColor"))
    }

    /**
     * The views must be found before the attributes are applied, because the property setters
     * write into them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.item_study_mode, this)
        mStudyModeItem = this.findViewById(R.id.studyModeItem)
        tvStart = findViewById(R.id.tv_start)
        tvMiddle = findViewById(R.id.tv_middle)
        tvEnd = findViewById(R.id.tv_end)
        line = findViewById(R.id.view_line)
        // The typed array is recycled in finally, so it is released even if reading an attribute
        // throws.
        context.obtainStyledAttributes(attrs, R.styleable.StudyModeItem, 0, 0).apply {
            try {
                // A missing text attribute comes back null and becomes an empty string; the
                // underline defaults to visible.
                start = getString(R.styleable.StudyModeItem_tvStart).orEmpty()
                middle = getString(R.styleable.StudyModeItem_tvMiddle).orEmpty()
                end = getString(R.styleable.StudyModeItem_tvEnd).orEmpty()
                showLine = getBoolean(R.styleable.StudyModeItem_showModeUnderLine, true)
            } finally {
                recycle()
            }
        }
    }
}

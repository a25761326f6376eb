/*
 * Custom ConstraintLayout row that inflates a fixed layout into itself and fills it from XML
 * attributes. Each of the four properties writes its value straight into the matching child view
 * when assigned, so setting it in code or through attributes has the same effect.
 */
package com.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.common.R

class BaseUserMsgItem : ConstraintLayout {
    val tvName: TextView
    val tvContent: TextView
    private val arrow: ImageView
    val line: View
    var name: String = ""
        set(value) {
            field = value
            tvName.text = value
        }
    var content: String = ""
        set(value) {
            field = value
            tvContent.text = value
        }
    /**
     * GONE rather than INVISIBLE, so a hidden arrow or line also gives up its space in the layout.
     */
    var showArrow=true
        set(value) {
            field = value
            arrow.visibility=if (value) View.VISIBLE else View.GONE
        }
    var showLine=true
        set(value) {
            field = value
            line.visibility=if (value) View.VISIBLE else View.GONE
        }
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflation must come before the lookups, and the lookups before the attribute block,
        // because the property setters write into these child views.
        LayoutInflater.from(context).inflate(R.layout.item_user_msg_pad, this)
        tvName = findViewById(R.id.tv_name)
        tvContent = findViewById(R.id.tv_content)
        arrow = findViewById(R.id.iv_arrow)
        line = findViewById(R.id.view_line)

        // Reads the BaseRefactorListItem styleable. A missing text becomes empty and a missing
        // flag defaults to true. recycle in finally releases the TypedArray even if a read throws.
        context.obtainStyledAttributes(attrs, R.styleable.BaseRefactorListItem, 0, 0).apply {
            try {
                name = getString(R.styleable.BaseRefactorListItem_tvName) ?: ""
                content = getString(R.styleable.BaseRefactorListItem_tvContent) ?: ""
                showArrow = getBoolean(R.styleable.BaseRefactorListItem_showArrow, true)
                showLine = getBoolean(R.styleable.BaseRefactorListItem_showUnderLine, true)
            } finally {
                recycle()
            }
        }
    }
}

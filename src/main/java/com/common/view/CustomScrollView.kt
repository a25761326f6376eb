/*
 * Forwards every scroll change to the optional onScrollChangedListener lambda, passing the new and
 * old scroll offsets after ScrollView has handled the change itself.
 */
package com.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * @desc:用以监听滚动
 */
class CustomScrollView : ScrollView {
    var onScrollChangedListener: ((l: Int, t: Int, oldl: Int, oldt: Int) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChangedListener?.let { it(l, t, oldl, oldt) }
    }
}

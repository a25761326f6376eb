package com.common.manager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid that shows all its items at full height inside a scrolling parent, leaving the scrolling
 * to the parent.
 */
class FullyGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean = false
}

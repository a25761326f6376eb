/*
 * Measures every item in onLayoutChildren and records its place in content coordinates in frames,
 * then place() puts the attached views at those places moved up by scrollOffset. Scrolling shifts
 * the views already laid out and clamps the offset to the content height that the layout pass
 * computed.
 */
package com.common.manager

import android.content.Context
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the items out left to right, wrapping onto a new row when one doesn't fit (tags, chips).
 * Scrolls vertically. With autoMeasure the list takes the height of its rows (wrap_content inside
 * a scrolling parent).
 */
class FlowLayoutManager() : RecyclerView.LayoutManager() {

    private var autoMeasure = true
    private var scrollOffset = 0
    private var contentHeight = 0
    /**
     * One rectangle per adapter position, margins excluded, in unscrolled coordinates.
     */
    private val frames = ArrayList<Rect>()

    constructor(context: Context, autoMeasure: Boolean) : this() {
        this.autoMeasure = autoMeasure
    }

    override fun isAutoMeasureEnabled(): Boolean = autoMeasure

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Every position gets a view on each pass, so all items are attached at once and laid out
        // from scratch.
        detachAndScrapAttachedViews(recycler)
        frames.clear()
        if (itemCount == 0) {
            scrollOffset = 0
            contentHeight = 0
            return
        }
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
            // Wraps when the item would pass the right edge, but not when it is first in its row,
            // so an item wider than the row still gets a row of its own. With 300px of room and
            // items of 120px, two fit and the third starts the next row.
            if (x + w > right && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            frames.add(Rect(x + lp.leftMargin, y + lp.topMargin, x + w - lp.rightMargin, y + h - lp.bottomMargin))
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
        contentHeight = y + rowHeight + paddingBottom
        // Clamped again because the content may have shrunk since the last scroll.
        scrollOffset = scrollOffset.coerceIn(0, maxOf(0, contentHeight - height))
        place()
    }

    private fun place() {
        for (i in 0 until childCount) {
            val view = getChildAt(i) ?: continue
            val f = frames[getPosition(view)]
            layoutDecorated(view, f.left, f.top - scrollOffset, f.right, f.bottom - scrollOffset)
        }
    }

    override fun canScrollVertically(): Boolean = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val max = maxOf(0, contentHeight - height)
        // With offset 90, max 100 and dy 30, 10 is consumed; returning less than dy tells
        // RecyclerView the edge was reached.
        val consumed = (scrollOffset + dy).coerceIn(0, max) - scrollOffset
        scrollOffset += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }
}

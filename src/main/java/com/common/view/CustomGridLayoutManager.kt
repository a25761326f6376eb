package com.common.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomGridLayoutManager : GridLayoutManager {

    constructor(context: Context, spanCount: Int) : super(context, spanCount)

    //偏移量大于0时减去控件高度
    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        val offset = super.computeVerticalScrollOffset(state)
        return if (offset > 0) offset - height else offset
    }

    //子视图索引向后偏移一位，跳过第一个子视图
    override fun getChildAt(index: Int): View? {
        // Non-negative indexes map to the next child, so index 0 returns child 1. Negative indexes
        // pass through unchanged.
        return super.getChildAt(if (index >= 0) index + 1 else index)
    }

    //位置向前偏移一位，第一项返回-1
    override fun getPosition(view: View): Int {
        var position = super.getPosition(view)
        // Adapter position 0 and below report -1. Every other position is reported one lower.
        position = if (position > 0) position - 1 else -1
        return position
    }

    //布局前先回收位置0的视图
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // If either recycler or state is null, no layout runs at all.
        if (recycler != null && state != null) {

            val itemCount = state.itemCount
            // With an empty adapter, the layout goes straight to super.
            if (itemCount > 0) {
                val view = recycler.getViewForPosition(0)
                recycler.recycleView(view)
            }
            super.onLayoutChildren(recycler, state)
        }
    }
}

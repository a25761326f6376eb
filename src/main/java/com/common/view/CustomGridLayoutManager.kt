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

    //子视图索引不偏移
    override fun getChildAt(index: Int): View? {
        // Indexes pass through unchanged: the inherited layout adds, detaches and recycles children
        // by these same indexes, and a shifted one runs past the last child to null.
        return super.getChildAt(index)
    }

    //位置不偏移，即适配器位置
    override fun getPosition(view: View): Int {
        val position = super.getPosition(view)
        // The adapter position as is: the inherited layout binds rows by it, and a shifted one lays
        // some rows out twice and skips others.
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

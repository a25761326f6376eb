package com.tool

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Side margins of the tool list: the header and the rows stand inside the page by the same
 * amount, so the opening and continuing row backgrounds join into one card.
 */
class ToolItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val side = SizeUtils.dp2px(16F)
        outRect.set(side, 0, side, 0)
    }
}

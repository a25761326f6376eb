/*
 * Lays out RecyclerView items in one left-to-right row, and returning false from
 * canScrollHorizontally keeps the user from dragging it.
 */
package com.study.mobile

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

// Horizontal layout whose scrolling is disabled
class CourseAdapterLayoutManager(context: Context) : LinearLayoutManager(
    context, HORIZONTAL, false
) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }

}

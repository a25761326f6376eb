/*
 * Lays out items in one left-to-right row but reports no horizontal scrolling, so the row cannot
 * be scrolled sideways.
 */
package com.study.mobile

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class HorizontalLayoutManager(context: Context?) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}

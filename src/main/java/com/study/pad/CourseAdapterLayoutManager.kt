/*
 * Lays items out in one left-to-right row whose horizontal scrolling is turned off.
 */
package com.study.pad

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CourseAdapterLayoutManager(mContext: Context): LinearLayoutManager(mContext,HORIZONTAL,false) {

    /**
     * Returning false stops the list from scrolling sideways, so items past the visible width
     * cannot be swiped into view.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}

/*
 * Hides the fragment's placeholder view while the course list scrolls anywhere but the bottom, and
 * shows it again once scrolling reaches the bottom.
 */
package com.study.mobile

import android.view.View

import com.common.callback.RecyclerViewScrollListener
import com.study.R

internal class CoursePlaceholderScrollListener(
    private val fragment: CourseListFragment
) : RecyclerViewScrollListener() {

    override fun onScrollOther() {
        super.onScrollOther()
        // The null check means a fragment layout without the placeholder leaves both callbacks
        // doing only the superclass work.
        if (fragment.view!!.findViewById<View>(R.id.view_placeHolder) != null) {
            fragment.view!!.findViewById<View>(R.id.view_placeHolder).visibility = View.GONE
        }
    }

    override fun onScrollToBottom() {
        super.onScrollToBottom()
        if (fragment.view!!.findViewById<View>(R.id.view_placeHolder) != null) {
            fragment.view!!.findViewById<View>(R.id.view_placeHolder).visibility = View.VISIBLE
        }
    }

}

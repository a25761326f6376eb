/*
 * Shows or hides the fragment's view_placeHolder while its list scrolls. Any onScrollOther
 * callback hides it, and reaching the bottom shows it again.
 */
package com.study.pad

import android.view.View

import com.common.callback.RecyclerViewScrollListener
import com.study.R

class PlaceholderScrollListener(
    private val fragment: PadCourseListFragment
) : RecyclerViewScrollListener() {
    override fun onScrollOther() {
        super.onScrollOther()
        // requireView throws when the fragment has no view, so these callbacks must only fire
        // while that view exists. The null check covers layouts without view_placeHolder.
        if (fragment.requireView().findViewById<View>(R.id.view_placeHolder) != null)
            fragment.requireView().findViewById<View>(R.id.view_placeHolder).visibility =
                View.GONE
    }

    override fun onScrollToBottom() {
        super.onScrollToBottom()
        if (fragment.requireView().findViewById<View>(R.id.view_placeHolder) != null)
            fragment.requireView().findViewById<View>(R.id.view_placeHolder).visibility =
                View.VISIBLE
    }
}

/*
 * Request error callback: hides the page loader for requestId only when loading was shown, then
 * toasts any non-null error.
 */
package com.study.vip.pad

import android.widget.Toast

internal class VipCourseCallback(
    private val showLoading: Boolean,
    private val fragment: PadCourseCalendarFragment,
    private val requestId: Int
) : (String?) -> Unit {
    override fun invoke(error: String?) {
        if (showLoading) {
            fragment.hidePageLoading(requestId)
        }
        error?.let { fragment.context?.run { Toast.makeText(this, error, Toast.LENGTH_SHORT).show() } }
    }
}

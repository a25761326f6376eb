/*
 * Callback for a request result: it hides the page loading for requestId when loading was shown,
 * then toasts any non-null result text.
 */
package com.study.vip.mb

import android.widget.Toast

internal class VipCourseResultHandler(
    private val showLoading: Boolean,
    private val fragment: CourseCalendarFragment,
    private val requestId: Int
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        if (showLoading) {
            fragment.hidePageLoading(requestId)
        }
        result?.let {
            fragment.context?.let { context ->
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/*
 * Error callback for the task-list request. It drops stale responses by request id, ends the
 * content load, and toasts any non-null message while a context exists.
 */
package com.task.mobile

import android.widget.Toast

internal class TaskListErrorHandler(
    private val requestId: Int?,
    private val fragment: XiaoLeFragment,
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        if (requestId != null && requestId != fragment.taskHomeContentLoadRequestId) return
        fragment.apply {
            finishTaskHomeContentLoad(requestId)
            message?.let { context?.let { ctx -> Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show() } }
        }
    }
}

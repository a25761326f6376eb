/*
 * Handles an error from a task list request. Stale ids are ignored, the load for this id is ended,
 * and a non-null message is toasted while the fragment still has a context.
 */
package com.task.pad

import android.widget.Toast

class PadXiaoLeTaskListError(
    private val requestId: Int?,
    private val fragment: PadXiaoLeFragment,
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        // 忽略已过期请求的回调
        if (requestId != null && requestId != fragment.taskHomeContentLoadRequestId) return
        fragment.finishTaskHomeContentLoad(requestId)
        message?.let { msg ->
            fragment.context?.let { ctx ->
                Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

package com.task.mobile

import android.widget.Toast

internal class TaskListErrorHandler(
    private val requestId: Int?,
    private val fragment: XiaoLeFragment,
) : (String?) -> Unit {
    override fun invoke(s: String?) {
        // Drops errors from a superseded load.
        if (requestId != null && requestId != fragment.taskHomeContentLoadRequestId) return
        fragment.apply {
            // The load ends even on error; a null message shows no toast.
            finishTaskHomeContentLoad(requestId)
            s?.let { context?.let { it1 -> Toast.makeText(it1, s, Toast.LENGTH_SHORT).show() } }
        }
    }
}

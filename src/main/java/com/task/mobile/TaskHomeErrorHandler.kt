/*
 * Error callback for the task-home request. It ignores responses whose id is no longer the
 * fragment's current load id, then ends the load. It shows either a system-fix view or a retry
 * view, and toasts the message.
 */
package com.task.mobile

import android.widget.Toast

internal class TaskHomeErrorHandler(
    private val requestId: Int?,
    private val fragment: XiaoLeFragment,
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        // A null requestId skips the staleness check.
        if (requestId != null && requestId != fragment.taskHomeContentLoadRequestId) return
        fragment.apply {
            finishTaskHomeContentLoad(requestId)
            message?.let {
                // Any message containing "119" picks the system-fix view. Other messages get a
                // retry that calls getTaskHome(true, true).
                if (message.contains("119")){
                    loadHelper?.showSystemFix()
                }else{
                    loadHelper?.showNetError { this.getTaskHome(true,true) }
                }
            }
            message?.let {
                context?.let {
                    Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
                }
            }
        }

    }
}

/*
 * Handles an error from a task home request. Stale replies are dropped by comparing requestId with
 * the fragment's current id. The handler then ends the load, picks a load-helper screen and toasts
 * the message.
 */
package com.task.pad

import android.widget.Toast

class PadXiaoLeTaskHomeError(
    private val requestId: Int?,
    private val fragment: PadXiaoLeFragment,
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        // 忽略已过期请求的回调
        if (requestId != null && requestId != fragment.taskHomeContentLoadRequestId) return
        fragment.finishTaskHomeContentLoad(requestId)
        message?.let {
            // Messages containing "119" show the system-fix screen, and other messages show a
            // network error whose retry calls getTaskHome(true, true).
            if (it.contains("119")) {
                fragment.loadHelper?.showSystemFix()
            } else {
                fragment.loadHelper?.showNetError { fragment.getTaskHome(true, true) }
            }
        }
        message?.let { msg ->
            fragment.context?.let {
                Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

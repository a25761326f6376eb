package com.task.pad

import android.widget.Toast

class PadXiaoLeTaskListError(
    private val requestId: Int?,
    private val fragment: PadXiaoLeFragment,
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // 忽略已过期请求的回调
        if (requestId != null && requestId != fragment.taskHomeContentLoadRequestId) return
        // The load ends for this request even on failure; a null message shows no toast.
        fragment.finishTaskHomeContentLoad(requestId)
        it?.let { str ->
            fragment.context?.let { ctx ->
                Toast.makeText(ctx, str, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

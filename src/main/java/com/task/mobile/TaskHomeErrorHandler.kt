package com.task.mobile

import android.widget.Toast

internal class TaskHomeErrorHandler(
    private val requestId: Int?,
    private val fragment: XiaoLeFragment,
) : (String?) -> Unit {
    override fun invoke(s: String?) {
        // Drops results from a superseded load; null requestId always applies.
        if (requestId != null && requestId != fragment.taskHomeContentLoadRequestId) return
        fragment.apply {
            // The load is finished even for a null message, which shows no error state and no
            // toast.
            finishTaskHomeContentLoad(requestId)
            s?.let {
                // Any message containing "119" shows the system-fix state with no retry; others
                // get a retry that calls getTaskHome(true, true).
                if (s.contains("119")){
                    loadHelper?.showSystemFix()
                }else{
                    loadHelper?.showNetError { this.getTaskHome(true,true) }
                }
            }
            s?.let {
                context?.let {
                    Toast.makeText(it, s, Toast.LENGTH_SHORT).show()
                }
            }
        }

    }
}

/*
 * Routes to the exam screen with the AI data's url when the fragment's mAIData allows it, and
 * shows a toast otherwise.
 */
package com.task.mobile

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.toast

internal class AiExamClickAction(private val fragment: XiaoLeFragment) {
    operator fun invoke(viewScope: CoroutineScope, view: View?) {
        // A null mAIData makes is_show null, which is not 1, so that case also falls through to
        // the toast.
        if (fragment.mAIData?.is_show == 1 && fragment.mAIData?.url != null) {
            val bundle = Bundle()
            bundle.putString("url", fragment.mAIData?.url)
            ARouter.getInstance().build("/exam/ExamActivity").with(bundle).navigation()
        } else {
            fragment.context?.toast("暂时无法打开小乐AI")
        }
    }
}

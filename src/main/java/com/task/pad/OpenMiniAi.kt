/*
 * Opens the exam activity route with the AI data's url as an extra. It shows a toast instead when
 * that data is null, its is_show() is not 1, or its url is null.
 */
package com.task.pad

import android.os.Bundle
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter

fun PadLXTaskFragment.openMiniAi() {
    if (this.mAIData?.is_show() == 1 && this.mAIData?.url != null) {
        val bundle = Bundle()
        bundle.putString("url", mAIData?.url)
        ARouter.getInstance().build("/exam/pad/PadExamActivity").with(bundle).navigation()
    } else {
        this.context?.let {
            Toast.makeText(it, "暂时无法打开小乐AI", Toast.LENGTH_SHORT).show()
        }
    }
}

/*
 * Handles a received reward result by hiding the given image, then shows a short success toast
 * only while the fragment still has a context.
 */
package com.task.pad

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.ralrodor.bean.BeanAllReward

class AllRewardCallback(
    private val img: ImageView,
    private val fragment: PadLXTaskFragment
) :
    Function1<BeanAllReward, Unit> {
    override fun invoke(it: BeanAllReward) {
        img.visibility = View.GONE
        fragment.context?.let {
            Toast.makeText(it, "领取成功！", Toast.LENGTH_SHORT).show()
        }
    }
}

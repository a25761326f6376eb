/*
 * Reacts only to the end of the animation: the coin list becomes INVISIBLE, keeping its layout
 * space, then the fragment starts its video and reloads the task home; start and repeat do
 * nothing.
 */
package com.task.pad

import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView

// 动画结束后隐藏金币列表，开始播放视频并刷新任务首页
class HomeAnimationListener(
    private val rvCoin: RecyclerView,
    private val fragment: PadLXTaskFragment
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        rvCoin.visibility = View.INVISIBLE
        fragment.startVideo()
        fragment.getTaskHome()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}

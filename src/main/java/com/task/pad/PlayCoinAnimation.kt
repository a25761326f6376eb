/*
 * Requests all rewards for the holder's collect-all image, then fades the coin list from fully
 * opaque to transparent over 1000 ms. Completion is handed to CoinAnimationListener with the list
 * and fragment.
 */
package com.task.pad

import android.view.animation.AlphaAnimation
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.task.R

fun PadLXTaskFragment.playCoinAnimation(holder: BaseViewHolder, rvCoin: RecyclerView) {
    val img = holder.getView<ImageView>(R.id.iv_getAllCoin)
    this.getAllReward(img)
    val animation = AlphaAnimation(1f, 0f)//透明度动画
    animation.duration = 1000
    rvCoin.startAnimation(animation)
    animation.setAnimationListener(CoinAnimationListener(rvCoin, this))
}

/*
 * Claims one coin row: after a fast-click check and a position check it removes the row, asks the
 * fragment to credit the coin by id, and adds the coin to the displayed total. It then hides the
 * item, animates it towards the total icon, loads a gif into ivXiaoLe with new talk text and
 * starts the video.
 */
package com.task.pad

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.common.util.SystemUtil
import com.ralrodor.bean.BeanCoinList
import com.task.R

// 处理金币领取按钮的点击事件
suspend fun coinGetClick(
    adapter: PadLXTaskFragment.CoinAdapter,
    list: BeanCoinList?,
    helper: BaseViewHolder,
    fragment: PadLXTaskFragment,
    holder: BaseViewHolder
) {
    if (SystemUtil.isFastClick()) return
    // Size is read before removal, so the get-all button hides when this is the last row (size 1).
    if (adapter.data.size < 2) adapter.ivGetAll.visibility = View.GONE
    list ?: return
    val currentPos = helper.adapterPosition
    if (currentPos == RecyclerView.NO_POSITION || currentPos >= adapter.data.size) return
    adapter.remove(currentPos)
    fragment.getTaskCoin(list.id)
    adapter.coin.total_coin += list.coin
    adapter.tvTotalCoin.text = "${adapter.coin.total_coin}"
    holder.itemView.visibility = View.GONE
    val coinPoint = holder.itemView
    fragment.moveTotalCoin(
        coinPoint, adapter.ivTotalCoin,
        adapter.constraintGetCoin, adapter.ivTotalCoin, 100
    )
    Glide.with(adapter.context).asGif().load(R.drawable.gif_task_xiaole_smile).into(adapter.ivXiaoLe)
    adapter.tvXlTalk.text = "太棒了，请继续保持下去~"
    fragment.startVideo()
}

/*
 * Collects one task's coins when its row is tapped in the coin list. After a fast-click guard, it
 * hides the collect-all icon if fewer than two rows are left. Then, only if the row's adapter
 * position is still valid, it removes the row, requests the coins through getTaskCoin and shows an
 * updated total. It also animates the row toward the total icon, swaps in a smiling GIF, refreshes
 * the task home data and plays a coin sound.
 */
package com.task.mobile

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.common.util.SystemUtil
import com.ralrodor.bean.BeanCoinList
import com.task.R

internal class CoinAdapterClick(
    private val adapter: XiaoLeFragment.CoinAdapter,
    private val fragment: XiaoLeFragment,
    private val item: BeanCoinList?,
    private val helper: BaseViewHolder,
    private val holder: BaseViewHolder
) {
    operator fun invoke() {
        if (SystemUtil.isFastClick) return
        if (adapter.data.size < 2) {
            fragment.requireView().findViewById<ImageView>(R.id.iv_getAllCoin).visibility = View.GONE
        }
        item?.let {
            // 确保 position 是有效的
            val position = helper.adapterPosition
            // adapterPosition can be NO_POSITION while a removal or layout is pending, so a repeat
            // tap on a vanishing row does nothing.
            if (position != RecyclerView.NO_POSITION && position < adapter.data.size) {
                adapter.remove(position) // 删除数据中的项
                fragment.getTaskCoin(it.id) // 获取任务金币
                // The total is summed from the cached coinData, with null counting as 0; for
                // example, 120.0 plus a coin of 5 shows "125.0".
                fragment.requireView().findViewById<TextView>(R.id.tv_totalCoin).text =
                    ((fragment.coinData?.total_coin ?: 0f) + it.coin).toString()
                holder.itemView.visibility = View.GONE // 隐藏删除的项
                fragment.moveTotalCoin(
                    holder.itemView,
                    fragment.requireView().findViewById(R.id.iv_totalCoin),
                    fragment.requireView().findViewById(R.id.xl_layout),
                    100
                )
                Glide.with(adapter.context).asGif().load(R.drawable.gif_task_xiaole_smile)
                    .into(fragment.requireView().findViewById<ImageView>(R.id.iv_xiaoLe))
                fragment.getTaskHome(false)
                fragment.startVideo("https://assets.example/www/app/pre_coin.MP3")
            }
        }
    }
}

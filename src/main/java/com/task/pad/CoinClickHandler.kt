/*
 * Claims one coin item when its row is tapped, with repeated taps filtered by
 * SystemUtil.isFastClick. The row is removed from the coin list, the fragment is asked for the
 * coin, and the total label is raised locally. moveTotalCoin then runs from the hidden row toward
 * iv_totalCoin, a GIF and a sound play, and the task home is reloaded.
 */
package com.task.pad

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.common.util.SystemUtil
import com.ralrodor.bean.BeanCoinList
import com.task.R
import kotlinx.coroutines.CoroutineScope

class CoinClickHandler(private val adapter: PadXiaoLeFragment.CoinAdapter,
                       private val fragment: PadXiaoLeFragment,
                       private val item: BeanCoinList?,
                       private val helper: BaseViewHolder,
                       private val holder: BaseViewHolder) {

    suspend operator fun invoke(scope: CoroutineScope, view: View?) {//领取金币
        if (!SystemUtil.isFastClick()) {
            // The size is read before removal, so fewer than two entries means this tap takes the
            // last coin, and iv_getAllCoin is hidden.
            if (adapter.mData.size < 2) {
                fragment.requireView().findViewById<ImageView>(R.id.iv_getAllCoin).visibility = View.GONE
            }
            item?.let {
                val pos = helper.adapterPosition
                if (pos != RecyclerView.NO_POSITION && pos < adapter.mData.size) {
                    adapter.remove(pos)
                    fragment.getTaskCoin(item.id)
                    // The label shows the cached total plus this coin: with total_coin 12.0 and
                    // coin 3 it reads 15.0, and a missing coinData counts as 0.
                    fragment.requireView().findViewById<TextView>(R.id.tv_totalCoin).text = ((fragment.coinData?.total_coin ?: 0f) + item.coin).toString()
                    holder.itemView.visibility = View.GONE
                    fragment.moveTotalCoin(holder.itemView, fragment.requireView().findViewById<ImageView>(R.id.iv_totalCoin), fragment.requireView().findViewById<CoordinatorLayout>(R.id.xl_layout), 100)
                    Glide.with(adapter.context).asGif().load(R.drawable.gif_task_xiaole_smile).into(fragment.requireView().findViewById<ImageView>(R.id.iv_xiaoLe))
                    fragment.getTaskHome(false)
                    fragment.startVideo("https://assets.example/www/app/pre_coin.MP3")
                }
            }
        }
    }
}

/*
 * Handles a tap on a coin item. After a fast-click guard, it removes the item and asks the
 * fragment to claim the coin, then raises the shown total at once. It then animates the coin
 * toward the total icon, swaps the mascot GIF, reloads the home data and plays a sound.
 */
package com.task.mobile

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.common.util.SystemUtil
import com.ralrodor.bean.BeanCoinList
import com.task.R

internal suspend fun XiaoLeFragment.CoinAdapter.coinCollect(fragment: XiaoLeFragment, item: BeanCoinList?, helper: BaseViewHolder, thisApply: BaseViewHolder) {
    if (SystemUtil.isFastClick) return
    // This check runs before removal, so a size of 1 hides the collect-all button because this tap
    // empties the list.
    if (data.size < 2) fragment.view!!.findViewById<ImageView>(R.id.iv_getAllCoin).visibility = View.GONE
    item?.let {
        val position = helper.adapterPosition
        // adapterPosition is -1 once the holder is detached, and the size bound stops a stale
        // index from reaching remove.
        if (position != -1 && position < data.size) {
            remove(position)
            fragment.apply {
                getTaskCoin(it.id)
                // The total is raised locally before any reload. For example, a stored total of
                // 12.5 plus a coin of 3 shows "15.5". With no coinData, the base is 0.
                view!!.findViewById<TextView>(R.id.tv_totalCoin).text = ((coinData?.total_coin ?: 0f) + it.coin).toString()
                thisApply.itemView.visibility =View.GONE
                moveTotalCoin(thisApply.itemView,view!!.findViewById<ImageView>(R.id.iv_totalCoin),view!!.findViewById<CoordinatorLayout>(R.id.xl_layout), 100)
                Glide.with(this@coinCollect.context).asGif().load(R.drawable.gif_task_xiaole_smile).into(view!!.findViewById<ImageView>(R.id.iv_xiaoLe))
                getTaskHome(false)
                startVideo("https://media.example/www/app/pre_coin.MP3")
            }
        }

    }
}

/*
 * Builds the suspend click action for one coin item in the coin list. When the action runs, it
 * first drops rapid repeat taps, removes the tapped row and claims its coin through the fragment.
 * It then adds the coin to the shown total, animates the row toward the total icon, swaps in a
 * smile gif and refreshes the task home. The position check must come before the removal, because
 * the holder may be stale by the time the action runs.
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

fun coinConvertClick(
    adapter: PadXiaoLeFragment.CoinAdapter,
    fragment: PadXiaoLeFragment,
    list: BeanCoinList?,
    helper: BaseViewHolder,
    thisApply: BaseViewHolder,
    scope: CoroutineScope,
    view: View?
): suspend () -> Unit {
    return {
        // When SystemUtil.isFastClick() reports true, the whole action is skipped.
        if (SystemUtil.isFastClick()){
            return@suspend
        }
        // This runs before the removal, so the size still counts the tapped item; with one item
        // left, the claim-all icon is hidden.
        if (adapter.data.size < 2) {
            fragment.requireView().findViewById<ImageView>(R.id.iv_getAllCoin).visibility =
                View.GONE
        }
        if (list == null) return@suspend
        val position = helper.adapterPosition
        // adapterPosition is NO_POSITION for an unbound holder, and the upper bound stops remove()
        // from going out of range.
        if (position == RecyclerView.NO_POSITION || position >= adapter.data.size) {
            return@suspend
        }
        adapter.remove(position)
        fragment.getTaskCoin(list.id)
        fragment.requireView()
            .findViewById<TextView>(R.id.tv_totalCoin).text = (fragment.coinData?.total_coin.let {
            if (it == null) 0f else it
        } + list.coin).toString()
        thisApply.itemView.visibility = View.GONE
        // The hidden row still supplies the start position for the move animation toward the total
        // icon.
        val startView: View = thisApply.itemView
        val endView = fragment.requireView()
            .findViewById<ImageView>(R.id.iv_totalCoin)
        val cLayout = fragment.requireView().findViewById<CoordinatorLayout>(R.id.xl_layout)
        fragment.moveTotalCoin(startView, endView, cLayout, 100L)
        Glide.with(adapter.context)
            .asGif()
            .load(R.drawable.gif_task_xiaole_smile)
            .into(fragment.requireView().findViewById<ImageView>(R.id.iv_xiaoLe))
        fragment.getTaskHome(false)
        fragment.startVideo("https://static.example/www/app/pre_coin.MP3")
    }
}

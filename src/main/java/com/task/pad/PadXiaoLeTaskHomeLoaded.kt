/*
 * Applies a task home reply to the fragment's views and state, unless a newer request has replaced
 * it. The coin total, dress-up images and background are set from the reply, and one random talk
 * line is shown and played. The click listeners are bound again, and the reply's data objects are
 * stored on the fragment. Last, the task home adapter is refreshed. When listRefresh is set, the
 * task list is loaded next with the same requestId, so the list callbacks accept it and finish the
 * load.
 */
package com.task.pad

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.common.util.SystemUtil
import com.ralrodor.bean.BeanTaskHome
import com.ralrodor.bean.BeanXlWordsItem
import com.task.R
import kotlin.random.Random
import org.jetbrains.anko.sdk27.coroutines.onClick

class PadXiaoLeTaskHomeLoaded(
    private val requestId: Int?,
    private val fragment: PadXiaoLeFragment,
    private val listRefresh: Boolean,
) : (BeanTaskHome) -> Unit {
    override fun invoke(it: BeanTaskHome) {
        // 忽略已过期请求的回调
        if (requestId != null && requestId != fragment.taskHomeContentLoadRequestId) return
        // The blink gif is only loaded while the fragment still has a context.
        fragment.context?.let {
            Glide.with(it)
                .asGif()
                .load(R.drawable.git_task_xiaole_blink)
                .into(fragment.requireView().findViewById<ImageView>(R.id.iv_xiaoLe))
        }
        val preCoinData = it.pre_coin_data
        // The server total replaces any total that a coin claim added locally.
        fragment.requireView().findViewById<TextView>(R.id.tv_totalCoin).text =
            preCoinData.total_coin.toString()
        val dressupData = it.dressup_data
        // Only an is_show of exactly 1 shows the prop image; any other value hides it.
        if (dressupData.data.dj_dressup_data.is_show == 1) {
            fragment.requireView().findViewById<ImageView>(R.id.iv_prop).visibility =
                View.VISIBLE
            Glide.with(fragment)
                .load(dressupData.data.dj_dressup_data.pic)
                .into(
                    fragment.requireView().findViewById<ImageView>(R.id.iv_prop)
                )
        } else {
            fragment.requireView().findViewById<ImageView>(R.id.iv_prop).visibility =
                View.GONE
        }
        if (dressupData.dressup_button.is_show == 1) {
            fragment.requireView().findViewById<ImageView>(R.id.iv_changeBg).visibility =
                View.VISIBLE
            Glide.with(fragment)
                .load(R.drawable.ic_change_xl_bg)
                .into(
                    fragment.requireView().findViewById<ImageView>(R.id.iv_changeBg)
                )
        } else {
            fragment.requireView().findViewById<ImageView>(R.id.iv_changeBg).visibility =
                View.GONE
        }
        // The coin icon and background images are loaded on every reply, whatever the flags say.
        Glide.with(fragment)
            .load(dressupData.data.bg_dressup_data.coin_pic)
            .into(
                fragment.requireView().findViewById<ImageView>(R.id.iv_totalCoin)
            )
        Glide.with(fragment)
            .load(dressupData.data.bg_dressup_data.bgh_pic)
            .into(
                fragment.requireView().findViewById<ImageView>(R.id.iv_xlBg)
            )
        fragment.updateCoinList(it.pre_coin_data.list)
        // nextInt's upper bound is exclusive, so three words give an index of 0, 1 or 2; an empty
        // list leaves the talk text and url unchanged.
        if (it.words_data.words.isNotEmpty()) {
            (it.words_data.words
                .get(Random.nextInt(0, it.words_data.words.size)) as BeanXlWordsItem)
                .apply {
                    fragment.url = data.audio.voice_url
                    fragment.requireView().findViewById<TextView>(R.id.tv_xlTalk).text = data.text
                    fragment.startVideo(fragment.url)
                }
        }
        // The listener is replaced on each reply and captures this reply's dressupData, so the
        // dialog always uses the latest dressup_pre_type.
        fragment.requireView().findViewById<ImageView>(R.id.iv_changeBg).onClick {
            if (SystemUtil.isFastClick()) {
                return@onClick
            }
            // The dialog returns an id and an image, and the id is converted with toInt() before
            // dressup is called.
            XiaoLeBgDialog(fragment.requireContext()) { id, img ->
                fragment.dressup(
                    dressupData.dressup_button.dressup_pre_type,
                    img, id.toInt()
                )
            }.show()
        }
        fragment.requireView().findViewById<ImageView>(R.id.iv_xiaoLe).onClick {
            if (SystemUtil.isFastClick()) {
                return@onClick
            }
            Glide.with(fragment)
                .asGif()
                .load(R.drawable.gif_task_xiaole_smile)
                .into(fragment.requireView().findViewById<ImageView>(R.id.iv_xiaoLe))
        }
        // coinData stored here is the total that coinConvertClick adds a claimed coin to.
        fragment.coinData = it.pre_coin_data
        fragment.mAIData = it.lxai_data
        fragment.signData = it.sign_data
        fragment.praiseData = it.praise_data
        fragment.cardData = it.card_data
        // This handler never calls finishTaskHomeContentLoad; in the refresh branch, the list
        // callbacks called with this requestId do so.
        if (listRefresh) {
            // 列表刷新时清除位置缓存并重新加载任务列表
            fragment.resetLocationCache()
            fragment.taskHomeAdapter?.setNewData(fragment.setTaskHomeData())
            fragment.getTaskList(fragment.mTaskType, fragment.mTaskGroup, requestId)
        } else {
            fragment.taskHomeAdapter?.setNewData(fragment.setTaskHomeData())
        }
    }
}

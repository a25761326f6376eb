/*
 * Success callback for the task-home request. Unless the response is stale, it fills the
 * fragment's header from the result: the mascot GIF, coin total, prop and skin buttons, coin and
 * background images, coin list and a random spoken line. It then stores each data section on the
 * fragment. When listRefresh is set, it rebuilds the home adapter data and requests the task list
 * with the same requestId, so the list response passes the same staleness check.
 */
package com.task.mobile

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ralrodor.bean.BeanTaskHome
import com.task.R
import kotlin.random.Random
import org.jetbrains.anko.sdk27.coroutines.onClick

internal class TaskHomeResultHandler(
    private val requestId: Int?,
    private val fragment: XiaoLeFragment,
    private val listRefresh: Boolean,
) : (BeanTaskHome) -> Unit {
    override fun invoke(result: BeanTaskHome) {
        // Stale responses exit before any view or field is touched.
        if (requestId != null && requestId != fragment.taskHomeContentLoadRequestId) return
        fragment.apply {
            context?.let {
                Glide.with(it).asGif().load(R.drawable.git_task_xiaole_blink).into(view!!.findViewById<ImageView>(R.id.iv_xiaoLe))
            }
            val coinContent = result.pre_coin_data
            view!!.findViewById<TextView>(R.id.tv_totalCoin).text = coinContent.total_coin.toString()
            val displays = result.dressup_data
            //显示隐藏小乐礼物button
            if (displays.data.dj_dressup_data.is_show == 1) {
                view!!.findViewById<ImageView>(R.id.iv_prop).visibility = View.VISIBLE
                Glide.with(this).load(displays.data.dj_dressup_data.pic).into(view!!.findViewById<ImageView>(R.id.iv_prop))

            } else {
                view!!.findViewById<ImageView>(R.id.iv_prop).visibility = View.GONE
            }
            //显示隐藏小乐换肤button
            if (displays.dressup_button.is_show == 1) {
                view!!.findViewById<ImageView>(R.id.iv_changeBg).visibility = View.VISIBLE
                Glide.with(this).load(R.drawable.ic_change_xl_bg).into(view!!.findViewById<ImageView>(R.id.iv_changeBg))
            } else {
                view!!.findViewById<ImageView>(R.id.iv_changeBg).visibility = View.GONE
            }
            Glide.with(this).load(displays.data.bg_dressup_data.coin_pic).into(view!!.findViewById<ImageView>(R.id.iv_totalCoin))
            Glide.with(this).load(displays.data.bg_dressup_data.bg_pic).into(view!!.findViewById<ImageView>(R.id.iv_xlBg))

            updateCoinList(result.pre_coin_data.list.toMutableList())

            //小乐语音
            if (result.words_data.words.isNotEmpty()) {
                // nextInt(size) gives an index from 0 to size-1, so with 3 lines each has the same
                // chance. The isNotEmpty guard matters because nextInt(0) throws.
                val model = result.words_data.words.get(Random.nextInt(result.words_data.words.size))
                url = model.data.audio.voice_url
                view!!.findViewById<TextView>(R.id.tv_xlTalk).text = model.data.text
                startVideo(url)
            }

            // These listeners are set again on every result, replacing the earlier ones rather
            // than adding to them.
            view!!.findViewById<ImageView>(R.id.iv_changeBg).onClick { BgChangeClickAction(fragment)(this, it) }
            view!!.findViewById<ImageView>(R.id.iv_xiaoLe).onClick { AiExamClickAction(fragment)(this, it) }
            // coinCollect reads coinData's total_coin as the base for its immediate total update.
            coinData = result.pre_coin_data
            mAIData = result.lxai_data
            signData = result.sign_data
            boxData = result.box_data
            praiseData = result.praise_data
            cardData = result.card_data
            if (listRefresh) {
                // The location cache is cleared before the adapter gets new data; the task-list
                // handler recalculates it after the footer is attached.
                resetLocationCache()
                taskHomeAdapter?.setNewData(this.setTaskHomeData())
                this.getTaskList(mTaskType, mTaskGroup, requestId)
            }
        }

    }
}

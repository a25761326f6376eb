/*
 * Plays or pauses a card's voice_url on the player shared through the fragment, where
 * fragment.lastPlay is the adapter position of the card last started. Clicking the card at that
 * position either stops playback and unchecks it, or re-prepares, plays and checks it again.
 * Clicking another card swaps in its media, clears the checked flag of the card at lastPlay and
 * refreshes that row, then stores the new position and plays. Nothing happens when audio_data is
 * null or voice_url is empty.
 */
package com.task.pad

import android.widget.CheckBox
import androidx.media3.common.MediaItem
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrodor.bean.BeanCardDataList
import com.task.R

// 处理卡片音频播放按钮的点击事件（第二个播放按钮）
suspend fun cardPlayClickCopy(item: BeanCardDataList?, fragment: PadLXTaskFragment, holder: BaseViewHolder, adapter: PadLXTaskFragment.CardAdapter) {
    if (item?.audio_data != null) {
        if (item.audio_data.data.voice_url != "") {
            // 首先检查是否是同一张卡片
            if (fragment.lastPlay == holder.layoutPosition) {
                // 同一张卡片，切换播放/暂停状态
                if (fragment.player.isPlaying) {
                    // 正在播放，暂停
                    fragment.player.pause()
                    fragment.player.stop()
                    item.checked = false
                    holder.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
                    fragment.player.playWhenReady = false
                } else {
                    // 已暂停，继续播放
                    fragment.player.playWhenReady = true
                    item.checked = true
                    // Needed because the pause branch's stop() returned the player to idle, so
                    // play() alone would not restart it.
                    fragment.player.prepare()
                    fragment.player.play()
                    holder.getView<CheckBox>(R.id.cb_mp3Status).isChecked = true
                }
            } else {
                // 不同卡片，需要切换
                // 1. 准备新卡片的音频
                val mediaItem: MediaItem = MediaItem.fromUri(item.audio_data.data.voice_url)
                fragment.player.setMediaItem(mediaItem)  // 无论何种状态，都要设置新的媒体项
                fragment.player.pause()                  // 并停止当前播放
                fragment.player.stop()                   // 确保之前的资源释放
                fragment.player.prepare()                // 准备新的资源

                // 2. 更新列表中正在播放的卡片状态
                if (fragment.lastPlay >= 0) {
                    (adapter.list[fragment.lastPlay] as BeanCardDataList).checked = false
                    // Skipped when lastPlay is -1, which means no card currently holds the player.
                    adapter.notifyItemChanged(fragment.lastPlay)
                }

                // 3. 更新当前播放位置
                fragment.lastPlay = holder.layoutPosition

                // 4. 开始播放新的音频
                fragment.player.play()

                // 5. 更新UI
                item.checked = true
                holder.getView<CheckBox>(R.id.cb_mp3Status).isChecked = true
            }
        }
    }
}

/*
 * Handles a play/pause tap on a card's audio, sharing one player and one current-card index,
 * lastPlay, through the fragment. When the tapped position equals lastPlay, playback toggles
 * between stopped and playing. Otherwise the card's voice_url becomes the player's media item and
 * this position takes over as current. Each branch updates the item's checked flag together with
 * the cb_mp3Status checkbox, so a rebound row shows the same state.
 */
package com.task.pad

import android.view.View
import android.widget.CheckBox
import androidx.media3.common.MediaItem
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrodor.bean.BeanCardDataList
import com.task.R
import kotlinx.coroutines.CoroutineScope

/**
 * @desc 卡片音频播放/暂停点击
 */
class CardPlayClickSecond(private val item: BeanCardDataList?,
                          private val fragment: PadXiaoLeFragment,
                          private val holder: BaseViewHolder,
                          private val adapter: PadXiaoLeFragment.CardAdapter) {


    suspend operator fun invoke(scope: CoroutineScope, view: View?) {
        if (item?.audio_data != null && item.audio_data!!.data.voice_url != "") {
            if (fragment.lastPlay == holder.layoutPosition) {
                if (fragment.player.isPlaying) {
                    fragment.player.pause()
                    fragment.player.stop()
                    item.checked = false
                    holder.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
                    fragment.player.playWhenReady = false
                } else {
                    fragment.player.playWhenReady = true
                    item.checked = true
                    fragment.player.prepare()
                    fragment.player.play()
                    holder.getView<CheckBox>(R.id.cb_mp3Status).isChecked = true
                }
            } else {
                val mediaItem = MediaItem.fromUri(item.audio_data!!.data.voice_url)
                fragment.player.setMediaItem(mediaItem)
                fragment.player.pause()
                fragment.player.stop()
                fragment.player.prepare()
                // A lastPlay below zero means no card is current, as after playback ends; for
                // example, with lastPlay 2 and a tap on row 5, row 2 is unchecked and redrawn,
                // then lastPlay becomes 5.
                if (fragment.lastPlay >= 0) {
                    adapter.list[fragment.lastPlay].checked = false
                    adapter.notifyItemChanged(fragment.lastPlay)
                }
                fragment.lastPlay = holder.layoutPosition
                fragment.player.play()
                item.checked = true
                holder.getView<CheckBox>(R.id.cb_mp3Status).isChecked = true
            }
        }
    }
}

/*
 * Toggles audio playback for one card in a list, driven by the fragment's shared player and its
 * lastPlay index of the card last started. A tap on that same card pauses or resumes it. A tap on
 * any other card loads the new voice URL, clears the previous card's check state and makes this
 * card current. Playback state is mirrored both in the item's checked flag and in the holder's
 * cb_mp3Status checkbox.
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
class CardPlayClickFirst(private val item: BeanCardDataList?,
                         private val fragment: PadXiaoLeFragment,
                         private val holder: BaseViewHolder,
                         private val adapter: PadXiaoLeFragment.CardAdapter) {


    suspend operator fun invoke(scope: CoroutineScope, view: View?) {
        // Cards with no audio data or an empty voice_url ignore the tap.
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
                    // prepare is called again because the pause branch also stops the player, and
                    // a stopped player must be prepared before it can play.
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

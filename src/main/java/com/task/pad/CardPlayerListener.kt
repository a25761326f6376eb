/*
 * Resets a card's play checkbox when the shared player finishes or fails; finishing also sets
 * fragment.lastPlay to -1, so the next click counts as a new card.
 */
package com.task.pad

import android.widget.CheckBox
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.chad.library.adapter.base.BaseViewHolder
import com.task.R

// Player.Listener 实现类，播放结束或出错时重置卡片的播放状态
class CardPlayerListener(
    private val fragment: PadLXTaskFragment,
    private val holder: BaseViewHolder // BaseViewHolder 用于访问 item 中的 View
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            fragment.lastPlay = -1
            holder.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Only the checkbox is cleared here; lastPlay keeps its value.
        holder.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
    }
}

/*
 * Keeps one row's play CheckBox in step with the shared player: when playback ends it resets
 * lastPlay to -1 and unchecks the box, and on a player error it only unchecks the box.
 */
package com.task.mobile

import android.widget.CheckBox
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.chad.library.adapter.base.BaseViewHolder
import com.task.R

class CardAdapterPlayerListener(
    private val fragment: XiaoLeFragment,
    private val holder: BaseViewHolder
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            fragment.lastPlay = -1
            holder.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        holder.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
    }
}

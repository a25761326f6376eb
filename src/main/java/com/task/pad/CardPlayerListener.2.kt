/*
 * Player listener bound to one card's view holder that unchecks its play checkbox when audio
 * finishes or fails.
 */
package com.task.pad

import android.widget.CheckBox
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.chad.library.adapter.base.BaseViewHolder
import com.task.R

class CardPlayerListener(private val fragment: PadXiaoLeFragment,private val holder:BaseViewHolder) :
    Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (playbackState == Player.STATE_ENDED) {
            // Setting lastPlay to -1 makes the next tap on any card, this one included, take the
            // load-new-media path.
            fragment.lastPlay = -1
            holder.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        holder.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
    }

}

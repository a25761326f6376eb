/*
 * Handles a tap on a card row's audio control, sharing the fragment's player and lastPlay row
 * index with the other rows. If this row is already current, a playing clip is paused and stopped;
 * otherwise the player is re-prepared and resumed. For a different row, its voice URL is loaded,
 * the previously current row is unchecked and redrawn, and this row's position is stored in
 * lastPlay. Each branch sets the item's isChecked together with the CheckBox, so the state holds
 * when rows are rebound.
 */
package com.task.mobile

import android.widget.CheckBox
import androidx.media3.common.MediaItem
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrodor.bean.BeanCardDataList
import com.task.R

internal class CardAdapterRowPlayToggle(
    private val item: BeanCardDataList?,
    private val fragment: XiaoLeFragment,
    private val holder: BaseViewHolder,
    private val adapter: XiaoLeFragment.CardAdapter
) {
    operator fun invoke() {
        // Only a missing audio_data or an empty URL stops here. For a new row, a null data or URL
        // is caught by the elvis return below, before the player is touched.
        if ((item?.audio_data) == null || item.audio_data?.data?.voice_url == "")
            return
        if (fragment.lastPlay == holder.layoutPosition) {
            if (fragment.player.isPlaying) {
                fragment.player.pause()
                fragment.player.stop()
                item.isChecked = false
                holder.getView<CheckBox>(R.id.cb_mp3Status).isChecked = false
                fragment.player.playWhenReady = false
            } else {
                fragment.player.playWhenReady = true
                item.isChecked = true
                fragment.player.prepare()
                fragment.player.play()
                holder.getView<CheckBox>(R.id.cb_mp3Status).isChecked = true
            }
        } else {
            // 使用 MediaItem 指定 URI
            val voiceUrl = item.audio_data?.data?.voice_url ?: return
            val mediaItem = MediaItem.fromUri(voiceUrl)

            // 设置媒体项并准备播放器
            fragment.player.setMediaItem(mediaItem)
            // stop moves the player to idle, so prepare is needed before play will start the newly
            // set item.
            fragment.player.pause()
            fragment.player.stop()
            fragment.player.prepare()
            if (fragment.lastPlay >= 0) {
                adapter.list[fragment.lastPlay].isChecked = false
                adapter.notifyItemChanged(fragment.lastPlay)
            }
            fragment.lastPlay = holder.layoutPosition
            fragment.player.play()
            item.isChecked = true
            holder.getView<CheckBox>(R.id.cb_mp3Status).isChecked = true
        }
    }
}

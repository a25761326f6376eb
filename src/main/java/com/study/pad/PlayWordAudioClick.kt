/*
 * Plays a word's audio and refreshes its list row; a null word does nothing.
 */
package com.study.pad

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrodor.bean.Word

fun PadFilterWordFragment.playWordAudioClick(
    item: Word?,
    holder: BaseViewHolder,
    adapter: PadFilterWordFragment.WordListAdapter
) {
    item?.let {
        startMedia(it.word_audio)
        // A non-null payload asks for a partial rebind of this row.
        adapter.notifyItemChanged(holder.layoutPosition, 0)
    }
}

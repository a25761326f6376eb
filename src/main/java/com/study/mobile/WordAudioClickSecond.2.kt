/*
 * Starts the word's audio through the fragment when the word is non-null, then redraws the clicked
 * row.
 */
package com.study.mobile

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrodor.bean.Word

class WordAudioClickSecond(
    private val item: Word?,
    private val fragment: FilterWordFragment,
    private val adapter: FilterWordFragment.WordListAdapter,
    private val holder: BaseViewHolder,
) {
    fun onClick(view: View?) {
        item?.let {
            fragment.startMedia(it.word_audio)
            // layoutPosition is the row's position as of the last layout; payload 0 asks for a
            // partial update.
            adapter.notifyItemChanged(holder.layoutPosition, 0)
        }
    }
}

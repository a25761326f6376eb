/*
 * Plays a word's audio through the fragment, then refreshes that word's row; a null word does
 * nothing.
 */
package com.study.mobile

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrodor.bean.Word

class WordAudioClickFirst(
    private val item: Word?,
    private val fragment: FilterWordFragment,
    private val adapter: FilterWordFragment.WordListAdapter,
    private val holder: BaseViewHolder,
) {
    fun onClick(view: View?) {
        item?.let {
            fragment.startMedia(it.word_audio)
            // The non-null payload 0 lets the adapter rebind this row partially.
            adapter.notifyItemChanged(holder.layoutPosition, 0)
        }
    }
}

/*
 * Plays an item's word audio, marks playingType as word and refreshes the item's row; a null item
 * does nothing.
 */
package com.study.pad

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrodor.bean.BeanWordsList
import com.study.R

fun playWordAudio(mActivity: PadWordsBookActivity, adapter: PadWordsBookActivity.WordsBookAdapter, holder: BaseViewHolder, item : BeanWordsList?) {
    item?.let {
        mActivity.playingType = "word"
        mActivity.startMedia(it.word_audio)
        // The row's word icon goes into the adapter's ivVoiceWord before the row is refreshed.
        adapter.ivVoiceWord = holder.getView(R.id.iv_voiceWord)
        adapter.notifyItemChanged(holder.layoutPosition, 0)
    }
}

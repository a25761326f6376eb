/*
 * Plays an item's sentence audio, marks playingType as sentence and refreshes the item's row; a
 * null item does nothing.
 */
package com.study.pad

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrodor.bean.BeanWordsList
import com.study.R

fun playSentenceAudio(mActivity: PadWordsBookActivity, adapter: PadWordsBookActivity.WordsBookAdapter, holder: BaseViewHolder, item : BeanWordsList?) {
    item?.let {
        mActivity.playingType = "sentence"
        mActivity.startMedia(it.sentence_audio)
        // The icon is stored on the adapter before the refresh, which passes payload 0 instead of
        // asking for a full rebind.
        adapter.ivVoiceSentence = holder.getView(R.id.iv_voiceSentence)
        adapter.notifyItemChanged(holder.layoutPosition, 0)
    }
}

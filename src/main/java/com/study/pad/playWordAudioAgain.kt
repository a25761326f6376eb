/*
 * Same steps as playWordAudio: it sets playingType to word, starts word_audio, hands the row's
 * word icon to the adapter and refreshes that row with payload 0.
 */
package com.study.pad

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrodor.bean.BeanWordsList
import com.study.R

fun playWordAudioAgain(mActivity: PadWordsBookActivity, adapter: PadWordsBookActivity.WordsBookAdapter, holder: BaseViewHolder, item : BeanWordsList?) {
    item?.let {
        mActivity.playingType = "word"
        mActivity.startMedia(it.word_audio)
        adapter.ivVoiceWord = holder.getView(R.id.iv_voiceWord)
        adapter.notifyItemChanged(holder.layoutPosition, 0)
    }
}

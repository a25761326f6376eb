/*
 * Repeats playSentenceAudio step for step: it sets playingType to sentence, starts sentence_audio,
 * hands over the row's sentence icon and refreshes the row.
 */
package com.study.pad

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrodor.bean.BeanWordsList
import com.study.R

fun playSentenceAudioAgain(mActivity: PadWordsBookActivity, adapter: PadWordsBookActivity.WordsBookAdapter, holder: BaseViewHolder, item : BeanWordsList?) {
    item?.let {
        mActivity.playingType = "sentence"
        mActivity.startMedia(it.sentence_audio)
        adapter.ivVoiceSentence = holder.getView(R.id.iv_voiceSentence)
        // layoutPosition is the row's position as of the last layout pass.
        adapter.notifyItemChanged(holder.layoutPosition, 0)
    }
}

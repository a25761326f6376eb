package com.study.pad

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrodor.bean.BeanWordsList

fun playWordAudioAgain(mActivity: PadWordsBookActivity, adapter: PadWordsBookActivity.WordsBookAdapter, holder: BaseViewHolder, item : BeanWordsList?) {
    item?.let {
        // Same steps as playWordAudio; set playingType first so the payload-0 rebind reflects it.
        mActivity.playingType = "word"
        mActivity.startMedia(it.word_audio)
        adapter.notifyItemChanged(holder.layoutPosition, 0)
    }
}

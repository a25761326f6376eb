/*
 * Builds a click handler that, when the row has a word, sets playback type "sentence", starts the
 * sentence audio and refreshes the row through the adapter.
 */
package com.study.mobile

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrodor.bean.BeanWordsList
import com.study.R
import kotlinx.coroutines.CoroutineScope

internal fun sentenceAudioRepeatClick(
        item: BeanWordsList?,
        activity: WordsBookActivity,
        adapter: WordsBookActivity.WordsBookAdapter,
        holder: BaseViewHolder
): suspend CoroutineScope.(View?) -> Unit =
        {
            item?.let { word ->
                activity.playingType = "sentence"
                activity.startMedia(word.sentence_audio)
                // Overwrites any icon stored by an earlier click, so the adapter holds one row's
                // sentence icon at a time.
                adapter.ivVoiceSentence = holder.getView(R.id.iv_voiceSentence)
                adapter.notifyItemChanged(holder.layoutPosition, 0)
            }
        }

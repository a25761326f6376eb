/*
 * Builds a click handler that, for a non-null word, marks playback as "word", starts its word
 * audio, stores the row's word icon on the adapter and refreshes the row.
 */
package com.study.mobile

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrodor.bean.BeanWordsList
import com.study.R
import kotlinx.coroutines.CoroutineScope

internal fun wordAudioClick(
        item: BeanWordsList?,
        activity: WordsBookActivity,
        adapter: WordsBookActivity.WordsBookAdapter,
        holder: BaseViewHolder
): suspend CoroutineScope.(View?) -> Unit =
        {
            item?.let { word ->
                activity.playingType = "word"
                activity.startMedia(word.word_audio)
                adapter.ivVoiceWord = holder.getView(R.id.iv_voiceWord)
                // Payload 0 asks for a partial rebind of this row only.
                adapter.notifyItemChanged(holder.layoutPosition, 0)
            }
        }

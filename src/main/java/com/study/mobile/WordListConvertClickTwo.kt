/*
 * Click handler for a word row; with a null item nothing happens.
 */
package com.study.mobile

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.ralrodor.bean.Word

import kotlinx.coroutines.CoroutineScope

internal class WordListConvertClickTwo(
    private val item: Word?,
    private val activity: WordStudyListActivity,
    private val adapter: WordStudyListActivity.WordListAdapter,
    private val holder: BaseViewHolder
) : Function2<CoroutineScope, View?, Unit> {
    override fun invoke(scope: CoroutineScope, view: View?) {
        item?.let {
            activity.startMedia(it.word_audio)
            // After starting the word's audio, layoutPosition picks the row's present place, and
            // payload 0 asks for a partial rebind rather than a full one.
            adapter.notifyItemChanged(holder.layoutPosition, 0)
        }
    }
}

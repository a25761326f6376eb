/*
 * Click listener that plays a word's audio through the activity and then requests a refresh of the
 * clicked row.
 */
package com.study.pad

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrodor.bean.Word

class WordAudioClickHandler2(private val item: Word?,private val activity: PadFilterWordActivity,private val adapter : PadFilterWordActivity.WordListAdapter,private val holder : BaseViewHolder): View.OnClickListener{
    override fun onClick(view: View?) {

        // If item is null, nothing is played and no row is refreshed.
        item?.let {
            activity.startMedia(item.word_audio)
            // The 0 payload marks a partial update, so only this row is rebound.
            adapter.notifyItemChanged(holder.layoutPosition, 0)
        }
    }
}

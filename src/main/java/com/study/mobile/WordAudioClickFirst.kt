/*
 * Plays the item's word audio through the activity and then refreshes that item's list row; a null
 * item makes the click do nothing.
 */
package com.study.mobile

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrodor.bean.Word

class WordAudioClickFirst(private val item: Word?, private val activity: FilterWordActivity, private val adapter: FilterWordActivity.WordListAdapter, private val holder: BaseViewHolder) : (View?) -> Unit {
  override fun invoke(view: View?) {
    item?.let {
      activity.startMedia(it.word_audio)
      // Payload 0 asks the adapter for a partial rebind of the row at its current layout position.
      adapter.notifyItemChanged(holder.layoutPosition,0)
    }
  }
}

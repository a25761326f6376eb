/*
 * Reacts to tab changes on the words book screen: selecting a tab takes the sort key at its
 * position from the captured book, restyles the tab and refetches the list; unselecting restyles
 * it back.
 */
package com.study.mobile

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ralrodor.bean.BeanWordsBook
import com.ralrodor.pangu.PGHttpHelper
import com.study.R

class WordsBookTabListener(
        private val activity: WordsBookActivity,
        private val book: BeanWordsBook
) : TabLayout.OnTabSelectedListener {

    /**
     * Reselecting the current tab does nothing, so it triggers no reload.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            activity.sortKey = book.sort_array[tab.position].key
            activity.setSelected(tab, activity)
            activity.loadHelper.showLoading()
            // Success updates only list, type id, title and subtitle; tabs and menu entries from
            // the load callback stay unchanged.
            PGHttpHelper.getWordsBook(activity.mScId, activity.sortKey, activity.typeId, activity.mCId, {
                activity.mWordList = it.list
                activity.loadHelper.dismiss()
                activity.typeId = it.type_id
                activity.findViewById<TextView>(R.id.tv_title).text = it.title
                activity.findViewById<TextView>(R.id.tv_desc).text = it.sub_title
                activity.mAdapter.setNewData(it.list)
            }, { activity.showToast(it) })
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            activity.setUnSelected(tab, activity)
        }
    }
}

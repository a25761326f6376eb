/*
 * Handles the sort tabs on the words-book screen. Selecting a tab stores its sort key on the
 * activity, restyles the tab and refetches the word list using the activity's current ids. On
 * success the list, title and subtitle are replaced; on failure a toast is shown.
 */
package com.study.pad

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ralrodor.bean.BeanSortArray
import com.ralrodor.bean.BeanWordsBook
import com.ralrodor.pangu.PGHttpHelper
import com.study.R

class WordsBookTabListener(private val activity: PadWordsBookActivity, private val book: BeanWordsBook) :
    TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // The tab position indexes sort_array directly, so the tab order must match the array
            // order.
            activity.sortKey = (book.sort_array[it.position] as BeanSortArray).key
            activity.setSelected(it, activity)
            activity.loadHelper.showLoading()
            PGHttpHelper.getWordsBook(
                activity.mScId,
                activity.sortKey,
                activity.typeId,
                activity.mCId,
                { book ->
                    activity.mWordList = book.list
                    activity.loadHelper.dismiss()
                    // Here book is the response, which shadows the constructor's book; its type_id
                    // is sent with the next fetch.
                    activity.typeId = book.type_id
                    activity.findViewById<TextView>(R.id.tv_title).text = book.title
                    activity.findViewById<TextView>(R.id.tv_desc).text = book.sub_title
                    activity.mAdapter.setNewData(book.list)
                },
                { msg ->
                    activity.showToast(msg)
                }
            )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            activity.setUnSelected(it, activity)
        }
    }
}

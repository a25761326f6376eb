/*
 * Reloads the words book when another type tab is picked. The tab's position indexes
 * book.type_array to set the activity's typeId, then the tab is restyled, the loading view shown,
 * and the list requested with the activity's ids and sort key.
 */
package com.study.mobile

import com.google.android.material.tabs.TabLayout
import com.ralrodor.bean.BeanWordsBook
import com.ralrodor.pangu.PGHttpHelper

class WordsBookStatusListener(private val activity: WordsBookActivity, private val book: BeanWordsBook) :
    TabLayout.OnTabSelectedListener {
    /**
     * Reselecting the current tab triggers no reload.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Tab positions index book.type_array directly, so the tabs must follow its order.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            //根据点击的Tab查找当前Tab的标记
            activity.typeId = book.type_array[it.position].key
            activity.setSelected(it, activity)
            activity.loadHelper.showLoading()
            PGHttpHelper.getWordsBook(
                activity.mScId,
                activity.sortKey,
                activity.typeId,
                activity.mCId,
                bookLoadedCallback(activity),
                bookErrorCallback(activity)
            )
        }
    }

    /**
     * Only the tab's look changes here; no request is made.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            activity.setUnSelected(it, activity)
        }
    }
}

/*
 * Reloads a words book whenever a tab is chosen in the activity's tab strip. The listener keeps
 * only the activity and the book. All working state (type id, word list, popup items, adapter,
 * loading helper) lives on the activity. On selection it takes a type key from the book's
 * type_array by tab position and fetches the book with the activity's current ids and sort key. A
 * successful response then rebuilds the header, the tab strip, the chapter views, the popup menu
 * and the list. A failure only shows a toast.
 */
package com.study.pad

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ralrodor.bean.BeanWordsBook
import com.ralrodor.pangu.PGHttpHelper
import com.study.R

class PadWordsBookTabListener(private val activity: PadWordsBookActivity, private val book: BeanWordsBook) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Styling of the tab that loses selection is left to the activity; reselecting a tab does
     * nothing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            activity.setUnSelected(it, activity)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // Set before the request so getWordsBook sends it; the tab position must be a valid
            // index into book.type_array.
            activity.typeId = book.type_array[it.position].key
            activity.setSelected(it, activity)
            activity.loadHelper.showLoading()
            PGHttpHelper.getWordsBook(activity.mScId, activity.sortKey, activity.typeId, activity.mCId, {
                activity.mWordList = it.list
                activity.loadHelper.dismiss()
                // The response's type_id replaces the one just sent, so the server's value wins: a
                // request made with 2 and answered with 1 leaves typeId at 1.
                activity.typeId = it.type_id

                activity.findViewById<TextView>(R.id.tv_title).text = it.title
                activity.findViewById<TextView>(R.id.tv_desc).text = it.sub_title

                // Every tab is removed and one custom tab is added per sort_array entry;
                // 0..size.dec() runs 0 through size-1, so an empty sort_array gives 0..-1 and
                // leaves no tabs.
                activity.findViewById<TabLayout>(R.id.tab_wordsBook).removeAllTabs()
                for (i in 0..it.sort_array.size.dec() step 1) {
                    val newTab = activity.findViewById<TabLayout>(R.id.tab_wordsBook).newTab()
                    newTab.customView = activity.getTabView(activity, it.sort_array[i].title)
                    activity.findViewById<TabLayout>(R.id.tab_wordsBook).addTab(newTab)
                }

                // Type 1 shows the chapter name and switch views and gets a two-item popup; any
                // other type hides them and adds the edit entry in the middle, giving three items.
                when (it.type_id) {
                    1 -> {
                        activity.findViewById<TextView>(R.id.tv_chapterName).visibility = View.VISIBLE
                        activity.findViewById<TextView>(R.id.tv_cutChapter).visibility = View.VISIBLE
                        activity.popList = mutableListOf(
                                PadWordsBookActivity.BeanPop("显示释义", R.drawable.ic_eye_close_line, false),
                                PadWordsBookActivity.BeanPop("历史生词本PDF", R.drawable.ic_pdf_line, false)
                        )
                    }
                    else -> {
                        activity.findViewById<TextView>(R.id.tv_chapterName).visibility = View.GONE
                        activity.findViewById<TextView>(R.id.tv_cutChapter).visibility = View.GONE
                        activity.popList = mutableListOf(
                                PadWordsBookActivity.BeanPop("显示释义", R.drawable.ic_eye_close_line, false),
                                PadWordsBookActivity.BeanPop("编辑生词本", R.drawable.ic_edit_line, false),
                                PadWordsBookActivity.BeanPop("历史生词本PDF", R.drawable.ic_pdf_line, false)
                        )
                    }
                }

                // The adapter gets the same list that was stored in mWordList above.
                activity.mAdapter.setNewData(it.list)
            }, {
                activity.showToast(it)
            })
        }
    }
}

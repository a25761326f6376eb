/*
 * Builds the success callback for a loaded words book: it stores the list and type id, closes the
 * loading view, sets title and subtitle, rebuilds the tabs, picks chapter controls and menu
 * entries by type id, then hands the list to the adapter.
 */
package com.study.mobile

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ralrodor.bean.BeanWordsBook
import com.study.R

internal fun bookLoadedCallback(activity: WordsBookActivity): (it: BeanWordsBook) -> Unit = {
            activity.mWordList = it.list
            activity.loadHelper.dismiss()
            activity.typeId = it.type_id
            activity.findViewById<TextView>(R.id.tv_title).text = it.title
            activity.findViewById<TextView>(R.id.tv_desc).text = it.sub_title
            activity.findViewById<TabLayout>(R.id.tab_wordsBook).removeAllTabs()
            for (i in 0 until it.sort_array.size) {
                // Tabs are cleared first, so repeated loads don't stack duplicates, and one tab is
                // added per sort entry in order, so a tab's position equals its sort_array index.
                val tab: TabLayout.Tab = activity.findViewById<TabLayout>(R.id.tab_wordsBook).newTab()
                tab.customView = activity.getTabView(activity, it.sort_array[i].title)
                activity.findViewById<TabLayout>(R.id.tab_wordsBook).addTab(tab)
            }
            if (it.type_id == 1) {
                // Type id 1 shows the chapter views and gets two menu entries without the edit
                // entry; any other id, e.g. 2, hides them and gets three, edit included.
                activity.findViewById<TextView>(R.id.tv_chapterName).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tv_cutChapter).visibility = View.VISIBLE
                activity.popList = mutableListOf(
                        WordsBookActivity.BeanPop("显示释义", R.drawable.ic_eye_close_line, false),
                        WordsBookActivity.BeanPop("历史生词本PDF", R.drawable.ic_pdf_line, false))
            } else {
                activity.findViewById<TextView>(R.id.tv_chapterName).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tv_cutChapter).visibility = View.GONE
                activity.popList = mutableListOf(
                        WordsBookActivity.BeanPop("显示释义", R.drawable.ic_eye_close_line, false),
                        WordsBookActivity.BeanPop("编辑生词本", R.drawable.ic_edit_line, false),
                        WordsBookActivity.BeanPop("历史生词本PDF", R.drawable.ic_pdf_line, false))
            }
            activity.mAdapter.setNewData(it.list)
        }

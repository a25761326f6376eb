/*
 * Opens a test exam through StudyNavigator, but only when the item exists and its can_use is 1.
 * Otherwise it shows a short toast if the fragment still has a context.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.os.Bundle
import android.widget.Toast
import com.common.study.StudyNavigator
import com.ralrodor.bean.BeanBtList

internal fun openTestExam(
    item: BeanBtList?,
    adapter: ChapterFragment.TestAdapter,
    fragment: ChapterFragment
) {
    if (item != null && item.can_use == 1) {
        val bundle = Bundle().apply {
            // The show_model parameter is joined with "&", which adds it to the url's query
            // string.
            putString("url", item.url + "&show_model=MB")
        }
        StudyNavigator.openExam(adapter.context, bundle)
    } else {
        val context = fragment.context
        // The context is null when the fragment is detached, and in that case no toast is shown.
        if (context != null) {
            val toast = Toast.makeText(context, "暂时无法进入", Toast.LENGTH_SHORT)
            toast.show()
        }
    }
}

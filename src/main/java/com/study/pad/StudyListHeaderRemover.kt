/*
 * Click action that removes the given header view from the fragment's courseAdapter, so the list
 * shows without it.
 */
package com.study.pad

import android.view.View

import kotlinx.coroutines.CoroutineScope

class StudyListHeaderRemover(
    private val fragment: PadCourseListFragment,
    private val headerView: View
) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, it: View?) {
        fragment.courseAdapter.removeHeaderView(headerView)
    }
}

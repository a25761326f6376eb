/*
 * Opens PadSubjectBannerVideoListActivity from the adapter's context with a fixed title. mSuId is
 * read when the tap happens, so the activity gets the fragment's value at that moment rather than
 * when the listener was built.
 */
package com.study.pad

import android.content.Intent
import android.view.View

import kotlinx.coroutines.CoroutineScope

class SubjectBannerItemClick(
    private val adapter: PadCourseListFragment.SubjectBannerAdapter,
    private val fragment: PadCourseListFragment
) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, v: View?) {
        val intent = Intent(adapter.context, PadSubjectBannerVideoListActivity::class.java)
        intent.putExtra("su_id", fragment.mSuId)
        intent.putExtra("title", "视频列表")
        adapter.context.startActivity(intent)
    }
}

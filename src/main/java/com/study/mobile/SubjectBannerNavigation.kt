/*
 * Starts the banner video list activity from the adapter's context and passes the fragment's su_id
 * and a fixed title.
 */
package com.study.mobile

import android.content.Intent

internal fun openSubjectBannerVideoList(
    adapter: CourseListFragment.SubjectBannerAdapter,
    fragment: CourseListFragment
) {
    val intent: Intent = Intent(adapter.context, SubjectBannerVideoListActivity::class.java)
    intent.putExtra("su_id", fragment.mSuId)

    intent.putExtra("title", "视频列表")
    adapter.context.startActivity(intent)
}

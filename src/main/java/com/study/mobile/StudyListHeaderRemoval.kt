/*
 * Removes the given header view from the fragment's course adapter.
 */
package com.study.mobile

import android.view.View

internal fun removeStudyListHeader(fragment: CourseListFragment, view: View) {
    fragment.courseAdapter.removeHeaderView(view)
}

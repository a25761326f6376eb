/*
 * Serializes the course's card list to JSON with Gson and shows it in a medal dialog added to the
 * fragment's child fragment manager.
 */
package com.study.pad

import android.view.View
import com.common.view.MedalDialogFragment
import com.google.gson.Gson
import com.ralrodor.bean.BeanStudyCourseList
import kotlinx.coroutines.CoroutineScope

internal class CourseAdapterMedalClick(private val course: BeanStudyCourseList,
                              private val fragment: PadCourseListFragment): suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        var shareJson = Gson().toJson(course.card_list)
        var medalFragment = MedalDialogFragment.newInstance(shareJson, 5)
        // commitAllowingStateLoss lets the add go through even after the fragment's state is
        // saved, at the cost of losing the dialog on restore.
        fragment.childFragmentManager.beginTransaction()
            .add(medalFragment, "getMedal").commitAllowingStateLoss()
    }
}

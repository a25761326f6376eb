/*
 * Shows the course's card_list, serialized to JSON with Gson, in a MedalDialogFragment.
 */
package com.study.mobile

import com.common.view.MedalDialogFragment
import com.google.gson.Gson
import com.ralrodor.bean.BeanStudyCourseList

class CourseAdapterMedalClick constructor(
    val course: BeanStudyCourseList,
    val fragment: CourseListFragment
) {

    fun onClick() {
        val card = Gson().toJson(course.card_list)
        val dialog = MedalDialogFragment.newInstance(card, 5)
        // commitAllowingStateLoss lets the add go through even after the fragment's state is
        // saved, but the dialog may then be lost on restore.
        fragment.childFragmentManager.beginTransaction().add(dialog, "getMedal")
            .commitAllowingStateLoss()
    }


}

/*
 * Shows the course's card_list as JSON in a MedalDialogFragment, added under the tag getMedal with
 * commitAllowingStateLoss. It differs from CourseAdapterMedalClick only in passing 4 instead of 5.
 */
package com.study.mobile

import com.common.view.MedalDialogFragment
import com.google.gson.Gson
import com.ralrodor.bean.BeanStudyCourseList

class StudyListMedalClick constructor(
    private val course: BeanStudyCourseList,
    private val fragment: CourseListFragment
) {

    fun onClick() {
        val card = Gson().toJson(course.card_list)
        val dialog = MedalDialogFragment.newInstance(card, 4)
        fragment.childFragmentManager.beginTransaction().add(dialog, "getMedal")
            .commitAllowingStateLoss()
    }


}

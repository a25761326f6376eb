/*
 * Opens homework for one class entry by passing its title and its cs_id, as an Int, to
 * StudyNavigator with the adapter's context.
 */
package com.study.mobile

import android.os.Bundle
import com.common.study.StudyNavigator
import com.ralrodor.bean.BeanStudyClassList

class StudyListHomeworkClick constructor(
    private val homework: BeanStudyClassList,
    val adapter: CourseListFragment.StudyListAdapter
) {

    fun onClick() {
        val bundle = Bundle().apply {
            putString("title", homework.title)
            putInt("cs_id", homework.cs_id.toInt())
        }
        StudyNavigator.openHomework(adapter.context, bundle)
    }

}

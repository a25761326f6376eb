/*
 * Opens a homework screen for one class entry, handing its title and numeric id to StudyNavigator
 * with the adapter's context.
 */
package com.study.pad

import android.os.Bundle
import android.view.View
import com.common.study.StudyNavigator
import com.ralrodor.bean.BeanStudyClassList
import kotlinx.coroutines.CoroutineScope

internal class StudyListAdapterHomeworkClick(private val homework: BeanStudyClassList,
                          private val adapter: PadCourseListFragment.StudyListAdapter): suspend (CoroutineScope, View?) -> Unit  {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        val bundle = Bundle()
        bundle.putString("title", homework.title)
        // The id is converted with toInt before storing, so the receiving screen reads cs_id as an
        // Int.
        bundle.putInt("cs_id", homework.cs_id.toInt())
        StudyNavigator.openHomework(adapter.context, bundle)
    }
}

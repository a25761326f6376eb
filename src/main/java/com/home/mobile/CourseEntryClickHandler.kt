/*
 * Routes a course entry tap to one of three study screens by the course data's type and su_id,
 * packing its identifiers into a Bundle.
 */
package com.home.mobile

import android.os.Bundle
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.study.StudyNavigator
import com.ralrodor.bean.BeanStudyCfg

class CourseEntryClickHandler(
    private val course: BeanStudyCfg,
    private val item: MultiItemEntity,
    private val fragment: LXHomePageFragment
) {
    operator fun invoke() {
        val mBundle = Bundle()
        // This type 1 branch casts item to BeanStudyCfg and reads pt_id and title from it, not
        // from course.
        if (course.data?.type == 1) {
            mBundle.putInt("pt_id", (item as BeanStudyCfg).data!!.pt_id)
            mBundle.putString("title", (item as BeanStudyCfg).title)
            StudyNavigator.openFreeCourse(fragment.requireContext(), mBundle)
        } else {
            mBundle.putString("ctm_id", course.data?.ctm_id)
            mBundle.putInt("su_id", course.data!!.su_id)
            mBundle.putString("sc_id", course.data?.sc_id)
            // A su_id of 102 goes to the read-chapter screen; every other su_id goes to the
            // study-chapter screen.
            if (course.data?.su_id == 102) {
                StudyNavigator.openReadChapter(fragment.requireContext(), mBundle)
            } else {
                StudyNavigator.openStudyChapter(fragment.requireContext(), mBundle)
            }
        }
    }
}

/*
 * Opens a course from a home page tile, choosing the route from the course's data. Type 1 goes to
 * the free course page with pt_id and title. Every other type sends ctm_id, su_id and sc_id to a
 * chapter page.
 */
package com.home.pad

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.bean.BeanStudyCfg
import com.chad.library.adapter.base.entity.MultiItemEntity

class PadLXHomePageCourseClick(
        private val course: BeanStudyCfg,
        private val item: MultiItemEntity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val bundle = Bundle()
        if (course.data?.type == 1) {
            // These values come from item, not course, so item must be a BeanStudyCfg with
            // non-null data, or the cast or !! throws.
            bundle.putInt("pt_id", (item as BeanStudyCfg).data!!.pt_id)
            bundle.putString("title", (item as BeanStudyCfg).title)
            ARouter.getInstance().build("/FreeCourse/PadFreeCourseActivity").with(bundle).navigation()
        } else {
            bundle.putString("ctm_id", course.data?.ctm_id)
            // course.data must be non-null here, or the !! throws.
            bundle.putInt("su_id", course.data!!.su_id)
            bundle.putString("sc_id", course.data?.sc_id)
            // An su_id of 102 picks the reading chapter page, and any other value picks the study
            // chapter page.
            if (course.data?.su_id == 102) {
                ARouter.getInstance().build("/chapter/PadReadChapterActivity").with(bundle).navigation()
            } else {
                ARouter.getInstance().build("/chapter/Pad/StudyChapterActivity").with(bundle).navigation()
            }
        }
    }
}

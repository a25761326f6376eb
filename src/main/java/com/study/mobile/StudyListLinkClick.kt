/*
 * Handles a tap on a course link button in the study list according to its action string, using
 * the same branches as CourseAdapterLinkClick. These branches ask the fragment for teacher
 * contact, open the chapter screen through ARouter, start VipCourseActivity, or show a delay
 * dialog in the fragment's child fragment manager.
 */
package com.study.mobile

import android.os.Bundle
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.common.view.CourseDelayDialogFragment
import com.ralrodor.bean.BeanStudyCourseList
import com.study.vip.mb.VipCourseActivity
import org.jetbrains.anko.startActivity

class StudyListLinkClick constructor(
    private val course: BeanStudyCourseList,
    private val fragment: CourseListFragment
) {


    fun onClick() {
        // Any action not matched below is ignored.
        when (course.link_button.action) {
            "contect_tch" -> {
                fragment.getTeacherMsg(0, course.link_button.action_tip)
            }
            "study" -> {
                when (course.status) {
                    // Status 0 routes to StudyChapterActivity with the course ids, title and the
                    // button's type in the bundle.
                    0 -> {
                        val bundle = Bundle()
                        bundle.putString("ctm_id", course.ctm_id)
                        bundle.putInt("su_id", course.su_id)
                        bundle.putString("sc_id", course.sc_id)
                        bundle.putString("title", course.title)
                        bundle.putString("type", course.link_button.type)
                        ARouter.getInstance()
                            .build("/chapter/StudyChapterActivity")
                            .with(bundle)
                            .navigation()
                    }
                    // Statuses 1 and 2 only toast status_text. A null text, a fragment with no
                    // context, or any other status does nothing.
                    1, 2 -> {
                        course.status_text?.let {
                            fragment.context?.let { context ->
                                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
            "banxue" -> {
                fragment.context?.startActivity<VipCourseActivity>(
                    "ctm_id" to course.ctm_id,
                    "name" to course.title
                )
            }
            "try_delay" -> {
                // Throws if the fragment's mTryDelay is still null when a try_delay button is
                // tapped.
                val delay = fragment.mTryDelay!!
                val fragmentDelay  = CourseDelayDialogFragment.newInstance(delay.text, course.ctm_id)
                fragmentDelay.show(fragment.childFragmentManager, "tip")
            }
            else -> {

            }
        }
    }

}

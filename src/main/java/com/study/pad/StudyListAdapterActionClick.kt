/*
 * Runs the same action dispatch for the study list's course buttons: VIP course screen, teacher
 * contact, chapter study by status, or the delay dialog; actions outside these four are ignored.
 */
package com.study.pad

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.common.view.CourseDelayDialogFragment
import com.ralrodor.bean.BeanStudyCourseList
import com.study.vip.pad.PadVipCourseActivity
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.internals.AnkoInternals

internal class StudyListAdapterActionClick(private val course: BeanStudyCourseList,
                             private val fragment: PadCourseListFragment): suspend (CoroutineScope, View?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        when (course.link_button.action) {
            "banxue" -> {
                // A detached fragment has no context, and the launch is then skipped.
                fragment.context?.let {
                    AnkoInternals.internalStartActivity(it, PadVipCourseActivity::class.java,
                        arrayOf("ctm_id" to course.ctm_id, "name" to course.title))
                }
            }
            "contect_tch" -> {
                fragment.getTeacherMsg(0, course.link_button.action_tip)
            }
            "study" -> {
                // Statuses other than 0, 1 and 2 fall through without navigation or message.
                when (course.status) {
                    0 -> {
                        val bundle = Bundle()
                        bundle.putString("ctm_id", course.ctm_id)
                        bundle.putInt("su_id", course.su_id)
                        bundle.putString("sc_id", course.sc_id)
                        bundle.putString("title", course.title)
                        bundle.putString("type", course.link_button.type)
                        // Keys put in the bundle must be the ones the routed chapter screen reads,
                        // with su_id as an Int and the others as Strings.
                        ARouter.getInstance()
                            .build("/chapter/Pad/StudyChapterActivity")
                            .with(bundle)
                            .navigation()
                    }
                    1 -> {
                        course.status_text?.run {
                            fragment.context?.let { Toast.makeText(it, this, Toast.LENGTH_SHORT).show() }
                        }
                    }
                    2 -> {
                        course.status_text?.run {
                            fragment.context?.let { Toast.makeText(it, this, Toast.LENGTH_SHORT).show() }
                        }
                    }
                }
            }
            "try_delay" -> {
                // Requires mTryDelay to be non-null at click time because of the !!; its text and
                // the course id fill the dialog.
                CourseDelayDialogFragment.newInstance(
                    fragment.mTryDelay!!.text,
                    course.ctm_id
                ).show(fragment.childFragmentManager, "tip")
            }
        }
    }
}

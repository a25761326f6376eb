/*
 * Dispatches a tap on a study list row's button by course.link_button.action, which can open a
 * study chapter, show a toast, request teacher contact through the fragment, launch
 * VipCourseActivity with the course id and title, or open a delay dialog. An instance wraps one
 * course, the CourseListFragment that hosts the list, and its StudyListAdapter, whose context is
 * used only for chapter navigation. Branches that use fragment.context do nothing while that
 * context is null.
 */
package com.study.mobile

import android.os.Bundle
import android.widget.Toast

import com.common.study.StudyNavigator
import com.common.view.CourseDelayDialogFragment
import com.ralrodor.bean.BeanStudyCourseList
import com.study.vip.mb.VipCourseActivity

import org.jetbrains.anko.startActivity

/**
 * 学习列表项按钮点击，按 link_button 的 action 分发
 */
internal class StudyListAdapterClickAction(
    private val course: BeanStudyCourseList,
    private val fragment: CourseListFragment,
    private val adapter: CourseListFragment.StudyListAdapter
) {
    fun onClick() {
        // An unmatched action string falls into the empty else branch and is ignored.
        when (course.link_button.action) {
            "study" -> {
                // Only status 0 navigates; statuses 1 and 2 show status_text as a short toast, and
                // other values are ignored.
                when (course.status) {
                    0 -> {
                        // The keys ctm_id, sc_id, title and type hold strings and su_id holds an
                        // Int, read by StudyNavigator.openStudyChapter.
                        val params = Bundle()
                        params.putString("ctm_id", course.ctm_id)
                        params.putInt("su_id", course.su_id)
                        params.putString("sc_id", course.sc_id)
                        params.putString("title", course.title)
                        params.putString("type", course.link_button.type)
                        StudyNavigator.openStudyChapter(adapter.context, params)
                    }

                    1 -> {
                        val statusText = course.status_text
                        if (statusText != null) {
                            fragment.context?.let {
                                val toast = Toast.makeText(it, statusText, Toast.LENGTH_SHORT)
                                toast.show()
                            }
                        }
                    }

                    2 -> {
                        val statusText = course.status_text
                        if (statusText != null) {
                            fragment.context?.let {
                                val toast = Toast.makeText(it, statusText, Toast.LENGTH_SHORT)
                                toast.show()
                            }
                        }
                    }
                }
            }

            "contect_tch" -> {
                // The first argument is fixed at 0, and the button's action_tip goes to
                // getTeacherMsg unchanged.
                fragment.getTeacherMsg(0, course.link_button.action_tip)
            }

            "banxue" -> {
                fragment.context?.startActivity<VipCourseActivity>(
                    "ctm_id" to course.ctm_id,
                    "name" to course.title
                )
            }

            "try_delay" -> {
                // Requires fragment.mTryDelay to be set, since !! throws on null; the dialog goes
                // into the child fragment manager under the tag "tip".
                CourseDelayDialogFragment.newInstance(fragment.mTryDelay!!.text, course.ctm_id)
                    .show(fragment.childFragmentManager, "tip")
            }

            else -> {}
        }
    }
}

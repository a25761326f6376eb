/*
 * Handles a click on a study-list item from PadCourseListFragment by switching on
 * course.link_button.action. It can contact a teacher, open a study chapter or show status text
 * depending on course.status, open the VIP course screen, or show a delay dialog tied to the
 * course's ctm_id. As a suspend extension, it must run inside a coroutine. Actions that are not
 * matched are ignored.
 */
package com.study.pad

import android.os.Bundle
import android.widget.Toast
import com.common.study.StudyNavigator
import com.common.view.CourseDelayDialogFragment
import com.ralrodor.bean.BeanStudyCourseList
import com.study.vip.pad.PadVipCourseActivity
import org.jetbrains.anko.startActivity

/**
 * 学习列表的点击事件处理
 */
suspend fun PadCourseListFragment.handleStudyListClick(
    course: BeanStudyCourseList,
    adapter:PadCourseListFragment.StudyListAdapter
) {
    when(course.link_button.action){
        "contect_tch" -> {
            // Every call made from this handler passes 0 as the first argument.
            getTeacherMsg(0,course.link_button.action_tip)
        }

        "study" -> {
            when (course.status) {
                // 正常跳转
                0 -> {
                    // Only status 0 navigates, and StudyNavigator receives adapter.context rather
                    // than the fragment's own context.
                    val bundle = Bundle()
                    bundle.putString("ctm_id", course.ctm_id)
                    bundle.putInt("su_id", course.su_id)
                    bundle.putString("sc_id", course.sc_id)
                    bundle.putString("title", course.title)
                    bundle.putString("type", course.link_button.type)
                    StudyNavigator.openStudyChapter(adapter.context, bundle)
                }

                // 提示状态文字
                1, 2 -> {
                    // If status_text is null the function returns at once, so statuses 1 and 2
                    // with no text show nothing.
                    val msg =course. status_text ?: return
                    context?.run {
                        val toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
                        toast.show()
                    }
                }

            }
        }
        "banxue" -> {
            context?.startActivity<PadVipCourseActivity>("ctm_id" to course.ctm_id, "name" to course.title)
        }

        "try_delay" -> {
            //顺延提示框
            val msg = this.mTryDelay!!
            // 展示顺延提示框
            val dialog = CourseDelayDialogFragment.newInstance(msg.text, course.ctm_id)
            // The dialog is attached to the fragment's childFragmentManager with the tag "tip".
            // Its text comes from mTryDelay, which must be non-null here because of the !!.
            dialog.show(this.childFragmentManager, "tip")
        }
    }
}

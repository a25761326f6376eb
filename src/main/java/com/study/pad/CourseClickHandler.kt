/*
 * Routes a click on a course-list item from PadCourseListFragment by the value of
 * course.link_button.action. It can open the VIP course screen, open a study chapter, show the
 * course's status text, request teacher contact info, or show a delay dialog. It is a suspend
 * extension, so callers must invoke it from a coroutine. Any action string not matched here leaves
 * the click with no effect.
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
 * 课程列表的点击事件处理
 */
suspend fun PadCourseListFragment.handleCourseClick(
    course: BeanStudyCourseList,
    adapter: PadCourseListFragment.CourseAdapter
) {
    when (course.link_button.action) {
        "banxue" -> {
            context?.startActivity<PadVipCourseActivity>("ctm_id" to course.ctm_id, "name" to course.title)
        }
        "study" -> {
            when (course.status) {
                // Status 0 packs ctm_id, su_id, sc_id, title and the button type into a Bundle for
                // StudyNavigator; su_id goes in as an Int and the rest as Strings.
                0 -> { //正常跳转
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
                    // A null status_text returns from the whole function, so no toast appears;
                    // statuses other than 0, 1 and 2 also do nothing.
                    val msg =  course.status_text ?: return
                    context?.run {
                        val toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
                        toast.show()
                    }
                }
            }
        }
        "contect_tch" -> { // 联系老师
            this.getTeacherMsg(0, course.link_button.action_tip)
        }

        "try_delay" -> { //顺延提示框
            // mTryDelay must already be set before a try_delay click, since the !! throws on null.
            val msg = this.mTryDelay!!
            // 展示顺延提示框
            val dialog = CourseDelayDialogFragment.newInstance(msg.text, course.ctm_id)
            dialog.show(this.childFragmentManager, "tip")
        }
    }
}

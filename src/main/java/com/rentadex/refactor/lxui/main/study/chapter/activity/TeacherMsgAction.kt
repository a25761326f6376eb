/*
 * Reacts to a BeanTeacherMsg by showing a renewal reminder dialog built from the stored
 * description and the message's QR code, then saving its link on the activity.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import com.common.view.CourseRemindDialogFragment
import com.ralrodor.bean.BeanTeacherMsg

class TeacherMsgAction(private val desc: String,
                       private val activity: StudyChapterActivity
) : (BeanTeacherMsg) -> Unit {
    override fun invoke(it: BeanTeacherMsg) {
        val currentDialogFragment =  CourseRemindDialogFragment.newInstance(
            "立即续期，别让学习停下来", desc,
            it.qrcode_url, "扫码添加微信，随时咨询")
        currentDialogFragment.show(activity.supportFragmentManager, "courseRemind")
        activity.apply {

            // Overwritten on each invocation, so browseUrl keeps the link from the latest message.
            browseUrl = it.wx_link_url
        }
    }

}

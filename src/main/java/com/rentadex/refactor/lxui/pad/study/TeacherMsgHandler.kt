/*
 * Acts as a callback for a teacher message. It shows a course-renewal reminder dialog with the
 * given description and the message's QR code, then stores the message's WeChat link on the
 * activity.
 */
package com.rentadex.refactor.lxui.pad.study

import com.common.view.CourseRemindDialogFragment
import com.ralrodor.bean.BeanTeacherMsg

class TeacherMsgHandler(private val desc: String,
                        private val activity: PadStudyChapterActivity) : (BeanTeacherMsg) -> Unit {
    override fun invoke(t: BeanTeacherMsg) {
        // The title and footer texts are fixed. Only desc and qrcode_url change from call to call.
        val fragment = CourseRemindDialogFragment.newInstance(
                "立即续期，别让学习停下来",
                desc,
                t.qrcode_url,
                "扫码添加微信，随时咨询")
        fragment.show(activity.supportFragmentManager, "courseRemind")

        // browseUrl is overwritten on every invocation, so it holds the link from the latest
        // message.
        activity.browseUrl = t.wx_link_url
    }
}

/*
 * Shows a course reminder dialog built from a teacher message, then stores the message's
 * wx_link_url on the fragment as browseUrl. Status 0 shows the renewal prompt with the caller's
 * desc. Any other status shows the new-student gift prompt naming gw_name and ignores desc.
 */
package com.study.pad

import com.common.view.CourseRemindDialogFragment
import com.ralrodor.bean.BeanTeacherMsg

class TeacherMsgHandler(
    private val status: Int,
    private val desc: String,
    private val fragment: PadCourseListFragment
) : Function1<BeanTeacherMsg, Unit> {
    override fun invoke(msg: BeanTeacherMsg) {
        if (status == 0) {
            val dialog = CourseRemindDialogFragment.newInstance(
                "立即续期，别让学习停下来",
                desc,
                msg.qrcode_url, "扫码添加微信，随时咨询"
            )
            dialog.show(fragment.childFragmentManager, "courseRemind")
        } else {
            val dialog = CourseRemindDialogFragment.newInstance(
                "领取新生礼品",
                "恭喜你！新生任务已完成，请联系你的专属顾问${msg.gw_name}老师领取礼品～",
                msg.qrcode_url, "扫码添加微信，随时咨询"
            )
            dialog.show(fragment.childFragmentManager, "courseRemind")
        }
        // This runs after either dialog is shown, so browseUrl always holds the latest message's
        // link.
        fragment.browseUrl = msg.wx_link_url
    }
}

/*
 * Builds a callback that runs when teacher info arrives. It shows a reminder dialog with the
 * info's QR code, then stores its WeChat link on the fragment.
 */
package com.study.mobile

import com.common.view.CourseRemindDialogFragment
import com.ralrodor.bean.BeanTeacherMsg

internal fun teacherMsgCallback(
    status: Int,
    desc: String,
    fragment: CourseListFragment
): (BeanTeacherMsg) -> Unit {
    return { msg ->
        if (status == 0) {
            val dialogFragment = CourseRemindDialogFragment.newInstance(
                "立即续期，别让学习停下来",
                desc,
                msg.qrcode_url,
                "扫码添加微信，随时咨询"
            )
            dialogFragment.show(fragment.childFragmentManager, "courseRemind")
        } else {
            val dialogFragment = CourseRemindDialogFragment.newInstance(
                "领取新生礼品",
                "恭喜你！新生任务已完成，请联系你的专属顾问" + msg.gw_name + "老师领取礼品～",
                msg.qrcode_url,
                "扫码添加微信，随时咨询"
            )
            dialogFragment.show(fragment.childFragmentManager, "courseRemind")
        }
        fragment.browseUrl = msg.wx_link_url
    }
}

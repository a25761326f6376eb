/*
 * Handles a study-list gift button by its action string. "gift_shop" reopens the main activity in
 * a fresh task with a position extra. "contect_tch" asks the fragment for teacher info with status
 * 1. Any other action does nothing.
 */
package com.study.mobile

import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.bean.BeanStudyList

internal fun onStudyListGiftClick(item: BeanStudyList, fragment: CourseListFragment) {
    val action = item.try_data.gift_button.reword_button.action
    when (action) {
        "gift_shop" -> ARouter.getInstance()
            .build("/Main/LXMainActivity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .with(Bundle().apply {
                putInt("position", 3)
                putInt("isTq", 0)
            }).navigation()

        "contect_tch" -> fragment.getTeacherMsg(1, "")
    }
}

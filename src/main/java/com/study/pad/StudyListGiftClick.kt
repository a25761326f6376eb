/*
 * Click action for a study list gift button that branches on the item's reword_button action
 * string. gift_shop restarts the pad main activity with position 3 and isTq 0. contect_tch asks
 * the fragment for the teacher message with status 1. Any other action does nothing.
 */
package com.study.pad

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.bean.BeanStudyList

import kotlinx.coroutines.CoroutineScope

class StudyListGiftClick(
    private val item: BeanStudyList,
    private val fragment: PadCourseListFragment
) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, v: View?) {
        when (item.try_data.gift_button.reword_button.action) {
            "gift_shop" -> {
                val bundle = Bundle()
                bundle.putInt("position", 3)
                bundle.putInt("isTq", 0)
                // CLEAR_TASK combined with NEW_TASK clears the current task, so the main activity
                // starts as the only entry in a fresh back stack.
                ARouter.getInstance().build("/Main/Pad/PadMainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .with(bundle).navigation()
            }
            "contect_tch" -> {
                fragment.getTeacherMsg(1, "")
            }
        }
    }
}

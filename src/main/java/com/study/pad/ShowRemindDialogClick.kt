/*
 * Click listener that starts the exam at once, or, when collect_progress.status is 2, first shows
 * a warning dialog whose remind action is handed to the activity.
 */
package com.study.pad

import android.view.View
import com.common.view.WordRemindDialogFragment
import com.ralrodor.bean.EwordsData

class ShowRemindDialogClick(private val data: EwordsData,private val activity: PadFilterWordActivity): View.OnClickListener{
    override fun onClick(view: View?) {
        // Status 2: earlier filtering exists, so warn before a full re-filter
        if (data.collect_progress.status == 2) {
            val dialog = WordRemindDialogFragment.newInstance("⚠️重要提醒", "选择全部重筛，之前的筛词数据会被清除，不再保留，请谨慎操作！")
            dialog.setRemindAction(activity)
            // The "remind" tag registers this dialog in the activity's fragment manager.
            dialog.show(activity.supportFragmentManager, "remind")
        } else {
            activity.goExam()
        }
    }
}

/*
 * Starts the exam straight away unless the progress status is 2; in that case it first shows a
 * warning dialog and hands the dialog's remind action to the activity.
 */
package com.study.mobile

import android.view.View
import com.common.view.WordRemindDialogFragment
import com.ralrodor.bean.EwordsData

class ExamEntryClick(private val data: EwordsData, private val activity: FilterWordActivity) : (View?) -> Unit {
  override fun invoke(view: View?) {
    // Status 2: earlier filtering data exists, so ask before starting over
    if (data.collect_progress.status == 2) {
      val textDialog = WordRemindDialogFragment.newInstance("⚠️重要提醒", "选择全部重筛，之前的筛词数据会被清除，不再保留，请谨慎操作！")
      // The activity receives the dialog's remind action, and this handler itself does nothing
      // further after the dialog is shown.
      textDialog.setRemindAction(activity)
      textDialog.show(
        this@ExamEntryClick.activity.getSupportFragmentManager(),
        "remind"
      )
    } else {
      this@ExamEntryClick.activity.goExam()
    }
  }
}

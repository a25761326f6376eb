/*
 * Opens the exam screen, passing under the "url" key the URL of the study button chosen by index.
 */
package com.study.mobile

import android.os.Bundle
import android.view.View
import com.common.study.StudyNavigator
import com.ralrodor.bean.EwordsData

class ExamStudyButtonClick(private val data: EwordsData, private val index: Int, private val activity: FilterWordActivity) : (View?) -> Unit {
  override fun invoke(view: View?) {
    val parameter: Bundle = Bundle()
    // The index must be a valid position in study_button, and it is read when the click happens.
    parameter.putString("url", data.collect_progress.study_button.get(this@ExamStudyButtonClick.index).url)
    StudyNavigator.openExam(activity, parameter)
  }
}

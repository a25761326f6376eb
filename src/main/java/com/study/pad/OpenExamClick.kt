/*
 * Click listener that opens the exam screen for one study button, passing that button's URL in a
 * Bundle under the "url" key.
 */
package com.study.pad

import android.os.Bundle
import android.view.View
import com.common.study.StudyNavigator
import com.ralrodor.bean.EwordsData

class OpenExamClick(private val data: EwordsData,private val index: Int,private val activity: PadFilterWordActivity): View.OnClickListener{

    override fun onClick(view: View?) {
        val bundle = Bundle()
        // index must be a valid position in study_button, or this lookup throws on click.
        bundle.putString("url", data.collect_progress.study_button[index].url)
        StudyNavigator.openExam(activity, bundle)
    }
}

/*
 * Opens the exam screen with the URL taken from the chosen study button in the collect progress.
 */
package com.study.pad

import android.os.Bundle
import com.common.study.StudyNavigator
import com.ralrodor.bean.BeanWordStudy

fun PadFilterWordFragment.openStudyButtonExam(study: BeanWordStudy, index: Int) {
    val bundle = Bundle().apply {
        // The index must lie within study_button, or this access throws.
        putString("url", study.ewords_data.collect_progress.study_button[index].url)
    }
    StudyNavigator.openExam(requireContext(), bundle)
}

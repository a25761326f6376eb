/*
 * Opens the exam screen for the study button at a fixed index, passing that button's URL in a
 * Bundle.
 */
package com.study.mobile

import android.os.Bundle
import android.view.View

import com.common.study.StudyNavigator
import com.ralrodor.bean.BeanWordStudy

class WordStudyButtonClick(
    private val study: BeanWordStudy,
    private val index: Int,
    private val fragment: FilterWordFragment,
) {
    fun onClick(view: View?) {
        StudyNavigator.openExam(fragment.requireContext(), Bundle().apply {
            // The index must lie within study_button, or the list lookup throws.
            putString("url", study.ewords_data.collect_progress.study_button[index].url)
        })
    }
}

/*
 * Click handler that opens the exam screen for one chapter, passing the url of the study button at
 * the given index in a Bundle under "url"; the scope and view are ignored.
 */
package com.study.mobile

import android.os.Bundle
import android.view.View

import com.common.study.StudyNavigator
import com.ralrodor.bean.BeanWordChapterList

import kotlinx.coroutines.CoroutineScope

internal class WordChapterOpenAction(
    private val chapterList: BeanWordChapterList,
    private val index: Int,
    private val activity: WordStudyListActivity
) : Function2<CoroutineScope, View?, Unit> {
    override fun invoke(scope: CoroutineScope, view: View?) {
        val bundle = Bundle().apply {
            // Throws if index is outside study_button.
            putString("url", chapterList.study_button[index].url)
        }
        StudyNavigator.openExam(activity, bundle)
    }
}

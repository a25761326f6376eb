/*
 * Opens the weekly review for a bar item using the adapter's status, then dismisses the activity's
 * vPopWin.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.view.View
import com.ralrodor.bean.BeanStudyBarList
import kotlinx.coroutines.CoroutineScope

internal suspend fun StudyChapterActivity.studyBarItemClick(this_: CoroutineScope, view: View, adapter: StudyChapterActivity.StudyBarAdapter, data: BeanStudyBarList?) {
    // A null item skips the review, but the popup is still dismissed.
    data?.apply {
        openWeeklyReview(this, adapter.status)
    }
    vPopWin.dismiss()
}

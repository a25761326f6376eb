/*
 * Chooses between two actions based on the activity's currentPos.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.content.Context
import android.view.View
import com.ralrodor.bean.BeanChapter
import kotlinx.coroutines.CoroutineScope

suspend fun StudyChapterActivity.chapterStudyOrPrint(this_: CoroutineScope, view: View, context: Context, chapter: BeanChapter) {
    // Position 0 asks for the study type. Any other position opens the print popup, but only when
    // mPrintBtn is not null.
    if (currentPos == 0) {
        getStudyType(context)
    } else {
        mPrintBtn?.apply { getPrintPop(context,chapter.guoqi_tip_button.is_show) }
    }
}

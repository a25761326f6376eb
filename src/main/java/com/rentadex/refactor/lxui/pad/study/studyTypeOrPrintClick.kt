/*
 * At position 0 this click opens the study type choice; at any other position it opens the print
 * popup.
 */
package com.rentadex.refactor.lxui.pad.study

import android.content.Context
import com.ralrodor.bean.BeanChapter

fun studyTypeOrPrintClick(pad: PadStudyChapterActivity, context: Context, chapter: BeanChapter): Unit {
    if (pad.currentPos == 0) {
        pad.getStudyType(context)
    } else {
        // When mPrintBtn is null, the click does nothing.
        if (pad.mPrintBtn != null) {
            pad.getPrintPop(context, chapter.guoqi_tip_button.is_show)
        }
    }
}

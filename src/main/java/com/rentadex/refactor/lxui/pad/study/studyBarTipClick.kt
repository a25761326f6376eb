/*
 * Records remindChapterBottom as false so the chapter bottom guide is not shown again, then
 * rebuilds the study bar with the chapter's expired-tip visibility flag.
 */
package com.rentadex.refactor.lxui.pad.study

import android.content.Context
import com.common.util.SPUtils
import com.ralrodor.bean.BeanChapter
import com.ralrodor.bean.BeanStudyBarList

fun studyBarTipClick(pad: PadStudyChapterActivity,
                     context: Context,
                     studyBarList: List<BeanStudyBarList>,
                     chapter: BeanChapter): Unit {
    //不再提示章节底部引导
    SPUtils("remindChapterBottom", false).save("remindChapterBottom", false)
    pad.getStudyBar(context, studyBarList, chapter.guoqi_tip_button.is_show)
}

/*
 * Opens an explanation dialog with the chapter's ctg_desc text whenever the expandable text view
 * reports a click on its expand or contract control.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import com.common.view.ExplainDialogFragment
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.ralrodor.bean.BeanChapter

class ChapterDescClickListener(
    private val chapter: BeanChapter,
    private  val activity: StudyChapterActivity) : ExpandableTextView.OnExpandOrContractClickListener {

    /**
     * The StatusType argument is ignored, so expanding and contracting both open the same dialog.
     */
    override fun onClick(type: StatusType?) {
        ExplainDialogFragment.newInstance(
            "课程简介",
            chapter.ctg_info.ctg_desc
        ).show(activity.supportFragmentManager, "ExplainDialogFragment")
    }

}

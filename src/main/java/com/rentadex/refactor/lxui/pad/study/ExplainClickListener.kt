/*
 * Shows a dialog with the chapter's category description when the expandable text is clicked,
 * instead of expanding or collapsing it in place.
 */
package com.rentadex.refactor.lxui.pad.study

import com.common.view.ExplainDialogFragment
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.ralrodor.bean.BeanChapter

class ExplainClickListener(private val chapter: BeanChapter,
                            private val activity: PadStudyChapterActivity) : ExpandableTextView.OnExpandOrContractClickListener {
    /**
     * The StatusType argument is ignored, so a click in any state opens the same dialog.
     */
    override fun onClick(type: StatusType?) {
        // The description is read when the click happens, not when the listener is built.
        val fragment = ExplainDialogFragment.newInstance("课程简介", chapter.ctg_info.ctg_desc)
        fragment.show(activity.supportFragmentManager, "ExplainDialogFragment")
    }
}

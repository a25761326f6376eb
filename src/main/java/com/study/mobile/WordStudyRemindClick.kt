/*
 * Handles a remind click: status 2 shows a warning dialog, and any other status opens a practice
 * page built from the fragment's ids.
 */
package com.study.mobile

import android.os.Bundle
import android.view.View

import com.common.study.StudyNavigator
import com.common.view.WordRemindDialogFragment
import com.ralrodor.bean.BeanWordStudy

class WordStudyRemindClick(
    private val study: BeanWordStudy,
    private val fragment: FilterWordFragment,
) {
    fun onClick(view: View?) {
        if (study.ewords_data.collect_progress.status == 2) {
            // This local shadows the fragment property, so the owning fragment is reached through
            // this.fragment below.
            val fragment = WordRemindDialogFragment.newInstance(
                "⚠️重要提醒",
                "选择全部重筛，之前的筛词数据会被清除，不再保留，请谨慎操作！"
            )
            fragment.show(this.fragment.childFragmentManager, "remind")
        } else {
            // The query string takes mCtmId, mScId and mNpsId from the fragment plus a fixed
            // ed_id.
            val url = "https://www.study-portal.example/computer.php/word-practice?ctm_id=${this.fragment.mCtmId}&sc_id=${this.fragment.mScId}&nps_id=${this.fragment.mNpsId}&ed_id=8"
            StudyNavigator.openExam(this.fragment.requireContext(), Bundle().apply {
                putString("url", url)
            })
        }
    }
}

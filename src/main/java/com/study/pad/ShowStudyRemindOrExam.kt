/*
 * Branches on the collect progress status: status 2 shows a warning dialog, and any other status
 * opens the word practice exam page.
 */
package com.study.pad

import android.os.Bundle
import com.common.study.StudyNavigator
import com.common.view.WordRemindDialogFragment
import com.ralrodor.bean.BeanWordStudy

fun PadFilterWordFragment.showStudyRemindOrExam(study: BeanWordStudy) {
    if (study.ewords_data.collect_progress.status == 2) {
        // The dialog warns that re-filtering everything clears the earlier filtering data for
        // good.
        val remindDialog = WordRemindDialogFragment.newInstance(
            "⚠️重要提醒",
            "选择全部重筛，之前的筛词数据会被清除，不再保留，请谨慎操作！"
        )
        remindDialog.show(childFragmentManager, "remind")
    } else {
        val bundle = Bundle().apply {
            // ed_id is fixed at 8, and the other query values come from the fragment's fields.
            putString("url", "https://www.study-portal.example/computer.php/word-practice?ctm_id=$mCtmId&sc_id=$mScId&nps_id=$mNpsId&ed_id=8")
        }
        StudyNavigator.openExam(requireContext(), bundle)
    }
}

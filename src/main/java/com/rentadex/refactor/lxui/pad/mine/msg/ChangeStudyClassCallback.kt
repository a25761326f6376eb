package com.rentadex.refactor.lxui.pad.mine.msg

import com.ralrodor.bean.BeanChangeStudyVersion

/**
 * A grade switch the server accepted: the registered screen is told the new sc_id and the switch
 * screen closes.
 */
class ChangeStudyClassCallback(private val scId: Int, private val activity: PadSwitchGradeActivity) :
    (BeanChangeStudyVersion) -> Unit {
    override fun invoke(result: BeanChangeStudyVersion) {
        PadSwitchGradeActivity.mRefreshGrade?.refreshGrade(scId)
        activity.finish()
    }
}

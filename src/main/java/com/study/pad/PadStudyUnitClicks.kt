package com.study.pad

import android.os.Bundle
import com.common.study.StudyNavigator
import com.common.view.BasePopWindow
import com.common.view.WrongBookDialogFragment
import com.ralrodor.bean.BeanBtList
import com.ralrodor.bean.BeanCommonUnitList
import com.ralrodor.bean.BeanUnitList2

/** The pad unit screen's clicks; every study page opens in the exam web container. */
internal fun onPrintCloseClick(popWindow: BasePopWindow) = popWindow.dismiss()

/** The print button is dimmed while the course is expired (status 1) and opens nothing then. */
internal fun onPdfClick(activity: PadStudyUnitActivity) {
    if (activity.mCourseStatus == 1) {
        activity.showToast("课程已过期，请联系您的「专属顾问老师」继续学习之旅~")
    } else {
        activity.getPrintPop(activity)
    }
}

/** The answer handout (the print list's second page), as on the phone's unit screen. */
internal fun onExplainClick(activity: PadStudyUnitActivity) = when {
    activity.mCourseStatus == 1 -> activity.showToast("课程已过期，请联系您的「专属顾问老师」继续学习之旅~")
    activity.printList.size < 2 -> activity.showToast("暂无答案讲义")
    else -> openUrl(activity, activity.printList[1].url)
}

/** The rule of the jump test (跳关测). */
internal fun onTestRuleClick(activity: PadStudyUnitActivity) = StudyNavigator.openTestRule(activity, 1, "")

internal fun onLabClick(unitList: BeanCommonUnitList, activity: PadStudyUnitActivity) =
    openUrl(activity, unitList.section.lab[0].url)

internal fun onReadClick(unitList: BeanCommonUnitList, activity: PadStudyUnitActivity) =
    openUrl(activity, unitList.section.article_read.do_url)

/** A test that can't be used yet shows its time tip instead. */
internal fun onTestItemClick(item: BeanBtList?, adapter: PadStudyUnitActivity.TestAdapter, activity: PadStudyUnitActivity) {
    if (item == null) return
    if (item.can_use == 1) openUrl(adapter.context, item.url) else activity.showToast(item.time_tip)
}

/**
 * A wrong-question unit (JW) without wrong questions offers the wrong-question book once all are
 * corrected; a locked unit shows why; any other unit opens.
 */
internal fun onUnitItemClick(item: BeanUnitList2?, activity: PadStudyUnitActivity, adapter: PadStudyUnitActivity.UnitListAdapter) {
    if (item == null) return
    if (item.prop == "JW" && item.wrong_num == 0) {
        if (item.title == "错题已全部订正" && activity.mWquizBook != "" && activity.mWquizBook != "null") {
            WrongBookDialogFragment.newInstance("是否前往错题本？", activity.mWquizBook)
                .show(activity.supportFragmentManager, "WrongBookDialogFragment")
        } else {
            activity.showToast(item.title)
        }
    } else if (item.lock == 1) {
        activity.showToast(item.lock_reasion)
    } else {
        openUrl(adapter.context, item.url)
    }
}

private fun openUrl(context: android.content.Context, url: String) =
    StudyNavigator.openExam(context, Bundle().apply { putString("url", url) })

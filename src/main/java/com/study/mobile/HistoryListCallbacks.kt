package com.study.mobile

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.common.study.StudyNavigator
import com.google.android.material.tabs.TabLayout
import com.ralrodor.bean.BeanAllHistory
import com.ralrodor.bean.BeanTestReport
import kotlinx.android.synthetic.main.activity_history_list.*

/** A swiped page selects its tab. */
internal fun pageChangeCallback(activity: HistoryListActivity) = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.tab_history.getTabAt(position)?.select()
    }
}

/** A selected tab shows its page. */
internal fun tabSelectedListener(activity: HistoryListActivity) = object : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.vp2_history.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}

/** The challenge button under a unit's history opens the unit's test page (testUrl) again. */
internal fun onHistoryListClick(history: BeanAllHistory, activity: HistoryListActivity) {
    StudyNavigator.openExam(activity, Bundle().apply { putString("url", activity.mTestUrl) })
}

/** The challenge button under a skip-level report opens the test page (testUrl) again. */
internal fun onTestReportClick(report: BeanTestReport, activity: HistoryListActivity) {
    StudyNavigator.openExam(activity, Bundle().apply { putString("url", activity.mTestUrl) })
}

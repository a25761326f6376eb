package com.study.pad

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.common.study.StudyNavigator
import com.google.android.material.tabs.TabLayout
import com.ralrodor.bean.BeanAllHistory
import com.ralrodor.bean.BeanTestReport
import kotlinx.android.synthetic.main.activity_pad_history_list.*

/** A swiped page selects its tab. */
internal class PageChangeCallback(private val activity: PadHistoryListActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.tab_history.getTabAt(position)?.select()
    }
}

/** A selected tab shows its page. */
internal class TabSelectedCallback(private val activity: PadHistoryListActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.vp2_history.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}

/** The challenge button under a unit's history opens the unit's test page (testUrl) again. */
internal class ChallengeClickHandler(history: BeanAllHistory, activity: PadHistoryListActivity) {
    init {
        StudyNavigator.openExam(activity, Bundle().apply { putString("url", activity.mTestUrl) })
    }
}

/** The challenge button under a skip-level report opens the test page (testUrl) again. */
internal class TestReportClickHandler(report: BeanTestReport, activity: PadHistoryListActivity) {
    init {
        StudyNavigator.openExam(activity, Bundle().apply { putString("url", activity.mTestUrl) })
    }
}

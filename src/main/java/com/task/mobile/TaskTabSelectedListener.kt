/*
 * Forwards tab selection to the fragment's setXlSelected and setXlUnSelected, and moves the
 * ViewPager2 to the selected tab's position.
 */
package com.task.mobile

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class TaskTabSelectedListener(
    private val fragment: XiaoLeFragment,
    private val vp2Task: ViewPager2
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            fragment.setXlSelected(tab)
            // Passing false turns off the smooth-scroll animation, so the pager jumps straight to
            // the tab's page.
            vp2Task.setCurrentItem(tab.position, false)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let { fragment.setXlUnSelected(tab) }
    }
}

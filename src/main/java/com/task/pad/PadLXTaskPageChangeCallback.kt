/*
 * Keeps the tab strip in step with the pager: each page swipe selects the tab at the same
 * position.
 */
package com.task.pad

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

class PadLXTaskPageChangeCallback(private val tabTask: TabLayout) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        if (tabTask.tabCount > 0) {
            tabTask.getTabAt(position)?.select()
        }
    }
}

/*
 * Keeps a TabLayout in step with a ViewPager2 by selecting the tab at the new page's position
 * whenever a page is selected.
 */
package com.task.mobile

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class TaskPageChangeCallback(private val tabTask: TabLayout) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (tabTask.tabCount > 0) {
            tabTask.getTabAt(position)?.select()
        }
    }
}

/*
 * Switches the pager to whichever tab the user selects, jumping straight to the page without a
 * scroll animation; reselecting or leaving a tab does nothing.
 */
package com.task.pad

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

class PadLXTaskTabSelectedListener(private val vp2Task: ViewPager2) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            vp2Task.setCurrentItem(it.position, false)
        }
    }
}

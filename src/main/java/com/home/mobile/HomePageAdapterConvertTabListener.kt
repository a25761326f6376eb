/*
 * Mirrors tab taps onto the pager and restyles tabs through the fragment's setSelected and
 * setUnSelected extensions. Selecting a tab jumps the ViewPager2 to that tab's position without
 * smooth scrolling.
 */
package com.home.mobile

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

class HomePageAdapterConvertTabListener(
    private val homeFragment: LXHomePageFragment,
    private val vp2Task: ViewPager2
) : TabLayout.OnTabSelectedListener {
    /**
     * Left empty, so when the pager callback selects the tab that is already current, no further
     * work follows.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            with(homeFragment) { it.setSelected() }
            vp2Task.setCurrentItem(it.position, false)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            with(homeFragment) { it.setUnSelected() }
        }
    }
}

/*
 * Mirrors pager changes onto the tab row. When a page is selected and the TabLayout has tabs, the
 * tab at that position is selected and then styled through the fragment's setSelected extension.
 */
package com.home.mobile

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

class HomePageAdapterConvertTabCallback(
    private val tabTask: TabLayout,
    private val homeFragment: LXHomePageFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (tabTask.tabCount > 0) {
            tabTask.getTabAt(position)?.select()
            tabTask.getTabAt(position)?.let {
                with(homeFragment) { it.setSelected() }
            }
        }
    }
}

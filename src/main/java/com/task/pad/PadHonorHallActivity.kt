/*
 * Shows honour-wall categories as tabs over a ViewPager2. checkIntent reads the starting page from
 * the "position" extra, and initData requests the card list. The success callback rebuilds the
 * tabs, picks a fragment type for each category key, sets the adapter, links tabs and pager both
 * ways, and then jumps to the stored position. On failure only a toast is shown and nothing
 * retries. The saved instance state is emptied and pager state saving is switched off.
 */
package com.task.pad

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.common.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.ralrodor.pangu.PGHttpHelper
import com.task.R
import com.task.mobile.HonorHallFragment
import com.task.mobile.HonorListFragment
import kotlinx.android.synthetic.main.activity_honor_hall.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class PadHonorHallActivity : BaseActivity() {

    /**
     * Page to open first, 0 when the intent has no "position" extra.
     */
    private var position = 0

    override fun layoutId() = R.layout.activity_honor_hall

    override fun initActivityView() {
        //设置状态栏
        setStatusBarColor("#FFFFFF", true)
    }

    override fun checkIntent(intent: Intent) {
        position = intent.getIntExtra("position", 0)
    }

    override fun initData() {
        getCardList()
    }

    override fun initListener() {
        iv_back.onClick {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Skips the superclass call and empties the bundle, so nothing is kept for restoring this
        // screen's views or fragments.
        outState.clear()
    }

    private fun getCardList() {
        PGHttpHelper.getCardList({
            //荣誉墙数据回调
            val adapter = mutableListOf<Fragment>()
            // Old tabs are removed first, so a repeated load does not add duplicate tabs.
            tab_honor.removeAllTabs()
            for (i in 0 until it.list.size) {
                tab_honor.addTab(tab_honor.newTab().setText(it.list[i].title))
                // Key 999 gets the badge fragment with the raw list. Key 100 gets a list fragment
                // with a mutable copy, gift_button and the value 1. Any other key gets a
                // HonorHallFragment that also receives subject_list, the key and the title.
                when (it.list[i].key) {
                    999 -> {
                        adapter.add(PadBadgeXiaoLeFragment.newInstance(it.list[i].list))
                    }
                    100 -> {
                        adapter.add(HonorListFragment.newInstance(it.list[i].list.toMutableList(), it.gift_button, 1))
                    }
                    else -> {
                        adapter.add(
                            //荣誉墙列表
                            HonorHallFragment.newInstance(
                                it.subject_list,
                                it.list[i].list,
                                it.list[i].key,
                                it.list[i].title,
                                it.gift_button
                            )
                        )
                    }
                }
            }

            vp2_honor.isUserInputEnabled = true
            // Together with the emptied outState, this leaves no pager state to restore.
            vp2_honor.isSaveEnabled = false
            vp2_honor.adapter = HonorVp2Adapter(adapter)
            // Links the pager to the tabs, so selecting a page selects the tab at the same index.
            vp2_honor.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (tab_honor.tabCount > 0) {
                        tab_honor.getTabAt(position)?.select()
                    }

                }
            })
            // Links the tabs to the pager, jumping to the page without smooth scrolling.
            tab_honor.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tabHonor: TabLayout.Tab?) {

                }

                override fun onTabSelected(tabHonor: TabLayout.Tab?) {
                    tabHonor?.let {
                        vp2_honor?.setCurrentItem(it.position, false)
                    }
                }

                override fun onTabUnselected(tabHonor: TabLayout.Tab?) {

                }

            })
            // Runs after both listeners are attached, so the pager and the tabs both open at the
            // intent's position; for example, position 2 opens the third category. For an index
            // outside the tab range, getTabAt returns null and the safe call skips the selection.
            vp2_honor.setCurrentItem(position, false)
            tab_honor.getTabAt(position)?.select()
        }) {
            showToast(it)
        }
    }

    /**
     * Returns the prebuilt fragment for each position, with one page per category.
     */
    inner class HonorVp2Adapter(val list: MutableList<Fragment>) : FragmentStateAdapter(this) {
        override fun createFragment(position: Int) = list[position]
        override fun getItemCount() = list.size
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }
}

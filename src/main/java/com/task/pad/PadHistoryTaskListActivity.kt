/*
 * Shows the history task list as tabs over a ViewPager2 of pages. initData checks the network,
 * shows the loading view and requests the list with the fixed arguments 1 and 1. On success it
 * builds one tab and one TaskListFragment per returned group, and listeners on both sides keep the
 * tab bar and the pager in step. On failure it shows a toast, and the error view's retry repeats
 * the same request.
 */
package com.task.pad

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.google.android.material.tabs.TabLayout
import com.ralrodor.pangu.PGHttpHelper
import com.task.R
import com.task.mobile.TaskListFragment
import kotlinx.android.synthetic.main.activity_history_task_list.*

class PadHistoryTaskListActivity : BaseActivity() {

    // 缺省页辅助类
    private val loadHelper: LoadHelpView by lazy {
        // Built on first use from the pager view, so the layout has to be inflated before initData
        // first touches it.
        LoadHelpView(findViewById<ViewPager2>(R.id.vp2_taskList))
    }

    override fun layoutId() = R.layout.activity_history_task_list

    override fun initActivityView() {
        //设置状态栏
        setStatusBarColor("#FFFFFF", false)
    }

    override fun checkIntent(intent: Intent) {

    }

    override fun initData() {
        //判断有无网络
        if (!NetWorkUtils.isNetWorkOn(this)) {
            // With no network nothing is requested until the user taps retry, and the retry does
            // not check the network again.
            loadHelper.showNetError {
                loadHelper.showLoading()
                getTaskList(1, 1)
            }
        } else {
            loadHelper.showLoading()
            getTaskList(1, 1)
        }
    }


    override fun initListener() {

    }

    private fun getTaskList(taskType: Int, groupType: Int) {
        PGHttpHelper.getTaskList(taskType, groupType, {
            loadHelper.dismiss()
            // Links the pager to the tabs, so selecting a page selects the tab at the same index.
            // The tabCount check skips this while no tabs exist yet.
            vp2_taskList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (tabTask.tabCount > 0) {
                        tabTask.getTabAt(position)?.select()
                    }
                }
            })
            // Links the tabs to the pager, jumping to the page without smooth scrolling.
            tabTask.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        vp2_taskList.setCurrentItem(tab.position, false)
                    }

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

            })

            val data = mutableListOf<Fragment>()
            // Tab i and page i come from the same group, so tab positions match page indexes. For
            // example, three groups give tabs 0 to 2 and fragments built with indexes 0 to 2.
            for (i in 0 until it.task_list.size) {
                tabTask.addTab(tabTask.newTab().setText(it.task_list[i].title))
                data.add(TaskListFragment.newInstance(it.task_list[i].list.toMutableList(), i, "history"))
            }
            vp2_taskList.setAdapter(TaskVpAdapter(data))
        }) {
            showToast(it)
            loadHelper.showNetError {
                loadHelper.showLoading()
                getTaskList(taskType, groupType)
            }
        }
    }

    // Hands out the fragments that were built earlier instead of creating new ones, so the item
    // count equals the number of returned groups.
    inner class TaskVpAdapter(val list: MutableList<Fragment>) :
        FragmentStateAdapter(this) {

        override fun createFragment(position: Int): Fragment {
            return list[position]
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }
}

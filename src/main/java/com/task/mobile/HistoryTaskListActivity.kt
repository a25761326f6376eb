/*
 * Loads a user's history task groups and shows each group as a tab paired with a ViewPager2 page.
 * initData checks the network and calls getTaskList. On success it links tabs and pages both ways,
 * then builds one tab and one TaskListFragment per group before setting the adapter. On failure or
 * no network, LoadHelpView shows an error whose retry sends the same request again.
 */
package com.task.mobile

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.google.android.material.tabs.TabLayout
import com.ralrodor.pangu.PGHttpHelper
import com.task.R
import kotlinx.android.synthetic.main.activity_history_task_list.*

class HistoryTaskListActivity : BaseActivity() {
    // Lazy, so it is built on first use rather than during construction, before vp2_taskList is in
    // the view tree.
    private val loadHelper by lazy { LoadHelpView(vp2_taskList) }
    override fun checkIntent(intent: Intent) {

    }

    override fun layoutId(): Int = R.layout.activity_history_task_list

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", false)
    }

    override fun initData() {
        if(NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showLoading()
            getTaskList(1, 1)
        }else{
            loadHelper.showNetError({
                loadHelper.showLoading()
                getTaskList(1, 1)
            })
        }
    }

    override fun initListener() {


    }

    private fun getTaskList(task_type: Int, history_status: Int)
    {
        PGHttpHelper.getTaskList(task_type, history_status, {
            loadHelper.dismiss()
            vp2_taskList?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Page-to-tab syncing is skipped while no tabs exist, because tabs are only
                    // added further down in this callback.
                    if (tabTask?.tabCount!! > 0) {
                        tabTask?.getTabAt(position)?.select()
                    }
                }
            })

            tabTask?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        // Jumps without animation. Together with the page callback above, this
                        // keeps the selected tab index equal to the current page index.
                        vp2_taskList.setCurrentItem(tab.position, false)
                    }
                }
            })

            val list  = ArrayList<androidx.fragment.app.Fragment>()
            // Tabs and fragments are added in the same loop, so tab i always matches page i. An
            // empty task_list leaves both empty.
            for (i in it.task_list.indices) {
                tabTask?.addTab(tabTask.newTab().setText(it.task_list[i].title))
                // The fragment gets a copy of the group's items, the group index and the "history"
                // mode.
                list.add(TaskListFragment.newInstance(it.task_list[i].list.toMutableList(), i, "history"))
            }
            vp2_taskList.adapter = TaskVpAdapter(list)
        }, {
           showToast(it)
           loadHelper.showNetError({
               loadHelper.showLoading()
               // The retry reuses the original arguments, so it repeats exactly the request that
               // failed.
               getTaskList(task_type, history_status)
           })
        })
    }


    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    inner class TaskVpAdapter(val list:List<androidx.fragment.app.Fragment>):androidx.viewpager2.adapter.FragmentStateAdapter(this) {


        override fun createFragment(position: Int): androidx.fragment.app.Fragment {
            return list[position]
        }

        override fun getItemCount(): Int = list.size

    }
}

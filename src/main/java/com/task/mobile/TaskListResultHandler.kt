/*
 * Success callback for the task-list request. Unless stale, it stores the task groups and dynamic
 * data, then builds a new footer holding a tab bar, a ViewPager2 of TaskListFragment pages and a
 * news ticker. It then resets the item location cache and reschedules its calculation, expands the
 * app bar and updates the tab label carrying the activity count. It ends the content load last.
 */
package com.task.mobile

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.ralrodor.bean.BeanTask
import com.ralrodor.bean.BeanTaskList
import com.task.R
import org.jetbrains.anko.sdk27.coroutines.onClick

internal class TaskListResultHandler(
    private val requestId: Int?,
    private val fragment: XiaoLeFragment,
) : (BeanTask) -> Unit {
    override fun invoke(result: BeanTask) {
        if (requestId != null && requestId != fragment.taskHomeContentLoadRequestId) return
        fragment.apply {
            mTaskList = result.task_list
            mDynData = result.dyn_data

            //数据重置
            val header = View.inflate(context, R.layout.footer_task_list, null)
            header.findViewById<View>(R.id.tv_taskHistory).onClick { HistoryTaskClickAction(fragment)(this, it) }
            // This list gathers every task across groups for the "全部" page, and count equals its
            // size. For example, groups with 2 tasks, a null list and 3 tasks give count 5.
            val id = ArrayList<BeanTaskList>()
            var count = 0
            for (i in 0 until mTaskList.size) {
                count += mTaskList[i].list?.size ?: 0
                mTaskList[i].list?.let { list -> id.addAll(list) }
            }
            header.findViewById<TextView>(R.id.tv_taskStatus).text = "${count}个活动"
            val viewPager = header.findViewById<ViewPager2>(R.id.vp2_task)
            val tabLayout = header.findViewById<TabLayout>(R.id.tabTask)
            // Swiping is off, so pages change only through the tab listener, which is given the
            // pager.
            viewPager.isUserInputEnabled = false
            viewPager.registerOnPageChangeCallback(TaskPageChangeCallback(tabLayout))
            tabLayout.addOnTabSelectedListener(TaskTabSelectedListener(this, viewPager))

            val list = ArrayList<Fragment>()//创建装fragment的集合

            // Tabs are cleared before rebuilding. Tab 0 pairs with the all-tasks page created with
            // argument -1.
            tabLayout.removeAllTabs()
            tabLayout.addTab(tabLayout.newTab().also { tab -> tab.customView = getTabView("全部") })
            list.add(TaskListFragment.newInstance(id, -1, "xiaole"))
            // Group tabs are added only when mTabList is non-empty. Tab i+1 pairs with the page
            // created with i+1, so tab and page indices line up.
            if (mTabList.isNotEmpty()) {
                if (location.isNotEmpty()) {
                    // This appends one location 500 past the last one. For example, [0, 800]
                    // becomes [0, 800, 1300].
                    location.add(location.size, location[location.size - 1] + 500)
                }
                for (i in 0 until mTaskList.size) {
                    tabLayout.addTab(tabLayout.newTab().also { tab ->
                        tab.customView = getTabView(
                            mTaskList[i].title
                        )
                    })
                    list.add(TaskListFragment.newInstance(mTaskList[i].list?.toMutableList() ?: mutableListOf(), i + 1, "xiaole"))
                }
            }

            viewPager.adapter = TaskVpAdapter(list)
            if (mDynData?.isShow == 1) {
                // 设置动态数据
                val mViewFlipper = header.findViewById<ViewFlipper>(R.id.mViewFlipper)
                // One inflated row is added per message, and flipping starts only when there is at
                // least one.
                if (mDynData?.list!!.isNotEmpty()) {
                    for (i in 0 until mDynData!!.list.size) {
                        val view: View = LayoutInflater.from(context)
                            .inflate(R.layout.item_home_apply_list, null)
                        val tvAppHome: TextView = view.findViewById(R.id.tv_applyHome)
                        tvAppHome.setTextColor(Color.parseColor("#333333"))
                        tvAppHome.maxLines = 1
                        tvAppHome.text = mDynData!!.list[i].msg
                        mViewFlipper.addView(view)
                    }
                    mViewFlipper.startFlipping()
                } else {
                    mViewFlipper.stopFlipping()
                }
            }

            taskHomeAdapter?.setFooterView(header)

            // Re-calculate the cache
            resetLocationCache()
            // recycler view post calculate the locations of items
            view!!.findViewById<RecyclerView>(R.id.rv_xiaole).post { calculateItemLocationsOnce() }
            // The app bar is expanded after the footer is replaced, so the new header is in view.
            view!!.findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(true)
            var index = -1
            // This finds the first tab label starting with "主题活动". Count 5 turns it into "主题活动5";
            // if none exists, one is appended.
            for (k in 0 until mTabList.size) {
                if (mTabList[k].startsWith("主题活动")) {
                    index = k
                    break
                }
            }
            if (index >= 0) {
                mTabList[index] = "主题活动" + count
            } else {
                mTabList.add("主题活动" + count)
            }
            updateTabsXl(mTabList)

            // Finishing comes after the footer and tabs are built, so the load ends only once the
            // content is in place.
            finishTaskHomeContentLoad(requestId)
        }
    }
}

/*
 * Builds the task list footer from a task list reply, unless a newer request has replaced it. The
 * task groups are flattened into an "All" tab, and each group gets its own tab and page. The tabs
 * and the ViewPager2 are linked through two callbacks. The dynamic messages fill a ViewFlipper,
 * and the footer is attached to the task home adapter. Last, the item location cache is reset and
 * computed again after the layout pass, and the content load for this requestId is ended.
 */
package com.task.pad

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.ralrodor.bean.BeanTask
import com.ralrodor.bean.BeanTaskList
import com.task.R
import com.task.mobile.TaskListFragment
import org.jetbrains.anko.sdk27.coroutines.onClick

class PadXiaoLeTaskListLoaded(
    private val requestId: Int?,
    private val fragment: PadXiaoLeFragment,
) : (BeanTask) -> Unit {
    override fun invoke(it: BeanTask) {
        // 忽略已过期请求的回调
        if (requestId != null && requestId != fragment.taskHomeContentLoadRequestId) return
        fragment.mTaskList = it.task_list
        fragment.mDynData = it.dyn_data
        val footerView = View.inflate(fragment.context, R.layout.footer_task_list, null)
        footerView.findViewById<View>(R.id.tv_taskHistory)
            .onClick {
                // The score detail screen opens only when coinData is already set.
                fragment.coinData?.let {
                    ScoreDetailActivity.newInstance(
                        fragment.context,
                        fragment.mTitle
                    )
                }
            }
        val taskList = ArrayList<BeanTaskList>()
        var sumTask = 0
        // Groups holding 2 and 3 tasks give sumTask 5, so the label reads "5个活动" and the All tab
        // lists all 5 tasks.
        for (item in fragment.mTaskList) {
            sumTask += item.list.size
            taskList.addAll(item.list)
        }
        footerView.findViewById<TextView>(R.id.tv_taskStatus)
            .text = "${sumTask}个活动"
        val vp2 = footerView.findViewById<ViewPager2>(R.id.vp2_task)
        val tabTask = footerView.findViewById<TabLayout>(R.id.tabTask)
        // Swiping is disabled, so pages change only through tab selection; the page callback keeps
        // the selected tab in sync.
        vp2.isUserInputEnabled = false
        vp2.registerOnPageChangeCallback(taskListPageChangeCallback(tabTask))
        tabTask.addOnTabSelectedListener(taskListTabSelectedListener(fragment, vp2))
        val mTabFragment = ArrayList<TaskListFragment>()
        tabTask.removeAllTabs()
        tabTask.addTab(tabTask.newTab().setCustomView(fragment.getTabView("全部")))
        // The All page uses index -1, and groups use index + 1, so tab i matches page i.
        mTabFragment.add(TaskListFragment.newInstance(taskList, -1, "xiaole"))
        // The check is on mTabList, but the tabs come from mTaskList; when mTabList is empty, only
        // the All tab exists.
        if (fragment.mTabList.isNotEmpty()) {
            // Adding at index size appends the last location plus 800, so [0, 400, 1200] becomes
            // [0, 400, 1200, 2000].
            if (fragment.location.isNotEmpty()) {
                fragment.location.add(
                    fragment.location.size,
                    fragment.location[fragment.location.size - 1] + 800
                )
            }
            fragment.mTaskList.forEachIndexed { index, data ->
                tabTask.addTab(tabTask.newTab().setCustomView(fragment.getTabView(data.title)))
                mTabFragment.add(
                    TaskListFragment.newInstance(
                        data.list,
                        index + 1,
                        "xiaole"
                    )
                )
            }
        }
        vp2.adapter = fragment.TaskVpAdapter(mTabFragment)
        if (fragment.mDynData?.isShow == 1) {
            val viewFlipper = footerView.findViewById<ViewFlipper>(R.id.mViewFlipper)
            // Reaching this point means mDynData is not null, because isShow == 1 fails through ?.
            // when it is null.
            if (fragment.mDynData?.list!!.isNotEmpty()) {
                var i = 0
                // Each message becomes one inflated row limited to a single line, and the flipper
                // starts only once all rows are added.
                while (i < fragment.mDynData!!.list.size) {
                    val view = LayoutInflater.from(fragment.context)
                        .inflate(R.layout.item_home_apply_list, null)
                    val tvApply = view.findViewById<TextView>(R.id.tv_applyHome)
                    tvApply.setTextColor(Color.parseColor("#333333"))
                    tvApply.maxLines = 1
                    tvApply.text = fragment.mDynData!!.list[i].msg
                    viewFlipper.addView(view)
                    i++
                }
                viewFlipper.startFlipping()
            } else {
                viewFlipper.stopFlipping()
            }
        }
        fragment.taskHomeAdapter?.setFooterView(footerView)
        // 内容刷新后重新计算位置缓存
        fragment.resetLocationCache()
        fragment.requireView()
            .findViewById<RecyclerView>(R.id.rv_xiaole).post {
                fragment.calculateItemLocationsOnce()
            }
        fragment.requireView()
            .findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(true)
        // The load is ended last, after the footer and location work has been queued.
        fragment.finishTaskHomeContentLoad(requestId)
    }
}

/*
 * Shows a course screen with a tab strip above a ViewPager2 whose pages are built from a server
 * response. checkIntent reads the extras and shows the passed name. It then shows either a loader
 * or a network error with retry before calling getVipCourse. On success the callback rebuilds tabs
 * and fragmentList in the same order, so tab i always matches page i, then installs a new adapter
 * and recolors the tabs. A page-change callback and a tab-selected listener keep the tab and page
 * in step, and each selection change recolors the tab title.
 */
package com.study.vip.mb

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.common.base.BaseViewBindingActivity
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.google.android.material.tabs.TabLayout
import com.ralrodor.pangu.PGHttpHelper
import com.study.R
import com.study.databinding.ActivityVipCourseBinding
import com.study.vip.VipSuggestFragment

class VipCourseActivity : BaseViewBindingActivity<ActivityVipCourseBinding>() {
    /**
     * Lazy so that binding already exists on first use; the loading and error states are drawn
     * over the pager.
     */
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(binding.vp2VipCourse) }
    /**
     * Holds pages in tab order and is cleared and refilled on every successful response; the
     * adapter reads this same list.
     */
    private val fragmentList = mutableListOf<Fragment>()

    override fun layoutId() = 0

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun initData() {

    }

    private fun createTabView(key: Int, title: String): View {
        // Passing the tab layout with attachToRoot false gives the view its layout params without
        // attaching it; TabLayout attaches it through customView.
        val view = layoutInflater.inflate(R.layout.item_vip_course_tab, binding.tabVipCourse, false)
        view.findViewById<TextView>(R.id.tv_vipTabTitle).text = getTabTitle(key, title)
        // The badge is shown only for key 1.
        view.findViewById<TextView>(R.id.tv_vipTabBadge).visibility = if (key == 1) View.VISIBLE else View.GONE
        return view
    }

    /**
     * 根据key获取对应的tab标题
     */
    private fun getTabTitle(key: Int, defaultTitle: String): String{
        // Keys 1 and 2 always get fixed titles; for example key 0 keeps the server title passed as
        // defaultTitle.
        return when (key){
            1 -> "改进建议"
            2 -> "领取奖励"
            else -> defaultTitle
        }
    }

    /**
     * Hands out the prebuilt fragment instances from the list rather than creating new ones per
     * position.
     */
    inner  class Vp2Adapter(val list: List<Fragment>): FragmentStateAdapter(this@VipCourseActivity){
        override fun getItemCount(): Int = list.size

        override fun createFragment(position: Int): Fragment {
            return list[position]
        }

    }

    private fun getVipCourse(ctmId: String, type: String, date: String){
        PGHttpHelper.getVipCourse(ctmId,type, date, { data ->
            loadHelper.dismiss()
            binding.emptyVipCourse.visibility = View.GONE

            // 使用接口返回的课程名称
            binding.tvCourseName.text = data.course_edata.course_title

            // Both are cleared so that a repeated success does not append duplicate tabs and
            // pages.
            binding.tabVipCourse.removeAllTabs()
            fragmentList.clear()

            if (data.tab_list.isNotEmpty()){
                for (index in data.tab_list.indices) {
                    // Hidden entries get neither a tab nor a page, which keeps positions aligned;
                    // for example keys 0,1,2 with is_show 1,0,1 give tabs [key0, key2] and pages
                    // [calendar, reward].
                    if (data.tab_list[index].is_show ==1){
                        val tab = binding.tabVipCourse.newTab()
                        tab.tag = data.tab_list[index].key
                        tab.customView = createTabView(data.tab_list[index].key, data.tab_list[index].title)
                        binding.tabVipCourse.addTab(tab)

                        // The calendar page gets an empty third argument instead of the date
                        // extra; every key other than 0 and 1 maps to the reward page.
                        when(data.tab_list[index].key){
                            0 -> fragmentList.add(CourseCalendarFragment.newInstance(ctmId, type, ""))
                            1 -> fragmentList.add(VipSuggestFragment.newInstance(ctmId))
                            else -> fragmentList.add(VipRewardFragment())
                        }
                    }
                }
            }

            binding.vp2VipCourse.adapter = Vp2Adapter(fragmentList)
            binding.vp2VipCourse.offscreenPageLimit = 3
            // Swiping is off, so pages change only through tab selection.
            binding.vp2VipCourse.isUserInputEnabled = false
            // Needed because tabs that were never selected receive no onTabUnselected call and
            // would keep their default color.
            updateAllTabStyles()
        }, {
            loadHelper.dismiss()
            showToast(it)
            // 判断是否需要显示空页面
            if (it != null) {
                // Only this message text switches to the empty page; any other message shows the
                // network error without a retry action.
                if (it.contains("未找到规划任务")) {
                    binding.emptyVipCourse.visibility = View.VISIBLE
                } else {
                    loadHelper.showNetError()
                }
            }
        })
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
    }

    override fun initListener() {
        binding.vp2VipCourse.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (binding.tabVipCourse.tabCount > 0) {
                    // Mirrors pager moves onto the tab strip; the tabCount check skips this before
                    // any tab exists.
                    binding.tabVipCourse.getTabAt(position)?.select()
                }
            }
        })

        binding.tabVipCourse.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabStyle(tab, true)
                    // Jumps without animation; combined with the later onPageSelected, the tab
                    // strip and pager stay consistent.
                    binding.vp2VipCourse.setCurrentItem(tab.position, false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabStyle(tab, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun checkIntent(intent: Intent) {
        // Missing extras become empty strings, so the request always receives non-null arguments.
        val ctmId = intent.getStringExtra("ctm_id") ?: ""
        val type = intent.getStringExtra("type") ?: ""
        val date = intent.getStringExtra("date") ?: ""
        val courseName = intent.getStringExtra("name") ?: ""
        
        // 先用传入的名称显示，接口返回后会更新
        binding.tvCourseName.text = courseName
        
        if (!NetWorkUtils.isNetWorkOn(this)){
            // When offline, no request is made until the retry action runs getVipCourse.
            loadHelper.showNetError {
                getVipCourse(ctmId,type, date)
            }
        }else{
            loadHelper.showLoading()
            getVipCourse(ctmId, type, date)
        }
    }

    /**
     * 更新所有tab的样式
     */
    private fun updateAllTabStyles() {
        for (i in 0 until binding.tabVipCourse.tabCount) {
            val tab = binding.tabVipCourse.getTabAt(i)
            tab?.let {
                updateTabStyle(it, it.isSelected)
            }
        }
    }

    /**
     * 更新单个tab的样式
     * @param tab 目标tab
     * @param selected 是否选中
     */
    private fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        // Tabs without the custom view are skipped.
        val tvTitle = tab.customView?.findViewById<TextView>(R.id.tv_vipTabTitle) ?: return
        
        // 选中和未选中的颜色
        val selectedColor = "#6E9BD6"
        val unselectedColor = "#666666"
        
        // 设置文本颜色
        tvTitle.setTextColor(Color.parseColor(if (selected) selectedColor else unselectedColor))
    }

    override fun onNetworkDisconnected() {
        showToast("网络连接异常，请检查网络")
    }

    override fun onNetworkReConnected() {
        initData()
    }

}

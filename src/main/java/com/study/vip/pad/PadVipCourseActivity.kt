/*
 * Shows a course screen whose tabs and pages are built from a server response. checkIntent reads
 * the extras and either shows a network error with a retry or starts getVipCourse right away. On
 * success, each shown tab gets a TabLayout tab, a matching text view in a separate container and a
 * fragment for the ViewPager2 adapter, all appended in the same order. The TabLayout itself is
 * made invisible, so the container's text colors and a moving background view show the selection.
 * Tab index, container child index and page index must stay aligned, because clicks, styling and
 * paging find each other by position.
 */
package com.study.vip.pad

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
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

class PadVipCourseActivity : BaseViewBindingActivity<ActivityVipCourseBinding>() {

    /**
     * Lazy, so the binding exists before first use; the loading and error states are attached to
     * the pager.
     */
    private val loadHelper by lazy { LoadHelpView(binding.vp2VipCourse) }

    /**
     * The same list backs the adapter; each successful load clears it and refills it in tab order.
     */
    private val fragmentList = mutableListOf<Fragment>()

    /**
     * Hands back the stored fragment instances instead of creating new ones, so the count always
     * equals the list size.
     */
    inner class Vp2Adapter(val list: List<Fragment>) : FragmentStateAdapter(this@PadVipCourseActivity) {
        override fun createFragment(position: Int): Fragment = list[position]

        override fun getItemCount(): Int = list.size
    }

    override fun useViewBinding(): Boolean = true

    override fun checkIntent(intent: Intent) {
        // When extras are missing, ctm_id falls back to a fixed default id and the other values
        // fall back to empty strings; the retry lambda reuses these values.
        val ctmId = intent.getStringExtra("ctm_id") ?: "1935217"
        val date = intent.getStringExtra("date") ?: ""
        val type = intent.getStringExtra("type") ?: ""

        binding.tvCourseName.text = intent.getStringExtra("name") ?: ""

        // When offline, no request is sent until the error view's retry callback runs.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError { getVipCourse(ctmId, type, date) }
        } else {
            loadHelper.showLoading()
            getVipCourse(ctmId, type, date)
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        // 隐藏TabLayout的原生显示
        binding.tabVipCourse.setBackgroundColor(Color.TRANSPARENT)
        // Alpha 0 leaves the TabLayout in the layout and still tracking the selection, while the
        // text container above it shows the labels.
        binding.tabVipCourse.alpha = 0f
        // 显示文字容器
        binding.vipTabTextContainer.visibility = View.VISIBLE
        binding.vipTabSelectedBg.visibility = View.VISIBLE
        // 隐藏TabLayout的下划线
        binding.tabVipCourse.setSelectedTabIndicator(ColorDrawable(Color.TRANSPARENT))
        // The indicator is cleared because vipTabSelectedBg draws the selection instead.
        binding.tabVipCourse.setSelectedTabIndicatorHeight(0)
    }

    override fun initData() = Unit

    override fun initListener() {

        // Keeps the tab in step with page changes. Calling select() on an already selected tab
        // only reaches onTabReselected, which does nothing, so the two listeners never loop.
        binding.vp2VipCourse.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (binding.tabVipCourse.tabCount > 0) {
                    binding.tabVipCourse.getTabAt(position)?.select()
                }
            }
        })

        binding.tabVipCourse.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabStyle(it, true)
                    // Passing false jumps straight to the page with no scroll animation.
                    binding.vp2VipCourse.setCurrentItem(it.position, false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { updateTabStyle(it, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    override fun onNetworkDisconnected() {
        showToast("网络连接异常，请检查网络")
    }

    override fun onNetworkReConnected() {
        initData()
    }

    override fun layoutId(): Int = 0

    private fun getVipCourse(ctmId: String, type: String, date: String) {
        // Each success rebuilds the tabs, the container views and the fragments from scratch, so a
        // repeated load never adds duplicates.
        PGHttpHelper.getVipCourse(
            ctmId, type, date, success = {
                loadHelper.dismiss()
                binding.emptyVipCourse.visibility = View.GONE

                binding.tvCourseName.text = it.course_edata.course_title

                binding.tabVipCourse.removeAllTabs()
                // 每次重新加载时，先清空所有标签视图
                binding.vipTabTextContainer.removeAllViews()
                fragmentList.clear()
                if (it.tab_list.isNotEmpty()) {
                    // Only entries with is_show == 1 become tabs, and hidden entries leave no
                    // gaps. For example, flags 1,0,1 give tabs 0 and 1 from entries 0 and 2.
                    for (index in 0 until it.tab_list.size) {
                        if (it.tab_list[index].is_show == 1) {
                            val tab = binding.tabVipCourse.newTab()
                            tab.tag = it.tab_list[index].key
                            tab.customView = createTabView(it.tab_list[index].key, it.tab_list[index].title)
                            // Adding the first tab to an empty TabLayout selects it, and the
                            // listener runs before that tab's container view exists.
                            // updateAllTabStyles recolors everything once all tabs are in place.
                            binding.tabVipCourse.addTab(tab)
                            // 为Pad布局添加对应的TextView
                            addPadTabTextView(binding.tabVipCourse.tabCount - 1, it.tab_list[index].key, it.tab_list[index].title)
                            // The key chooses the page: 0 gives the calendar, 1 the suggestions,
                            // and any other key the reward fragment.
                            when (it.tab_list[index].key) {

                                0 -> { fragmentList.add(PadCourseCalendarFragment.newInstance(ctmId, type, "")) }

                                1 -> { fragmentList.add(VipSuggestFragment.newInstance(ctmId)) }

                                else -> { fragmentList.add(PadVipRewardFragment()) }
                            }
                        }
                    }
                }

                val vp2Adapter = Vp2Adapter(fragmentList)
                binding.vp2VipCourse.adapter = vp2Adapter
                binding.vp2VipCourse.offscreenPageLimit = 3
                // 禁止ViewPager2滑动，通过TabLayout切换
                binding.vp2VipCourse.isUserInputEnabled = false

                // 初始化所有Tab样式
                updateAllTabStyles()

                // 延迟更新Tab宽度，确保Tab布局完成后执行
                updatePadTabWidths()

            }, failed = {
                loadHelper.dismiss()
                showToast(it)
                if (it != null) {
                    // A message containing this text shows the empty view. Any other non-null
                    // message shows the network error with no retry, and a null message only
                    // dismisses the loader.
                    if (it.contains("未找到规划任务")) {
                        binding.emptyVipCourse.visibility = View.VISIBLE
                    } else {
                        loadHelper.showNetError()
                    }
                }
            }
        )
    }

    private fun createTabView(key: Int, title: String): View {
        // The view is inflated against the TabLayout with attach set to false, so it is only used
        // as the tab's custom view.
        val view = layoutInflater.inflate(R.layout.item_vip_course_tab, binding.tabVipCourse, false)
        view.findViewById<TextView>(R.id.tv_vipTabTitle).text = getTabTitle(key, title)
        // The badge appears only for key 1, and the container copy does the same.
        view.findViewById<TextView>(R.id.tv_vipTabBadge).visibility = if (key == 1) View.VISIBLE else View.GONE
        return view
    }

    private fun addPadTabTextView(position: Int, key: Int, title: String) {
        // 为Pad布局添加对应的TextView
        val view = layoutInflater.inflate(R.layout.item_vip_course_tab, binding.vipTabTextContainer, false)
        view.findViewById<TextView>(R.id.tv_vipTabTitle).text = getTabTitle(key, title)
        view.findViewById<TextView>(R.id.tv_vipTabBadge).visibility = if (key == 1) View.VISIBLE else View.GONE
        view.setBackgroundColor(Color.TRANSPARENT)
        
        // 为Pad布局的TabLayout文字添加点击事件监听器
        view.setOnClickListener {
            // The captured position is the index the hidden tab was added at. Selecting that tab
            // routes through onTabSelected, which restyles the tabs and switches the page.
            binding.tabVipCourse.getTabAt(position)?.select()
        }
        
        // Width 0 with weight 1 gives every text view an equal share of the container.
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
        binding.vipTabTextContainer.addView(view, params)
    }
    
    /**
     * Keys 1 and 2 get fixed titles and ignore the server title; every other key keeps the title
     * it was given.
     */
    private fun getTabTitle(key: Int, defaultTitle: String): String {
        return when (key) {
            1 -> "改进建议"
            2 -> "领取奖励"
            else -> defaultTitle
        }
    }

    /**
     * Each tab is recolored from its own selected state, so exactly the selected one is
     * highlighted.
     */
    private fun updateAllTabStyles() {
        // 更新所有Tab的样式
        for (i in 0 until binding.tabVipCourse.tabCount) {
            binding.tabVipCourse.getTabAt(i)?.let { tab ->
                updateTabStyle(tab, tab.isSelected)
            }
        }
    }

    // 更新选中Tab的背景
    private fun updatePadSelectedTabBackground(position: Int) {
        // Posting defers the work until the TabLayout has been measured, and it stops if there is
        // still no width or no selection. Example: width 900, padding 30 on each side and 3 tabs
        // give tabWidth 280, and position 2 gives translationX 30 + 560 = 590.
        binding.tabVipCourse.post {
            val tabCount = binding.tabVipCourse.tabCount
            if (tabCount <= 0 || position < 0 || binding.tabVipCourse.width <= 0) return@post

            val contentWidth = binding.tabVipCourse.width -
                    binding.tabVipCourse.paddingLeft -
                    binding.tabVipCourse.paddingRight
            val tabWidth = contentWidth / tabCount

            binding.vipTabSelectedBg.visibility = View.VISIBLE
            val bgLayoutParams = binding.vipTabSelectedBg.layoutParams
            bgLayoutParams.width = tabWidth
            binding.vipTabSelectedBg.layoutParams = bgLayoutParams
            binding.vipTabSelectedBg.translationX =
                binding.tabVipCourse.paddingLeft + (tabWidth * position).toFloat()
        }
    }

    // 强制设置Tab宽度一致
    private fun updatePadTabWidths() {
        // The first child is treated as the tab strip, and if it is not a LinearLayout the strip
        // steps are skipped. Setting weightSum to the tab count with weight 1 per tab splits the
        // width evenly, which matches the tabWidth given to the background. The method ends by
        // restyling the tabs and moving the background to the selected tab.
        binding.tabVipCourse.post {
            val tabCount = binding.tabVipCourse.tabCount
            if (tabCount <= 0 || binding.tabVipCourse.width <= 0) return@post

            val tabStrip = binding.tabVipCourse.getChildAt(0) as? LinearLayout
            tabStrip?.setPadding(0, 0, 0, 0)
            tabStrip?.weightSum = tabCount.toFloat()

            val contentWidth = binding.tabVipCourse.width -
                    binding.tabVipCourse.paddingLeft -
                    binding.tabVipCourse.paddingRight
            val tabWidth = contentWidth / tabCount

            val bgLayoutParams = binding.vipTabSelectedBg.layoutParams
            bgLayoutParams.width = tabWidth
            binding.vipTabSelectedBg.layoutParams = bgLayoutParams

            for (i in 0 until tabCount) {
                val tabView = tabStrip?.getChildAt(i)
                if (tabView != null) {
                    val tabParams = (tabView.layoutParams as? LinearLayout.LayoutParams)
                        ?: LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                    // 各Tab按权重均分宽度
                    tabParams.width = 0
                    tabParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    tabParams.weight = 1f
                    tabView.layoutParams = tabParams
                    // Minimum width and padding are cleared so that only the weights decide each
                    // tab's width.
                    tabView.minimumWidth = 0
                    tabView.setPadding(0, 0, 0, 0)
                    tabView.setBackgroundColor(Color.TRANSPARENT)
                }
                // Custom views are stretched to fill their tab, so the whole cell is transparent
                // and can be tapped.
                binding.tabVipCourse.getTabAt(i)?.customView?.let { customView ->
                    val customParams =
                        customView.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    customParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    customParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    customView.layoutParams = customParams
                    customView.minimumWidth = 0
                    customView.setBackgroundColor(Color.TRANSPARENT)
                }
            }

            // 确保Tab样式更新
            updateAllTabStyles()

            // 确保选中Tab的背景正确显示
            updatePadSelectedTabBackground(binding.tabVipCourse.selectedTabPosition)
        }
    }

    /**
     * The container text view is looked up by tab.position, which depends on the aligned indices.
     * Only a selected tab moves the background, and an unselected tab just changes color.
     */
    private fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        tab.customView?.let { customView ->
            val titleTextView = customView.findViewById<TextView>(R.id.tv_vipTabTitle) ?: return
            // 获取对应的Pad布局文字
            val padTextView = binding.vipTabTextContainer.getChildAt(tab.position)?.findViewById<TextView>(R.id.tv_vipTabTitle)
            
            // 更新选中背景
            if (selected) {
                updatePadSelectedTabBackground(tab.position)
            }
            
            // Pad布局：设置透明背景
            customView.setBackgroundColor(Color.TRANSPARENT)
            // The selected color is applied to both the hidden tab title and its container copy,
            // so the two stay the same.
            titleTextView.setTextColor(Color.parseColor(if (selected) "#6E9BD6" else "#666666"))
            
            // 更新Pad布局文字颜色
            padTextView?.setTextColor(Color.parseColor(if (selected) "#6E9BD6" else "#666666"))
        }
    }

}

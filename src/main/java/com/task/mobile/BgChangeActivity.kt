/*
 * Shows background items grouped into tabs, and attaches a preview handler and an action handler
 * to each item. Setup makes the activity the listener of the preview and buy dialogs and builds a
 * two-column grid. initData then requests id 0 for the groups, builds one tab per group, selects
 * the group flagged as current and loads that group's items. Each tab change stores the group id
 * in currentDsgId; every later load reads that id and checks it again to decide whether its reply
 * is still shown. A successful buy or use reloads the current group, and image requests are
 * cleared when the screen finishes.
 */
package com.task.mobile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.manager.FlowLayoutManager
import com.common.util.ToastUtils
import com.common.view.BuyBgDialogFragment
import com.common.view.PreviewDialogFragment
import com.google.android.material.tabs.TabLayout
import com.ralrodor.bean.BeanDressUpList
import com.ralrodor.bean.BeanGroupList
import com.ralrodor.pangu.PGHttpHelper
import com.task.R

import kotlinx.android.synthetic.main.activity_bg_change.*
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The buy dialog's confirmation arrives in buyBgDismissAction with a group id, which is passed
 * straight to buyDressUp.
 */
class BgChangeActivity : BaseActivity(), PreviewDialogFragment.IPreviewOnClickListener,BuyBgDialogFragment.IBuyBgOnClickListener {

    private var mAdapter: DressAdapter? = null
    private var globalGroupList: List<BeanGroupList> = emptyList() // 存放分组数据
    /**
     * Kept as a String because group ids are Strings; "0" stays in place until groups load.
     */
    private var currentDsgId: String = "0" // 使用一个 String 来存储当前选中的分组 ID
    private var hasLoadedGlobalGroups = false
    private var currentTabPosition: Int = 0


    override fun previewDismissAction() {
    }

    /**
     * The dialog only passes the id; the result toast and the list reload happen in buyDressUp.
     */
    override fun buyBgDismissAction(dsgId: Int) {
        //兑换
        buyDressUp(dsgId)
    }

    override fun checkIntent(intent: Intent) {
    }

    override fun initActivityView() {
        // Registers this activity with both dialog classes, so their callbacks reach the overrides
        // above; this happens before the list holds any items.
        PreviewDialogFragment.setPreview(this)
        BuyBgDialogFragment.setBuyBg(this)
        setStatusBarColor("#FFFFFF", isLight = true)
        mAdapter = DressAdapter(this)
        rv_bgChange.layoutManager = GridLayoutManager(this, 2)
        rv_bgChange.adapter = mAdapter

        // Selection drives loading: each newly selected tab updates currentDsgId and then requests
        // that group's items.
        tab_bgChange.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    currentTabPosition = position
                    // The index matches because loadGlobalGroups assigns the list first and then
                    // adds exactly one tab per entry, in the same order.
                    currentDsgId =  globalGroupList[position].id
                    setSelected(this)
                    // 加载对应的背景列表
                    loadBackgroundsForCurrentTab()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Only restyles the tab; loading is left to onTabSelected for the newly selected
                // tab.
                tab?.let { setUnSelected(it) }
            }

            // Reselecting does nothing, so tapping the active tab does not reload its list.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun initData() {
        loadGlobalGroups()
    }

    override fun initListener() {
    }


    override fun layoutId(): Int = R.layout.activity_bg_change

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {
    }


    /**
     * Gives the same 8dp #F7F7F7 rounded background that setUnSelected applies, while the text
     * color stays as the layout defines it until the first select or unselect.
     */
    private fun getTabView(context: Context, title: String): View {
        val tabView = LayoutInflater.from(context).inflate(R.layout.tab_simulation, null)
        val tabTextView: TextView = tabView.findViewById(R.id.tv_title)
        // 设置 TextView 的内容
        tabTextView.text = title
        // 创建 GradientDrawable
        val drawable = GradientDrawable().apply {
            cornerRadius = SizeUtils.dp2px(8f).toFloat() // 设置圆角
            setColor(Color.parseColor("#F7F7F7")) // 设置背景颜色
        }
        // 应用背景
        tabTextView.background = drawable
        return tabView
    }

    private fun loadGlobalGroups() {
        // With id 0 the response is read for its shop title and group list. If the group list is
        // empty, no tabs are added, the tabCount check skips selection, and the final load runs
        // with the previous currentDsgId.
        PGHttpHelper.getDressUp(0, success = { response ->
            //标题
            titleBar.setTitleText(response.shop_title)
            //分组
            globalGroupList = response.group_list
            hasLoadedGlobalGroups = true // 标记为已加载

            tab_bgChange.removeAllTabs()
            var currentTabIndex = 0
            globalGroupList.forEachIndexed { index, group ->
                if (group.is_current == 1) {
                    // There is no break, so when several groups have is_current == 1 the last one
                    // wins; when none do, index 0 is kept.
                    currentTabIndex = index // 找到 is_current 为 1 的分组索引
                }
                val newTab = tab_bgChange.newTab()
                // The label joins title and count with a space, e.g. a group titled Summer with 12
                // items shows "Summer 12".
                newTab.customView = getTabView(this, "${group.dsg_title} ${group.ds_count}")
                tab_bgChange.addTab(newTab)
            }
            // 设置选中状态
            currentTabPosition = currentTabIndex
             currentDsgId =  globalGroupList.getOrNull(currentTabIndex)?.id ?: currentDsgId
            // 更新 UI
            if (currentTabIndex < tab_bgChange.tabCount) {
                // Selects the current group's tab, which also applies the selected look.
                // currentDsgId above already points at that group, so the load that follows
                // fetches its backgrounds.
                tab_bgChange.getTabAt(currentTabIndex)?.let {
                    // If this tab is already selected, select() ends in onTabReselected, which
                    // does nothing; the explicit load below still covers that case.
                    it.select()
                }
            }

            // 重新加载背景数据
            loadBackgroundsForCurrentTab()
        }, failed = { errorMsg ->
            showToast(errorMsg)
        })
    }

    /**
     * 选中
     */
    private fun setSelected(tab: TabLayout.Tab) {
        // 获取选中的 Tab 视图中的 TextView
        val textView = tab.customView?.findViewById<TextView>(R.id.tv_title)
        // A new drawable is built on every call, so restyling one tab never changes another tab's
        // background; a tab without the tv_title view is left unchanged.
        textView?.let {
            // 设置文字颜色为白色
            it.setTextColor(Color.parseColor("#FFFFFF"))
            // 设置背景为橙色 (#FF8812)
            val drawable = GradientDrawable().apply {
                cornerRadius = SizeUtils.dp2px(8f).toFloat() // 设置圆角
                setColor(Color.parseColor("#FF8812")) // 设置背景颜色为橙色
            }
            it.background = drawable
        }
    }

    /**
     * 取消被选中
     */
    private fun setUnSelected(tab: TabLayout.Tab) {
        // 获取未选中的 Tab 视图中的 TextView
        val textView = tab.customView?.findViewById<TextView>(R.id.tv_title)
        textView?.let {
            // 设置文字颜色为灰色 (#999999)
            it.setTextColor(Color.parseColor("#999999"))
            // 设置背景为浅灰色 (#F7F7F7)
            val drawable = GradientDrawable().apply {
                cornerRadius = SizeUtils.dp2px(8f).toFloat() // 设置圆角
                setColor(Color.parseColor("#F7F7F7")) // 设置背景颜色为浅灰色
            }
            it.background = drawable
        }
    }


    // Adapter 类
    inner class DressAdapter(val context: Context) : BaseQuickAdapter<BeanDressUpList, BaseViewHolder>(R.layout.item_bg_change) {

        /**
         * Runs on every bind, including reused rows, so each call overwrites the image, text,
         * button style and both click listeners left by the previous item; a null item passes
         * nulls to each setter.
         */
        override fun convert(helper: BaseViewHolder?, item: BeanDressUpList?) {
            helper?.apply {
                // 加载图片并应用圆角变换
                Glide.with(context).load(item?.bg_pic).apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            SizeUtils.dp2px(16f)
                        )
                    )
                )
                    .into(getView<ImageView>(R.id.iv_bg))
                setText(R.id.tv_title, item?.title) // 标题
                getView<RecyclerView>(R.id.rv_bgTag).apply {
                    // A fresh tag adapter and FlowLayoutManager are made on each bind, so tags
                    // from a previous item never survive in a reused row.
                    val tagAdapter = TagAdapter()
                    layoutManager = FlowLayoutManager(context, true)
                    adapter = tagAdapter
                    isNestedScrollingEnabled = false // 禁止滚动
                    tagAdapter.setNewData(item?.tag_list)
                }
                setText(R.id.btn_dress, item?.action_button?.text)
                // 根据 action 设置按钮的状态
                val isDisabled = item?.action_button?.disable == 1
                val actionText = item?.action_button?.action

                when {
                    isDisabled -> {
                        // 不可操作状态
                        setTextColor(R.id.btn_dress, Color.parseColor("#FF8812"))
                        setBackgroundRes(
                            R.id.btn_dress,
                            R.drawable.shape_stroke_1_ff8812_corners_10
                        ) // 禁用背景
                    }

                    actionText == "buy" -> {
                        // 兑换: 橙字橙底低透明
                        setTextColor(R.id.btn_dress, Color.parseColor("#FF8812"))
                        setBackgroundRes(
                            R.id.btn_dress,
                            R.drawable.shape_solid_1aff8812_corners_10
                        ) // 背景
                    }

                    actionText == "dressup" -> {
                        // 使用: 白字橙底
                        setTextColor(R.id.btn_dress, Color.parseColor("#FFFFFF"))
                        setBackgroundRes(
                            R.id.btn_dress,
                            R.drawable.shape_solid_ff8812_corners_10
                        ) // 背景
                    }

                    else -> {
                        // 其他情况: 橙字橙框
                        setTextColor(R.id.btn_dress, Color.parseColor("#FF8812"))
                        setBackgroundRes(
                            R.id.btn_dress,
                            R.drawable.shape_stroke_1_ff8812_corners_10
                        ) // 边框背景
                    }
                }
                // Both handlers receive the item captured at this bind together with the activity.
                getView<View>(R.id.iv_see).onClick {
                    convertSeeHandler(item, this@BgChangeActivity)
                }
                getView<View>(R.id.btn_dress).onClick {
                    convertDressHandler(item, this@BgChangeActivity)
                }
            }
        }

        /**
         * Cancels this row's Glide load before the row is reused, so a slow request for an old
         * item cannot land in the new one.
         */
        override fun onViewRecycled(holder: BaseViewHolder) {
            val ivBg = holder.getView<ImageView>(R.id.iv_bg)
            // 重置或清除不必要的内容
            Glide.with(ivBg.context.applicationContext).clear(ivBg)
            ivBg.setImageDrawable(null) // 释放 Drawable
            super.onViewRecycled(holder)
        }

    }


    // TagAdapter
    inner class TagAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bg_change_tag) {
        override fun convert(helper: BaseViewHolder?, item: String?) {
            helper?.apply {
                setText(R.id.tv_tag, item)
            }
        }
    }

    /**
     * 使用服装
     */
    fun useDressUp(dsgId: Int) {
        // Only code 200 counts as success; any other code shows the response's desc. On success
        // the current group is fetched again, so its items are rebound with the new data.
        PGHttpHelper.useDressUp(dsgId, success = {
            if (it.code == 200) {
                ToastUtils.shortImageToast("切换成功")
                // 成功后重新加载当前分组的背景列表
                loadBackgroundsForCurrentTab()
            } else {
                showToast(it.desc)
            }
        }, failed = { errorMsg ->
            showToast(errorMsg)
        })
    }

    /**
     * 兑换 ，购买
     */
    private fun buyDressUp(dsgId: Int) {
        // Same flow as useDressUp but calls the buy request; it is reached through the buy
        // dialog's callback.
        PGHttpHelper.buyDressUp(dsgId, success = {
            if (it.code == 200) {
                ToastUtils.shortImageToast("兑换成功")
                // 成功后重新加载当前分组的背景列表
                loadBackgroundsForCurrentTab()
            } else {
                showToast(it.desc)
            }
        }, failed = { errorMsg ->
            showToast(errorMsg)
        })
    }

    // 加载背景数据
    private fun loadBackgroundsForCurrentTab() {
        // Example: id "12" requests 12, and a non-numeric id requests 0.
        val dsgId = currentDsgId.toIntOrNull() ?: 0 // 如果转换失败，默认值为0
        // Captures the id at request time so a late reply can be dropped: request "3", switch to
        // "5", and the reply for "3" no longer matches and is ignored. Failures toast whichever
        // tab is showing.
        val requestedDsgId = currentDsgId
        PGHttpHelper.getDressUp(dsgId, success = { response ->
            if (requestedDsgId == currentDsgId) {
                mAdapter?.setNewData(response.list) // 更新背景图列表
            }
        }, failed = { errorMsg ->
            showToast(errorMsg)
        })
    }

    // 清除背景图资源
    private fun clearBackgroundImages() {
        // 遍历 RecyclerView 的子项来释放背景图资源
        for (i in 0 until rv_bgChange.childCount) {
            val holder = rv_bgChange.getChildAt(i).findViewById<ImageView>(R.id.iv_bg)
            Glide.with(holder.context.applicationContext).clear(holder)
            holder.setImageDrawable(null)
        }
    }

    override fun onPause() {
        // Images are released at pause only when the activity is closing, which is earlier than
        // onDestroy; onDestroy repeats the clear.
        if (isFinishing) {
            clearBackgroundImages()
        }
        super.onPause()
    }

    /**
     * Images are cleared before the adapter is detached because clearing walks the RecyclerView's
     * attached children. Nulling mAdapter makes later mAdapter?.setNewData calls from pending
     * requests do nothing.
     */
    override fun onDestroy() {
        // 清除所有背景图资源
        clearBackgroundImages()
        // 清空 RecyclerView 中的适配器
        rv_bgChange.adapter = null
        // 释放其他资源
        mAdapter = null
        super.onDestroy()
    }
}

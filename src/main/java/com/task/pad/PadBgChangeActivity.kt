/*
 * Shows a shop screen of background dress-ups split into groups, with one tab per group and a
 * two-column grid of items for the selected group. initData first requests group 0 to get the shop
 * title and group list, builds the tabs, picks the group flagged as current and then requests that
 * group's items. Tab changes and successful buy or use calls repeat that item request. The tab
 * listener and the loaders share currentTabPosition and currentDsgId, and an item response is
 * applied only if currentDsgId still matches the group it was requested for. Item cards load
 * images through Glide, and those images are cleared on recycle, on finishing and on destroy.
 */
package com.task.pad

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

import kotlinx.android.synthetic.main.activity_pad_bg_change.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class PadBgChangeActivity : BaseActivity(),
    BuyBgDialogFragment.IBuyBgOnClickListener,
    PreviewDialogFragment.IPreviewOnClickListener {

    /**
     * Holds the groups from the last group-list response; its indices match tab positions, so the
     * tab listener reads a group id by tab position.
     */
    private var globalGroupList: List<BeanGroupList> = emptyList()
    private var currentTabPosition = 0
    /**
     * Group id kept as a string, starting at "0"; it is converted to an Int only when a request is
     * made.
     */
    private var currentDsgId = "0"
    private var mAdapter: DressAdapter? = null
    private var hasLoadedGlobalGroups = false

    // 使用背景
    fun useDressUp(id: Int) {
        // A 200 code reloads the current group's items so the cards reflect the new state; any
        // other code shows the server's desc, and the second callback shows the failure message.
        PGHttpHelper.useDressUp(id, {
            if (it.code == 200) {
                ToastUtils.shortImageToast("切换成功")
                loadBackgroundsForCurrentTab()
            } else {
                showToast(it.desc)
            }
        }, {
            showToast(it)
        })
    }

    // 购买背景
    private fun buyDressUp(id: Int) {
        // Result handling matches useDressUp: code 200 reloads the current group's list, other
        // codes show desc, and failures show the error text.
        PGHttpHelper.buyDressUp(id, {
            if (it.code == 200) {
                ToastUtils.shortImageToast("兑换成功")
                // 购买成功后刷新当前tab的背景列表
                loadBackgroundsForCurrentTab()
            } else {
                showToast(it.desc)
            }
        }, {
            showToast(it)
        })
    }

    /**
     * Called by BuyBgDialogFragment once this activity is registered through setBuyBg; the id it
     * passes goes straight to the buy request.
     */
    override fun buyBgDismissAction(drawId: Int) {
        buyDressUp(drawId)
    }

    override fun previewDismissAction() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_bg_change
    }

    override fun initActivityView() {
        // Registers this activity as the listener of both dialogs before any card can open them.
        PreviewDialogFragment.setPreview(this)
        BuyBgDialogFragment.setBuyBg(this)
        setStatusBarColor("#FFFFFF", true)

        mAdapter = DressAdapter(this)
        rv_bgChange.layoutManager = GridLayoutManager(this, 2)
        rv_bgChange.adapter = mAdapter

        tab_bgChange.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    setUnSelected(it)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    currentTabPosition = it.position
                    // The tab position indexes globalGroupList directly, so tabs must be created
                    // from that same list in the same order, as loadGlobalGroups does.
                    currentDsgId = globalGroupList[it.position].id
                    setSelected(tab)
                    // 切换 tab 时加载对应的背景列表
                    loadBackgroundsForCurrentTab()
                }
            }
        })
    }

    override fun initData() {
        loadGlobalGroups()
    }

    override fun initListener() {
    }

    override fun checkIntent(intent: Intent) {
    }

    // 加载分组列表并创建对应的 tab
    private fun loadGlobalGroups() {
        // Group id 0 is used to fetch the shop title and the group list rather than one group's
        // items.
        PGHttpHelper.getDressUp(0, {
            titleBar.setTitleText(it.shop_title)
            globalGroupList = it.group_list
            hasLoadedGlobalGroups = true
            
            // 清除现有tab
            tab_bgChange.removeAllTabs()
            
            var initialPosition = 0
            // If several groups are flagged current, the last one wins; if none is, position 0 is
            // kept. Example: flags [0, 1, 0] give initialPosition 1.
            globalGroupList.forEachIndexed { index, beanGroupList ->
                if (beanGroupList.is_current == 1) {
                    initialPosition = index
                }
                
                val tab = tab_bgChange.newTab()
                // The label is the group title and count joined by a space, so title "Sky" with
                // count 5 gives "Sky 5".
                tab.customView = getTabView(this, "${beanGroupList.dsg_title} ${beanGroupList.ds_count}")
                tab_bgChange.addTab(tab)
            }

            currentTabPosition = initialPosition
            // An empty group list leaves the id at "0" and no tab to select.
            currentDsgId = globalGroupList.getOrNull(initialPosition)?.id ?: "0"
            // 选中对应 tab
            if (initialPosition < tab_bgChange.tabCount) {
                tab_bgChange.getTabAt(initialPosition)?.let {
                    // Selects the tab in TabLayout, which also recolours the old and new tabs'
                    // custom views through the listener.
                    it.select()
                }
            }

            // 加载当前 tab 的背景列表
            loadBackgroundsForCurrentTab()
        }, {
            showToast(it)
        })
    }

    // 加载当前 tab 对应的背景列表数据
    private fun loadBackgroundsForCurrentTab() {
        // A non-numeric id is sent as 0.
        val id = currentDsgId.toIntOrNull() ?: 0
        // Snapshot of the id at request time. Example: the user is on group "3" and taps group "5"
        // before the "3" response arrives; on arrival "3" != "5", so that list is dropped and only
        // the "5" response fills the grid.
        val requestedDsgId = currentDsgId

        PGHttpHelper.getDressUp(id, {
            if (requestedDsgId == currentDsgId) {
                mAdapter?.setNewData(it.list)
            }
        }, {
            showToast(it)
        })
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    /**
     * Inflated with no parent; the title gets an 8dp rounded grey background, the same shape that
     * setSelected and setUnSelected rebuild, so only the colours change between states.
     */
    private fun getTabView(mContext: Context, title: String) =
        LayoutInflater.from(mContext).inflate(R.layout.tab_simulation, null)
            .apply {
                val tabTitle = findViewById<TextView>(R.id.tv_title)
                tabTitle.text = title
                tabTitle.background = GradientDrawable().apply {
                    cornerRadius = SizeUtils.dp2px(8f).toFloat()
                    setColor(Color.parseColor("#F7F7F7"))
                }
            }

    private fun setSelected(tab: TabLayout.Tab) {
        val tabView = tab.customView ?: return
        tabView.findViewById<TextView>(R.id.tv_title).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            background = GradientDrawable().apply {
                cornerRadius = SizeUtils.dp2px(8f).toFloat()
                setColor(Color.parseColor("#FF8812"))
            }
        }
    }

    private fun setUnSelected(tab: TabLayout.Tab) {
        val tabView = tab.customView ?: return
        tabView.findViewById<TextView>(R.id.tv_title).apply {
            setTextColor(Color.parseColor("#999999"))
            background = GradientDrawable().apply {
                cornerRadius = SizeUtils.dp2px(8f).toFloat()
                setColor(Color.parseColor("#F7F7F7"))
            }
        }
    }

    override fun onPause() {
        // 检查Activity是否正在被完全销毁
        if (isFinishing) {
            // 清除所有背景图像加载
            clearBackgroundImages()
        }
        super.onPause()
    }
    
    override fun onDestroy() {
        // 清理Activity中的所有资源
        clearBackgroundImages()
        // 清理RecyclerView的Adapter引用
        rv_bgChange.adapter = null
        mAdapter = null
        super.onDestroy()
    }
    
    private fun clearBackgroundImages() {
        // 遍历RecyclerView中的所有子View，清理背景图像资源
        for (i in 0 until rv_bgChange.childCount) {
            val childView = rv_bgChange.getChildAt(i)
            val ivBg = childView.findViewById<ImageView>(R.id.iv_bg)
            // 使用Glide对象直接清理图像加载
            Glide.with(ivBg.context.applicationContext).clear(ivBg)
            ivBg.setImageDrawable(null)
        }
    }

    inner class DressAdapter(val context: Context) :
        BaseQuickAdapter<BeanDressUpList, BaseViewHolder>(R.layout.item_pad_bg_change) {
        /**
         * Called on each bind; item may be null, so every field read goes through safe calls and
         * null values are passed on as they are.
         */
        override fun convert(helper: BaseViewHolder?, item: BeanDressUpList?) {
            helper?.apply {
                Glide.with(context)
                    .load(item?.bgh_pic)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(16f))))
                    .into(getView<ImageView>(R.id.iv_bg))
                setText(R.id.tv_title, item?.title)
                // Each bind creates a new TagAdapter and FlowLayoutManager for the nested tag
                // list; nested scrolling is off so that the outer grid handles scrolling.
                getView<RecyclerView>(R.id.rv_bgTag).apply {
                    val adapter = TagAdapter()
                    layoutManager = FlowLayoutManager(this@DressAdapter.context, true)
                    this.adapter = adapter
                    isNestedScrollingEnabled = false
                    adapter.setNewData(item?.tag_list)
                }

                setText(R.id.btn_dress, item?.action_button?.text)
                // A disable value of 1 overrides the action-based styling below.
                val disable = item?.action_button?.disable == 1

                if (disable) {
                    setTextColor(R.id.btn_dress, Color.parseColor("#FF8812"))
                    setBackgroundRes(R.id.btn_dress, R.drawable.shape_stroke_1_ff8812_corners_10)
                } else {
                    // "buy" gives orange text on a light orange fill, "dressup" gives white text
                    // on solid orange, and any other action falls back to the outlined style used
                    // for disabled buttons. Example: action "dressup" with disable 0 gives the
                    // white-on-orange button.
                    when {
                        item?.action_button?.action == "buy" -> {
                            setTextColor(R.id.btn_dress, Color.parseColor("#FF8812"))
                            setBackgroundRes(R.id.btn_dress, R.drawable.shape_solid_1aff8812_corners_10)
                        }
                        item?.action_button?.action == "dressup" -> {
                            setTextColor(R.id.btn_dress, Color.parseColor("#FFFFFF"))
                            setBackgroundRes(R.id.btn_dress, R.drawable.shape_solid_ff8812_corners_10)
                        }
                        else -> {
                            setTextColor(R.id.btn_dress, Color.parseColor("#FF8812"))
                            setBackgroundRes(R.id.btn_dress, R.drawable.shape_stroke_1_ff8812_corners_10)
                        }
                    }
                }
                // Listeners are replaced on each bind so a recycled view acts on its current item;
                // both handlers receive the item and this activity.
                getView<View>(R.id.iv_see).onClick {
                    seeClickHandler(item, this@PadBgChangeActivity)
                }

                getView<View>(R.id.btn_dress).onClick {
                    buyClickHandler(item, this@PadBgChangeActivity)
                }
            }
        }
        
        /**
         * Runs when a holder leaves the screen for the pool; cancelling the Glide request and
         * dropping the drawable keeps an old image from landing on, or staying on, a reused card.
         */
        override fun onViewRecycled(holder: BaseViewHolder) {
            // 清理被复用的ViewHolder中的图像资源
            val ivBg = holder.getView<ImageView>(R.id.iv_bg)
            Glide.with(ivBg.context.applicationContext).clear(ivBg)
            ivBg.setImageDrawable(null)
            super.onViewRecycled(holder)
        }
    }

    inner class TagAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bg_change_tag) {
        /**
         * Each tag string is shown as it is in tv_tag.
         */
        override fun convert(helper: BaseViewHolder?, item: String?) {
            helper?.apply {
                setText(R.id.tv_tag, item)
            }
        }
    }
}

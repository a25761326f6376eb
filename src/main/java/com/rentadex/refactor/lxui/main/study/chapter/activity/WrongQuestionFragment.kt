/*
 * Shows the wrong-question list for the id in mNpsId, fetched through PGHttpHelper.getWqList with
 * four filter keys (time, reason, knowledge, from) and the page fields. The first successful
 * response builds one tab for each shown filter group. Selecting a tab opens a panel of options in
 * FilterAdapter, where a tap only records a pending choice. The confirm button writes that choice
 * into the matching key and reloads page 1. Each row in WQAdapter holds a BtnAdapter whose buttons
 * open screens or send requests by key. Tag, delete, button actions and EventBus messages all
 * re-run getWqList with the current filter state, and the isLoading flag lets only one request run
 * at a time.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseViewBindingFragment
import com.common.callback.RecyclerViewScrollListener
import com.common.event.ExamRefreshTarget
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.manager.FlowLayoutManager
import com.common.study.StudyNavigator
import com.common.util.NetWorkUtils
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.common.view.ImagePreviewDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.rentadex.R
import com.rentadex.databinding.FragmentWrongQuestionBinding
import com.rentadex.refactor.lxui.main.study.ExamActivity
import com.rentadex.refactor.lxui.main.study.PadExamActivity
import com.ralrodor.bean.BeanWqStudy
import com.ralrodor.bean.Button
import com.ralrodor.bean.FromData
import com.ralrodor.bean.ItemFilterData
import com.ralrodor.bean.ItemPageData
import com.ralrodor.bean.KnowledgeData
import com.ralrodor.bean.ReasonDataX
import com.ralrodor.bean.TimeData
import com.ralrodor.pangu.PGHttpHelper
import com.study.RemoveDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * Acts as the callback for the tag dialog and the remove dialog; both are registered statically in
 * initFragmentView, and each reloads the list after a successful request.
 */
class WrongQuestionFragment: BaseViewBindingFragment<FragmentWrongQuestionBinding>(),
    WqTagDialogFragment.IWQPopOnClickListener, RemoveDialogFragment.IRemoveWordsBookCallBack {

    override fun initLayoutRes(): Int = R.layout.fragment_wrong_question

    /**
     * Set only by a successful getWqList response. It is read when a row's tag button is tapped
     * and when a reason button opens the reason selector, and rows exist only after such a
     * response.
     */
    private lateinit var resp: BeanWqStudy
    /**
     * Lazy because the binding, and so rvList, is not ready when the fragment is constructed.
     */
    private val loadHelper by lazy { LoadHelpView(binding.rvList) }
    private var wqAdapter: WQAdapter? = null
    private var filterAdapter: FilterAdapter? = null
    /**
     * Sent with every list, camera, print and button request. newInstance is what sets it.
     */
    var mNpsId = ""
    private var mRemoveLogId = ""

    private var reasonTitle = ""
    private var subTitle = ""

    /**
     * Every filter change and every refresh event sets it to 1. Each response replaces the adapter
     * data through setNewData rather than appending to it.
     */
    var page = 1
    var perPage = 20
    /**
     * A value of 0 in any of these keys is what resetTabToAllUnselected stores. A confirmed 0 also
     * returns the tab to its unselected style in the confirm handler.
     */
    var timeKey = 0
    var reasonKey = 0
    var knKey = 0
    var fromKey = 0

    /**
     * tabList and tabTypeList are parallel: index i holds the title and type of tab i. Tab
     * positions therefore map to filter groups only through tabTypeList.
     */
    private val tabList = mutableListOf<String>()
    private val tabTypeList = mutableListOf<TabType>()
    
    /**
     * Copies of each response's option lists. isChecked is toggled on these copies, and never on
     * the objects held in resp.
     */
    private var currentTimeFilterList: List<ItemFilterData> = mutableListOf()
    private var currentReasonFilterList: List<ItemFilterData> = mutableListOf()
    private var currentKnowledgeFilterList: List<ItemFilterData> = mutableListOf()
    private var currentFromFilterList: List<ItemFilterData> = mutableListOf()
    
    /**
     * Raised while initTabs adds tabs, because adding the first tab to a TabLayout selects it.
     * Without the flag, the selection listener would open the filter panel during setup.
     */
    private var isInitializingTabs = false
    
    /**
     * Lets a tab go back to its group title after it has shown a confirmed option's title in its
     * place.
     */
    private val originalTabTitles = mutableMapOf<TabType, String>()
    
    /**
     * Index of the confirmed option in each group's list; -1 means nothing has been confirmed yet.
     * restoreFilterByTabPosition reads these to pre-check an option.
     */
    private var confirmedTimePos = -1
    private var confirmedReasonPos = -1
    private var confirmedKnowledgePos = -1
    private var confirmedFromPos = -1
    
    /**
     * A choice tapped in the panel but not yet confirmed. It is applied only by the confirm
     * button, and it is discarded by tapping the placeholder or by selecting another tab.
     */
    private var pendingSelectedPos = -1
    private var pendingSelectedKey = 0
    private var pendingSelectedTitle = ""
    private var pendingTabType: TabType? = null
    private var hasPendingSelection = false
    
    private var lastCheckedViewHolder: BaseViewHolder? = null
    
    private var currentCheckedViewHolder: BaseViewHolder? = null
    
    /**
     * Position of the tab whose panel was opened last; -1 means no tab is open.
     */
    private var currentTabPosition: Int = -1

    private val scope: CoroutineScope = MainScope()
    
    /**
     * Builds a tab's custom view with the given title on a grey background with 8dp rounded
     * corners. This is the same look that resetTabToAllUnselected and updateConfirmedTabStyle
     * restore for an unselected tab.
     */
    private fun getTabView(title: String): View {
        val view = LayoutInflater.from(context).inflate(R.layout.tab_wq, null)
        val tvTitle = view.findViewById<TextView>(com.pay.R.id.tv_title)
        val constraintTab = view.findViewById<ConstraintLayout>(R.id.constraint_tab)
        tvTitle.text = title
        val drawable = GradientDrawable()
        drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
        drawable.setColor(Color.parseColor("#F7F7F7"))
        constraintTab.background = drawable
        return view
    }
    
    enum class TabType {
        TIME,
        REASON,
        KNOWLEDGE,
        FROM
    }

    private var isLoading = false

    /**
     * Fetches one page with the given filters and updates the list, the option lists and, on the
     * first response only, the tabs.
     */
    fun getWqList(
        nps_id: String,
        page: Int,
        perpage: Int,
        time_key: Int,
        reason_key: Int,
        kn_key: Int,
        from_key: Int,
    ) {
        // A call made while a request is in flight returns at once and is not queued. Both
        // callbacks clear the flag; if either did not, every later call would be dropped.
        if (isLoading) {
            return
        }
        isLoading = true
        PGHttpHelper.getWqList(
            nps_id,
            page,
            perpage,
            time_key,
            reason_key,
            kn_key,
            from_key,
            {
                loadHelper.dismiss()
                isLoading = false
                resp = it
                
                // Set on each response so that an empty list shows the no-data layout. The context
                // check skips this step when the fragment is detached.
                context?.let { ctx -> wqAdapter?.emptyView = View.inflate(ctx, R.layout.state_ui_no_data, null) }
                wqAdapter?.setNewData(it.page_data.list)
                
                // Tabs are built only from the first successful response after the view is created.
                // Later responses refresh the list and option lists but never rebuild or restyle the
                // tabs.
                if (!tabsInitialized) {
                    initTabs(it.time_data, it.reason_data, it.knowledge_data, it.from_data)
                    tabsInitialized = true
                    // initTabs leaves the first tab selected inside TabLayout. Here the logical
                    // selection is reset and every tab is styled unselected, so tapping that tab
                    // later arrives through onTabReselected.
                    currentTabPosition = -1
                    for (i in 0 until binding.tabWq.tabCount) {
                        val tab = binding.tabWq.getTabAt(i)
                        if (tab != null) {
                            setUnSelected(tab)
                        }
                    }
                    binding.constraintFilter.visibility = View.GONE
                    binding.viewPlaceHolder.visibility = View.GONE
                    filterAdapter?.setNewData(mutableListOf())
                }
                
                // Refreshed on every response, so an open or reopened panel lists the server's
                // latest options. Confirmed positions still refer to indexes in the earlier lists.
                currentTimeFilterList = it.time_data.list.map { item -> item.copy() }.toMutableList()
                currentReasonFilterList = it.reason_data.list.map { item -> item.copy() }.toMutableList()
                currentKnowledgeFilterList = it.knowledge_data.list.map { item -> item.copy() }.toMutableList()
                currentFromFilterList = it.from_data.list.map { item -> item.copy() }.toMutableList()
            },
            {
                isLoading = false
                loadHelper.dismiss()
                // The error message may be null, and then no toast is shown.
                it?.let { msg -> context?.let { ctx -> Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() } }
            })
    }

    private var tabsInitialized = false

    /**
     * Adds tabs only for groups whose is_show is 1, always in the order TIME, REASON, KNOWLEDGE,
     * FROM. For example, if the time group is hidden, REASON becomes tab 0. Existing tabs and
     * lists are cleared first, so calling it again rebuilds them from scratch.
     */
    private fun initTabs(
        timeData: TimeData,
        reasonData: ReasonDataX,
        knowledgeData: KnowledgeData,
        fromData: FromData
    ) {
        isInitializingTabs = true
        tabList.clear()
        tabTypeList.clear()
        originalTabTitles.clear()
        binding.tabWq.removeAllTabs()
        if (timeData.is_show == 1) {
            tabList.add(timeData.title)
            tabTypeList.add(TabType.TIME)
            originalTabTitles[TabType.TIME] = timeData.title
        }
        if (reasonData.is_show == 1) {
            tabList.add(reasonData.title)
            tabTypeList.add(TabType.REASON)
            originalTabTitles[TabType.REASON] = reasonData.title
        }
        if (knowledgeData.is_show == 1) {
            tabList.add(knowledgeData.title)
            tabTypeList.add(TabType.KNOWLEDGE)
            originalTabTitles[TabType.KNOWLEDGE] = knowledgeData.title
        }
        if (fromData.is_show == 1) {
            tabList.add(fromData.title)
            tabTypeList.add(TabType.FROM)
            originalTabTitles[TabType.FROM] = fromData.title
        }
        
        if (tabList.isNotEmpty()) {
            for (i in tabList.indices) {
                val tab = binding.tabWq.newTab()
                val customView = getTabView(tabList[i])
                tab.customView = customView
                binding.tabWq.addTab(tab)
            }
            
            // setUnSelected also hides the filter panel, so this pass leaves the panel closed
            // whatever the auto-selection did.
            for (i in 0 until binding.tabWq.tabCount) {
                val tab = binding.tabWq.getTabAt(i)
                if (tab != null) {
                    setUnSelected(tab)
                }
            }
            binding.constraintFilter.visibility = View.GONE
            binding.viewPlaceHolder.visibility = View.GONE
            
            isInitializingTabs = false
        } else {
            isInitializingTabs = false
        }
    }

    /**
     * True only when the stored flag (default true) is set and the device is in landscape right
     * now. Callers also require SystemUtil.isPad before they choose a pad activity.
     */
    fun isPadLandscape(): Boolean {
        return SPUtils("isPadLandscape", true).get(
            "isPadLandscape", true
        ) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    
    /**
     * Clears all four keys, confirmed positions and pending state, and puts each tab back to its
     * grey style with its group title. It then reloads page 1 with no filters applied.
     */
    private fun resetTabToAllUnselected() {
        currentTabPosition = -1
        timeKey = 0
        reasonKey = 0
        knKey = 0
        fromKey = 0
        confirmedTimePos = -1
        confirmedReasonPos = -1
        confirmedKnowledgePos = -1
        confirmedFromPos = -1
        hasPendingSelection = false
        pendingTabType = null
        lastCheckedViewHolder = null
        for (i in 0 until binding.tabWq.tabCount) {
            val tab = binding.tabWq.getTabAt(i)
            if (tab != null) {
                val customView = tab.customView
                if (customView != null) {
                    val tabBox = customView.findViewById<ConstraintLayout>(R.id.constraint_tab)
                    val drawable = GradientDrawable()
                    drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
                    drawable.setColor(Color.parseColor("#F7F7F7"))
                    tabBox!!.background = drawable
                    val title = customView.findViewById<TextView>(com.pay.R.id.tv_title)
                    val tabType = tabTypeList.getOrNull(i)
                    // Falls back to the title in tabList when no original title was stored for the
                    // type.
                    tabType?.let { title!!.text = originalTabTitles[it] ?: tabList.getOrNull(i) }
                    title.setTextColor(Color.parseColor("#333333"))
                }
            }
            tab?.let { setUnSelected(it) }
        }
        filterAdapter?.setNewData(mutableListOf())
        page = 1
        getWqList(mNpsId, page, perPage, timeKey, reasonKey, knKey, fromKey)
    }
    
    /**
     * Fills the panel with the options for the tab at tabPosition, with one option pre-checked.
     * The order of preference is a pending tap on this same tab, then the confirmed position if it
     * still fits the list, then index 0. For example, a confirmed position of 3 with a list of 5
     * checks item 3, but if the list now has 2 items it checks item 0. An empty list returns early
     * and leaves the panel's old contents in place.
     */
    private fun restoreFilterByTabPosition(tabPosition: Int) {
        val tabType = tabTypeList.getOrNull(tabPosition) ?: return
        
        data class TabInfo(val filterList: List<ItemFilterData>, val confirmedPos: Int)
        
        val tabInfo = when (tabType) {
            TabType.TIME -> TabInfo(currentTimeFilterList, confirmedTimePos)
            TabType.REASON -> TabInfo(currentReasonFilterList, confirmedReasonPos)
            TabType.KNOWLEDGE -> TabInfo(currentKnowledgeFilterList, confirmedKnowledgePos)
            TabType.FROM -> TabInfo(currentFromFilterList, confirmedFromPos)
        }
        
        val filterList = tabInfo.filterList
        val confirmedPos = tabInfo.confirmedPos
        
        if (filterList.isEmpty()) {
            return
        }
        
        // Clears the check left by any earlier visit, because these item objects persist between
        // openings.
        filterList.forEachIndexed { index, item ->
            item.isChecked = false
        }
        val selectedPos = if (hasPendingSelection && pendingTabType == tabType && pendingSelectedPos >= 0) {
            pendingSelectedPos
        } else if (confirmedPos >= 0 && confirmedPos < filterList.size) {
            confirmedPos
        } else {
            0
        }
        
        filterList[selectedPos].isChecked = true
        // Passes a new list of the same item objects, so FilterAdapter's click handler changes
        // isChecked on the objects stored in the current*FilterList fields.
        filterAdapter?.replaceData(filterList.toMutableList())
    }


    /**
     * Shows the panel and the tab's highlight view.
     */
    private fun setSelected(tab: TabLayout.Tab) {
        binding.constraintFilter!!.visibility = View.VISIBLE
        binding.viewPlaceHolder!!.visibility = View.VISIBLE
        val customView = tab.customView
        customView?.findViewById<View>(R.id.view_bg)?.visibility = View.VISIBLE
    }

    /**
     * Hides the filter panel along with this tab's highlight. Any loop that calls it therefore
     * closes the panel.
     */
    private fun setUnSelected(tab: TabLayout.Tab) {
        binding.constraintFilter!!.visibility = View.GONE
        binding.viewPlaceHolder!!.visibility = View.GONE
        val customView = tab.customView
        customView?.findViewById<View>(R.id.view_bg)?.visibility = View.GONE
    }
    
    /**
     * Looks the tab up by its index in tabTypeList, because tab positions shift when groups are
     * hidden. When isSelected is true, the tab shows the chosen option's title in blue with a blue
     * outline. When it is false, the tab goes back to grey with its original title, or with
     * selectedTitle if no original was stored.
     */
    private fun updateConfirmedTabStyle(tabType: TabType, selectedTitle: String, isSelected: Boolean = true) {
        val tabIndex = tabTypeList.indexOf(tabType)
        if (tabIndex >= 0) {
            val tab = binding.tabWq.getTabAt(tabIndex)
            val customView = tab?.customView
            if (customView != null) {
                val tabBox = customView.findViewById<ConstraintLayout>(R.id.constraint_tab)
                val titleView = customView.findViewById<TextView>(com.pay.R.id.tv_title)
                val endIcon = customView.findViewById<android.widget.ImageView>(R.id.iv_imgEnd)
                if (isSelected) {
                    tabBox.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_stroke_1_6e9bd6_corners_8)
                    titleView.text = selectedTitle
                    titleView.setTextColor(Color.parseColor("#6E9BD6"))
                    endIcon.setImageResource(R.drawable.ic_down_6e9bd6)
                } else {
                    val drawable = GradientDrawable()
                    drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
                    drawable.setColor(Color.parseColor("#F7F7F7"))
                    tabBox.background = drawable
                    val originalTitle = originalTabTitles[tabType] ?: selectedTitle
                    titleView.text = originalTitle
                    titleView.setTextColor(Color.parseColor("#333333"))
                    endIcon.setImageResource(R.drawable.ic_down_grew)
                }
            }
        }
    }

    /**
     * Runs when the remove dialog is confirmed. It deletes the row whose id was stored in
     * mRemoveLogId by the row's delete icon. Only code 200 shows the toast and reloads with the
     * current page and filters.
     */
    override fun action() {
        PGHttpHelper.delWq(mRemoveLogId, {
            if (it.code == 200) {
                context?.let { ctx -> Toast.makeText(ctx, "删除成功！", Toast.LENGTH_SHORT).show() }
                getWqList(mNpsId, page, perPage, timeKey, reasonKey, knKey, fromKey)
            }
        }) {
            it?.let { msg -> context?.let { ctx -> Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() } }
        }
    }

    /**
     * Offline, it shows the network error view, whose retry runs the same fetch. Online, it shows
     * the loading view that getWqList dismisses.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(requireContext())) {
            loadHelper.showNetError { getWqList(mNpsId, page, perPage, timeKey, reasonKey, knKey, fromKey) }
            return
        }
        loadHelper.showLoading()
        getWqList(mNpsId, page, perPage, timeKey, reasonKey, knKey, fromKey)
    }

    override fun initFragmentView(view: View) {
        // EventBus throws if the same subscriber registers twice, so the registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        EventBus.getDefault().postSticky(MessageEvent("", "refreshCourseUi"))
        WqTagDialogFragment.setWQPop(this)
        RemoveDialogFragment.setRemoveAction(this)
        // The list adapter is created before any data arrives. The first response fills it through
        // setNewData.
        wqAdapter = WQAdapter(requireContext())
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = wqAdapter

        filterAdapter = FilterAdapter()
        binding.rvFilter.layoutManager = FlowLayoutManager(requireContext(), true)
        // With no item animator, the full-range redraw that FilterAdapter triggers on each tap
        // does not animate.
        binding.rvFilter.itemAnimator = null
        binding.rvFilter.adapter = filterAdapter
        
        // Records the tapped option as pending for the tab whose panel is open. Its position comes
        // from the adapter's current data, and nothing is fetched until the confirm button is
        // tapped.
        filterAdapter!!.onFilterItemClickListener = { item ->
            val adapterPos = filterAdapter!!.data.indexOf(item)
            hasPendingSelection = true
            pendingSelectedKey = item.id
            pendingSelectedPos = adapterPos
            pendingSelectedTitle = item.title
        }
        
        // Always closes the panel. It applies the choice only when an option was tapped since this
        // tab's panel opened. For example, tapping the option at index 3 with id 12 on the REASON
        // tab sets reasonKey to 12 and confirmedReasonPos to 3, shows that option's title on the
        // tab, and reloads page 1.
        binding.tvConfirm.onClick {
            binding.constraintFilter.visibility = View.GONE
            binding.viewPlaceHolder.visibility = View.GONE
            
            val currentTabType = pendingTabType
            
            if (hasPendingSelection && currentTabType != null) {
                when (currentTabType) {
                    TabType.TIME -> {
                        timeKey = pendingSelectedKey
                        confirmedTimePos = pendingSelectedPos
                    }
                    TabType.REASON -> {
                        reasonKey = pendingSelectedKey
                        confirmedReasonPos = pendingSelectedPos
                    }
                    TabType.KNOWLEDGE -> {
                        knKey = pendingSelectedKey
                        confirmedKnowledgePos = pendingSelectedPos
                    }
                    TabType.FROM -> {
                        fromKey = pendingSelectedKey
                        confirmedFromPos = pendingSelectedPos
                    }
                }
                
                // Key 0 is the value that reset uses for every filter, so confirming it restores
                // the tab's unselected look.
                val isSelected = pendingSelectedKey != 0
                updateConfirmedTabStyle(currentTabType, pendingSelectedTitle, isSelected)
                
                page = 1
                getWqList(mNpsId, page, perPage, timeKey, reasonKey, knKey, fromKey)
                
                hasPendingSelection = false
                pendingTabType = null
            }
        }

        binding.tabWq.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Switching tabs drops any pending tap from the previous tab. TabLayout calls
            // onTabUnselected for the old tab, which hides the panel, before this callback reopens
            // the panel for the new one.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (isInitializingTabs) return
                tab?.let {
                    currentTabPosition = it.position
                    hasPendingSelection = false
                    pendingTabType = tabTypeList.getOrNull(it.position)
                    binding.constraintFilter.visibility = View.VISIBLE
                    binding.viewPlaceHolder.visibility = View.VISIBLE
                    restoreFilterByTabPosition(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { setUnSelected(it) }
            }

            // Tapping the tab that is already selected, including the first tab after setup,
            // reopens its panel. A pending tap is kept here, so restoreFilterByTabPosition can
            // show it again.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (isInitializingTabs) return
                tab?.let {
                    currentTabPosition = it.position
                    pendingTabType = tabTypeList.getOrNull(it.position)
                    binding.constraintFilter.visibility = View.VISIBLE
                    binding.viewPlaceHolder.visibility = View.VISIBLE
                    restoreFilterByTabPosition(it.position)
                }
            }
        })

        // Hides the camera entry and its surrounding views when the listener reports scrolling
        // toward the bottom, and shows them again at the top.
        binding.rvList.addOnScrollListener(object : RecyclerViewScrollListener() {
            override fun onScrollStartBottom() {
                super.onScrollStartBottom()
                binding.ivTakeWrong.visibility = View.GONE
                binding.viewTop?.visibility = View.GONE
                binding.viewBottom?.visibility = View.GONE
                binding.constraintGoCamera.visibility = View.GONE
            }

            override fun onScrollToTop() {
                super.onScrollToTop()
                binding.ivTakeWrong.visibility = View.VISIBLE
                binding.viewTop?.visibility = View.VISIBLE
                binding.viewBottom?.visibility = View.VISIBLE
                binding.constraintGoCamera.visibility = View.VISIBLE
            }
        })
        
        binding.ivTakeWrong.onClick {
            val mBundle = Bundle()
            mBundle.putInt("type", 5)
            mBundle.putString("npsId", mNpsId)
            // The bundle carries type 5 and the current id to the camera route.
            ARouter.getInstance().build("/Camera/CameraActivity").with(mBundle).navigation()
        }
        
        // Tapping outside the panel dismisses it without applying the pending choice. Confirmed
        // keys and tab styles stay as they were.
        binding.viewPlaceHolder.onClick {
            binding.constraintFilter.visibility = View.GONE
            binding.viewPlaceHolder.visibility = View.GONE
            hasPendingSelection = false
            pendingTabType = null
            lastCheckedViewHolder = null
        }
        
        // Passes the rows currently in the adapter, serialized to JSON, with the id. A pad in
        // landscape opens the pad variant.
        binding.ivPrint.onClick {
            val gson = Gson()
            val data = wqAdapter?.data
            if (isPadLandscape() && SystemUtil.isPad(requireContext())) {
                context?.startActivity<PadPrintWqActivity>(
                    "data" to gson.toJson(data),
                    "nps_id" to mNpsId
                )
            } else {
                context?.startActivity<PrintWqActivity>(
                    "data" to gson.toJson(data),
                    "nps_id" to mNpsId
                )
            }
        }
    }

    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }

    override fun setDefaultFragmentTitle(s: String?) {
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    /**
     * Unregistering in onDestroy matches the registration guard in initFragmentView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Reloads page 1 with the current filters when a saved-image event arrives, matched by type. A
     * refreshExam event, matched by message, reloads only when ExamRefreshTarget accepts it for
     * the study_chapter target.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        if (message.type == "saveWQImgSuccess") {
            page = 1
            getWqList(mNpsId, page, perPage, timeKey, reasonKey, knKey, fromKey)
        } else if (message.message == "refreshExam") {
            if (ExamRefreshTarget.shouldRefresh(message, "study_chapter")) {
                page = 1
                getWqList(mNpsId, page, perPage, timeKey, reasonKey, knKey, fromKey)
            }
        } else if (message.message == "refreshExam") {
            page = 1
            getWqList(mNpsId, page, perPage, timeKey, reasonKey, knKey, fromKey)
        }
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    companion object {

        private var mCallBack: PackChapterFragment.IChapterCallBack? = null
        /**
         * Sets the id directly on the new instance; every request this fragment makes uses it.
         */
        fun newInstance(npsId: String): WrongQuestionFragment {
            val mFragment = WrongQuestionFragment()
            mFragment.mNpsId = npsId
            return mFragment
        }

        fun setIGuideCallBack(callBack: PackChapterFragment.IChapterCallBack) {
            mCallBack = callBack
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the listener lets the adapter stop holding fragment state once the view is
        // gone. The next view builds its own tabs.
        filterAdapter?.onFilterItemClickListener = null
        tabsInitialized = false
    }

    /**
     * Runs when the tag dialog saves. It sends the chosen knowledge and source tags for the row.
     * On code 200 it reloads with the current page and filters; otherwise it toasts any failure
     * message.
     */
    override fun wqPopAction(logId: String, knId: String, fromId: String) {
        PGHttpHelper.saveWqTag(
            logId, knId, fromId,
            {
                if (it.code == 200) {
                    context?.let { ctx -> Toast.makeText(ctx, "设置标签成功", Toast.LENGTH_SHORT).show() }
                    getWqList(mNpsId, page, perPage, timeKey, reasonKey, knKey, fromKey)
                }
            }) {
            it?.let { msg -> context?.let { ctx -> Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() } }
        }
    }

    /**
     * Binds one wrong-question row: its image, date, reason, tags, action buttons, and the tag,
     * delete and erase controls.
     */
    inner class WQAdapter(val context: Context) :
        BaseQuickAdapter<ItemPageData, BaseViewHolder>(R.layout.item_wq_page_data) {
        override fun convert(helper: BaseViewHolder?, item: ItemPageData?) {
            if (helper == null) return
            if (item == null) return
            if (item.is_example == 1) {
                helper.getView<TextView>(R.id.tv_example).visibility = View.VISIBLE
            } else {
                helper.getView<TextView>(R.id.tv_example).visibility = View.GONE
            }
            // When pic_url_e is empty, the row shows pic_url and offers the erase control.
            // Otherwise it shows pic_url_e and hides the control. The chosen URL in image feeds
            // the preview and the button adapter.
            var image = item.pic_url
            val ivImg = helper.getView<ImageView>(R.id.iv_img)
            if (item.pic_url_e == "") {
                helper.getView<ImageView>(R.id.iv_erase).visibility = View.VISIBLE
                Glide.with(context).load(item.pic_url)
                    .apply(RequestOptions.bitmapTransform(MultiTransformation(RoundedCorners(SizeUtils.dp2px(8f))))).into(ivImg)
            } else {
                helper.getView<ImageView>(R.id.iv_erase).visibility = View.GONE
                image = item.pic_url_e
                Glide.with(context).load(image)
                    .apply(RequestOptions.bitmapTransform(MultiTransformation(RoundedCorners(SizeUtils.dp2px(8f))))).into(ivImg)
            }

            // Works out the preview URL again at click time using the same rule that picked image.
            ivImg!!.setOnClickListener {
                val previewImage = if (item.pic_url_e == "") item.pic_url else item.pic_url_e
                val dialog = ImagePreviewDialogFragment.newInstance(previewImage)
                (context as? FragmentActivity)?.supportFragmentManager?.let {
                    dialog.show(it, "ImagePreview")
                }
            }
            helper.getView<View>(R.id.view_placeHolder).setOnClickListener {
                val dialog = ImagePreviewDialogFragment.newInstance(image)
                (context as? FragmentActivity)?.supportFragmentManager?.let {
                    dialog.show(it, "ImagePreview")
                }
            }
            helper.setText(R.id.tv_time, item.date)
            // These are fragment fields, so they hold the values from the most recently bound row
            // that shows a reason. The chat bundle built at click time reads the tapped row instead.
            if (item.reason_data.is_show == 1) {
                reasonTitle = item.reason_data.title
                if (item.reason_data.sub_list.isNotEmpty()) {
                    subTitle = item.reason_data.sub_list[0].title + item.reason_data.sub_list[0].desc
                }
                helper.setText(R.id.tv_reason, item.reason_data.title)
            } else {
                helper.setText(R.id.tv_reason, "待错题归因")
            }
            if (item.from_data.is_show == 1) {
                helper.setGone(R.id.tv_tag, true)
                helper.setText(R.id.tv_tag, item.from_data.title)
            } else {
                helper.setGone(R.id.tv_tag, false)
            }
            if (item.knowledge_data.is_show == 1) {
                helper.setGone(R.id.tv_knowledge, true)
                helper.setText(R.id.tv_knowledge, item.knowledge_data.title)
            } else {
                helper.setGone(R.id.tv_knowledge, false)
            }
            // The same chosen image is passed as both picUrl and imgUrl. Each bind creates a new
            // button adapter with a two-column grid.
            val adapter = BtnAdapter(item.id.toString(), image!!, item.reason_data.ai_app_id, item.uid.toString(), image)
            helper.getView<RecyclerView>(R.id.rv_btnList).layoutManager = GridLayoutManager(context, 2)
            helper.getView<RecyclerView>(R.id.rv_btnList).adapter = adapter
            adapter.setNewData(item.button_list)

            val gson = Gson()
            helper.getView<ImageView>(R.id.iv_tag).setOnClickListener {
                // Sends the whole last response as JSON along with this row's id and position, so
                // the dialog can list the tag options.
                val fragment = WqTagDialogFragment.newInstance(gson.toJson(resp), item.id.toString(), helper.layoutPosition)
                fragment.show(childFragmentManager, "WqTagDialog")
            }
            helper.getView<ImageView>(R.id.iv_del).setOnClickListener {
                // Stores the row id in a fragment field for action() to read after the dialog is
                // confirmed. Tapping another row's delete icon overwrites it.
                mRemoveLogId = item.id.toString()
                val fragment = RemoveDialogFragment.newInstance("确定删除", "删除后无法恢复，确定删除这道错题吗？")
                fragment.show(childFragmentManager, "removeDialog")
            }
            // Shows the eraser overlay and a dim background, then requests an erased image. On
            // success it hides the overlay, loads the returned pic_url_e into this holder's image
            // and hides the erase control.
            helper.getView<ImageView>(R.id.iv_erase).setOnClickListener {
                helper.getView<LinearLayout>(R.id.linear_eraser).visibility = View.VISIBLE
                val mIvImg = helper.getView<ImageView>(R.id.iv_img)
                mIvImg.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_4d000000))
                PGHttpHelper.getWqErase(item.id.toString(), {
                    helper.getView<LinearLayout>(R.id.linear_eraser).visibility = View.GONE
                    Glide.with(this@WrongQuestionFragment)
                        .load(it.data.asJsonObject["pic_url_e"].asString)
                        .apply(RequestOptions.bitmapTransform(MultiTransformation(listOf(RoundedCorners(SizeUtils.dp2px(8f))))))
                        .into(helper.getView<ImageView>(R.id.iv_img))
                    helper.getView<ImageView>(R.id.iv_erase).visibility = View.GONE
                }) {
                    it?.let { msg ->
                        this@WrongQuestionFragment.context?.let { ctx -> Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() }
                    }
                }
            }
        }
    }

    /**
     * Binds the action buttons of one row. mId is that row's id, and picUrl and imgUrl both carry
     * the row's displayed image.
     */
    inner class BtnAdapter(
        val mId: String,
        val picUrl: String,
        val aiAppId: String,
        val uId: String,
        val imgUrl: String
    ) :
        BaseQuickAdapter<Button, BaseViewHolder>(R.layout.item_wq_btn) {
        override fun convert(helper: BaseViewHolder?, item: Button?) {
            if (helper == null) return
            if (item == null) return
            // Status 1 draws a check mark and green colours; any other status draws blue.
            if (item.status == 1) {
                helper.setText(R.id.tv_title, "✓ ${item.title}")
                helper.setTextColor(R.id.tv_index, Color.parseColor("#46B685"))
                helper.setTextColor(R.id.tv_title, Color.parseColor("#46B685"))
                helper.setBackgroundRes(
                    R.id.tv_index,
                    R.drawable.shape_stroke_1_ffffff_solid_1a46b685_corners_tl8_tr_0_bl0_br_8
                )
                helper.setBackgroundRes(R.id.constraint_wqBtn, R.drawable.shape_solid_e8fff1_corners_8)
            } else {
                helper.setText(R.id.tv_title, item.title)
                helper.setTextColor(R.id.tv_index, Color.parseColor("#6E9BD6"))
                helper.setTextColor(R.id.tv_title, Color.parseColor("#6E9BD6"))
                helper.setBackgroundRes(
                    R.id.tv_index,
                    R.drawable.shape_stroke_1_ffffff_solid_6e9ad6_corners_tl8_tr_0_bl0_br_8
                )
                helper.setBackgroundRes(R.id.constraint_wqBtn, R.drawable.shape_solid_e8f6ff_corners_8)
            }
            // Numbers the buttons from 1; for example, the button at layout position 0 shows "1".
            helper.setText(R.id.tv_index, (helper.layoutPosition + 1).toString())

            val gson = Gson()
            helper.itemView.setOnClickListener {
                // Only key 1 falls through to open the exam screen with examUrl. Keys 2 to 4 handle
                // their own navigation or request and return, and any other key does nothing.
                val examUrl = when (item.key) {
                    1 -> {
                        // With status 1, the exam URL also carries a view action parameter.
                        if (item.status == 1) {
                            "https://www.learning-site.example/computer.php/learn-from-wrong-question?nps_id=${mNpsId}&log_id=${mId}&ed_id=8&pic_url=${picUrl}&action=view"
                        } else {
                            "https://www.learning-site.example/computer.php/learn-from-wrong-question?nps_id=${mNpsId}&log_id=${mId}&ed_id=8&pic_url=${picUrl}"
                        }
                    }

                    2 -> {
                        if (item.status == 1) {
                            val url = "https://www.learning-site.example/engine/web/main/new-app/agi/chat/${aiAppId}?stu_uid=${uId}"
                            val bundle = Bundle()
                            // Reads the reason from the row whose id matches mId. If no such row
                            // is in the adapter, it falls back to the fragment-wide reasonTitle
                            // and subTitle. If the row's sub_list is empty, the detail text is "".
                            val rowReason = wqAdapter?.data?.firstOrNull { row -> row.id.toString() == mId }?.reason_data
                            val reasonText = rowReason?.title ?: reasonTitle
                            val subText = if (rowReason != null) rowReason.sub_list.firstOrNull()?.let { s -> s.title + s.desc } ?: "" else subTitle
                            bundle.putString("reason", "主因：$reasonText 具体表现：$subText")
                            bundle.putString("logId", "主因：按错题学_$mId")
                            bundle.putString("imgUrl", imgUrl)
                            bundle.putString("url", url)
                            bundle.putInt("isChat", 1)
                            StudyNavigator.openExam(requireContext(), bundle)
                            return@setOnClickListener
                        } else {
                            // Until the reason button has status 1, it opens a reason selector.
                            // The selector gets the response's full reason options and this row's
                            // ids and image.
                            if (isPadLandscape() && SystemUtil.isPad(requireContext())) {
                                context?.startActivity<PadErrorReasonSelectActivity>(
                                    "data" to gson.toJson(resp.reason_data),
                                    "log_id" to mId,
                                    "aiAppId" to aiAppId,
                                    "uId" to uId,
                                    "img_url" to imgUrl
                                )
                            } else {
                                context?.startActivity<ErrorReasonSelectActivity>(
                                    "data" to gson.toJson(resp.reason_data),
                                    "log_id" to mId,
                                    "aiAppId" to aiAppId,
                                    "uId" to uId,
                                    "img_url" to imgUrl
                                )
                            }
                            return@setOnClickListener
                        }
                    }

                    3 -> {
                        if (isPadLandscape() && SystemUtil.isPad(requireContext())) {
                            context?.startActivity<PadRecommendedUnitActivity>("log_id" to mId, "push_type" to "0")
                        } else {
                            context?.startActivity<RecommendedUnitActivity>("log_id" to mId, "push_type" to "0")
                        }
                        return@setOnClickListener
                    }

                    4 -> {
                        // After the unit request succeeds, the list reloads with the current page
                        // and filters so that the button statuses update.
                        PGHttpHelper.getWqUnit(mId, "1", {
                            getWqList(mNpsId, page, perPage, timeKey, reasonKey, knKey, fromKey)
                        }) {
                            it?.let { msg -> context?.let { ctx -> Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() } }
                        }
                        return@setOnClickListener
                    }

                    else -> {
                        return@setOnClickListener
                    }
                }
                if (isPadLandscape() && SystemUtil.isPad(requireContext())) {
                    context?.startActivity<PadExamActivity>(
                        "url" to examUrl
                    )
                } else {
                    context?.startActivity<ExamActivity>(
                        "url" to examUrl
                    )
                }
            }
        }
    }

    /**
     * Lists a group's options in the filter panel. Each tap makes the tapped option the only
     * checked one and reports it through onFilterItemClickListener.
     */
    inner class FilterAdapter :
        BaseQuickAdapter<ItemFilterData, BaseViewHolder>(R.layout.item_filter_wq) {

        var onFilterItemClickListener: ((ItemFilterData) -> Unit)? = null
        
        private val colorSelected = Color.parseColor("#6E9BD6")
        private val colorUnselected = Color.parseColor("#333333")
        private val bgSelected = R.drawable.shape_stroke_1_6e9bd6_corners_8
        private val bgUnselected = R.drawable.shape_solid_ffffff_corners_8
        
        init {
            setHasStableIds(true)
        }
        
        /**
         * Stable ids come from the option's id, falling back to the position when that index holds
         * no item.
         */
        override fun getItemId(position: Int): Long {
            return data.getOrNull(position)?.id?.toLong() ?: position.toLong()
        }
        
        override fun convert(helper: BaseViewHolder?, item: ItemFilterData?) {
            if (helper == null) return
            if (item == null) return
            
            helper.setText(R.id.tv_title, item.title)
            
            if (item.isChecked) {
                helper.setTextColor(R.id.tv_title, colorSelected)
                helper.setBackgroundRes(R.id.tv_title, bgSelected)
            } else {
                helper.setTextColor(R.id.tv_title, colorUnselected)
                helper.setBackgroundRes(R.id.tv_title, bgUnselected)
            }
            
            helper.itemView.setOnClickListener {
                // The layout position is read at click time, so it matches the item's current
                // place in the list.
                val pos = helper.layoutPosition
                data.forEachIndexed { index, filterItem ->
                    filterItem.isChecked = (index == pos)
                }
                // The whole range is redrawn because the previously checked option can sit
                // anywhere in the list.
                notifyItemRangeChanged(0, data.size)
                onFilterItemClickListener?.invoke(item)
            }
        }
    }
}

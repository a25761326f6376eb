/*
 * Shows a course's chapters either as expandable groups with nested section cards or as a flat
 * list of chapter rows, under tabs for the course's class variants. newInstance and onCreate fill
 * the id fields, initFragmentView picks a palette from mSuId and attaches the adapter and tab
 * listener, and initData calls getChapter. Each successful response replaces mChapterList,
 * refreshes the tabs, rebuilds the adapter items for the current mode, and then restores a saved
 * scroll position or scrolls to the current study. Tab changes, EventBus refreshes, setNsId and
 * reward callbacks all lead back to getChapter. The inner adapters read the fragment's color and
 * id fields when they bind.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.base.BaseViewBindingFragment
import com.common.event.ExamRefreshTarget
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.manager.FlowLayoutManager
import com.common.study.StudyNavigator
import com.common.util.NetWorkUtils
import com.common.util.RecycleviewUtil
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.util.SystemUtil
import com.common.view.DrawableCenterTextView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.rentadex.R
import com.rentadex.databinding.FragmentChapterBinding
import com.rentadex.refactor.LeXueApplication
import com.rentadex.refactor.lxbase.widget.GetRewardDialogFragment
import com.ralrodor.bean.BeanBtList
import com.ralrodor.bean.BeanChapterGroup
import com.ralrodor.bean.BeanMedal
import com.ralrodor.bean.BeanReviewTipBtn
import com.ralrodor.bean.BeanSclassData
import com.ralrodor.bean.BeanSectionChild
import com.ralrodor.bean.BeanSectionList
import com.ralrodor.bean.BeanTagBtnList
import com.ralrodor.bean.BeanTkList
import com.ralrodor.bean.BeanUnitIcons2
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.lihang.ShadowLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Implements the reward dialog listener so that refreshRewardMsg can reload the chapters after a
 * reward is handled. initFragmentView passes this fragment to
 * GetRewardDialogFragment.getRewardCallBack before anything else runs.
 */
class ChapterFragment : BaseViewBindingFragment<FragmentChapterBinding>(),
    GetRewardDialogFragment.IGetRewardOnClickListener {
    companion object {
        /**
         * Lives in the companion, so one callback is shared by every instance and the last
         * setIGuideCallBack call replaces any earlier one. While none is set, each call through it
         * does nothing.
         */
        private var mCallBack: IChapterCallBack? = null

        fun setIGuideCallBack(callBack: IChapterCallBack) {
            mCallBack = callBack
        }

        /**
         * Called by the review tip rows in ChapterAdapter.bindReviewTip, which forward the tap to
         * the shared callback.
         */
        fun onReviewTipClick() {
            mCallBack?.onReviewTipClick()
        }

        /**
         * Values are stored in fields and also in the fragment arguments. An instance re-created
         * by the system through the no-argument constructor reads them back in onCreate.
         */
        fun newInstance(
            ctmId: String, scId: String, nsId: Int,
            star: String, suId: String, key: String, wquizBook: String,
        ): ChapterFragment {
            val instance = ChapterFragment()
            instance.mCtmId = ctmId
            instance.mScId = scId
            instance.mNsId = nsId
            instance.mStar = star
            instance.mSuId = suId
            instance.mSclassKey = key
            instance.mWquizBook = wquizBook
            // The keys written here must match the keys read back in onCreate, or a re-created
            // instance will keep its empty defaults.
            instance.arguments = Bundle().apply {
                putString("ctm_id", ctmId)
                putString("sc_id", scId)
                // ns_id is the only Int in the bundle, so onCreate reads it with getInt.
                putInt("ns_id", nsId)
                putString("star", star)
                putString("su_id", suId)
                putString("sclass_key", key)
                putString("wquiz_book", wquizBook)
            }
            return instance
        }
    }

    //章节列表适配器
    private var chapterAdapter: ChapterAdapter? = null

    /**
     * Holds the last tab data received. onTabSelected indexes its list by tab position, so its
     * order has to match the tabs that updateTabs or rebuildTabs built from the same object.
     */
    private var mSclassData: BeanSclassData? = null
    /**
     * Copied from guoqi_tip_button.is_show on each response and passed on as "courseStatus" in
     * every study unit bundle.
     */
    var courseStatus = 0
    /**
     * mScId, mCtmId, mNsId and mSuId feed both getChapter and the bundles that open study units.
     * mNsId is written into those bundles as a String.
     */
    var mScId = ""
    var mCtmId = ""
    var mNsId = 0
    var mSuId = ""
    /**
     * initFragmentView overwrites all the palette fields. Every one is passed to Color.parseColor,
     * so each must be a valid #RRGGBB or #AARRGGBB string or binding throws.
     */
    var mBgColor = "#F8F8F8"
    var mCourseColor = "#FFFFFF"
    /**
     * Also used with a "#1A" prefix to make a 10% alpha tint, so it must hold exactly six hex
     * digits. For example, "#74B9BE" becomes "#1A74B9BE".
     */
    private var mTextColor = "#FFFFFF"
    private var mMiddleColor = "#FFFFFF"
    private var mBdColor = "#FFFFFF"
    private var mBarColor = "#FFFFFF"
    var mEdId = ""
    var mWquizBook = ""
    /**
     * Replaced on each non-empty response. getChapterData and getFlatChapterData build the adapter
     * items from it, and section binding finds a group's test header by identity against each
     * group's list.
     */
    private var mChapterList: MutableList<BeanChapterGroup> = mutableListOf()
    private var mChildList: MutableList<BeanSectionList> = mutableListOf()
    /**
     * Lazy because binding.constraint only exists once the view is created, so the first access
     * must come after initFragmentView.
     */
    private val loadHelper by lazy { LoadHelpView(binding.constraint) }
    /**
     * Taken from resp_ids.pt_id on each response and needed by getMedalList and the chapter reward
     * dialog.
     */
    private var mPtId = ""
    private var isNew = true
    var mStar = ""
    /**
     * Key of the selected class tab. The tab listener compares against it to skip reloading the
     * current tab, and each response overwrites it with sclass_data.sclass_key.
     */
    private var mSclassKey: String = ""
    /**
     * Read through the SPUtils delegate with a default of true. The pad layouts, margins and grids
     * are used only when this is true and SystemUtil.isPad also returns true.
     */
    val isPadLandscape: Boolean by SPUtils("isPadLandscape", true)//pad横竖屏
    /**
     * false shows expandable groups with section lists (item types 0 and 1) and true shows flat
     * chapter rows (type 2). Review tips (type 3) appear in both modes.
     */
    var isFlatListMode = false
    /**
     * Adapter index of the group to expand, written by getChapterData. It is not reset between
     * builds, so if no group is current it keeps its previous value, which starts at 0.
     */
    private var expandChapter = 0
    /**
     * Scroll position to restore after the next list rebuild, with NO_POSITION meaning none.
     * restorePendingScrollPosition clears it only after a successful scroll.
     */
    private var pendingScrollPosition = RecyclerView.NO_POSITION
    private var popTaskData = mutableListOf<BeanTkList>()
    /**
     * Invoked after every getChapter outcome: on success (even when the chapter list is empty), on
     * error, and when the view is already gone.
     */
    private var onContentLoadFinished: (() -> Unit)? = null

    /**
     * printChapterData receives the whole chapter response as JSON when the remind icon is tapped.
     * onReviewTipClick is reached from review tip rows.
     */
    interface IChapterCallBack {
        /** 复习提示点击 */
        fun onReviewTipClick()


        /** 输出章节数据 */
        fun printChapterData(data: String)
    }

    //刷新
    private var isExam = false
    override fun lazyInit() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun lazyLoadData() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun onNetworkReConnected() {
    }

    /**
     * The palette has to be chosen before the adapter and tabs are created, because their binding
     * code reads the color fields.
     */
    override fun initFragmentView(view: View) {
        GetRewardDialogFragment.getRewardCallBack(this)
        //注册eventBus广播
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //根据科目id设置对应的背景颜色
        if (mSuId == "2" ||
            mSuId == "5" ||
            mSuId == "101" ||
            mSuId == "102"
        ) {
            mBgColor = "#CEF2F0"
            mCourseColor = "#4A99A2"
            mMiddleColor = "#E8FFFD"
            mBdColor = "#C3CDE4"
            mBarColor = "#B5E5E3"
            mTextColor = "#74B9BE"
        } else {
            mBgColor = "#F3F7FF"
            mCourseColor = "#024C9E"
            mMiddleColor = "#e8f6ff"
            mBdColor = "#CEF2F0"
            mBarColor = "#CDE5F7"
            mTextColor = "#6E9BD6"
        }
        // On a fresh instance mChapterList is empty, so the list starts empty until getChapter
        // fills it.
        chapterAdapter = ChapterAdapter(
            requireContext(),
            if (isFlatListMode) getFlatChapterData() else getChapterData()
        )
        binding.rvChapter.layoutManager = LinearLayoutManager(context)
        binding.rvChapter.adapter = chapterAdapter

        // These casts require both views to sit directly inside a ConstraintLayout. Pad landscape
        // uses 100dp side margins and other devices use 16dp; both branches attach the same tab
        // listener.
        val params = binding.tabChapterType.layoutParams as ConstraintLayout.LayoutParams
        val params2 = binding.ivRemind.layoutParams as ConstraintLayout.LayoutParams
        if (isPadLandscape && SystemUtil.isPad(requireContext())) {
            params.marginStart = SizeUtils.dp2px(100f)
            params2.marginEnd = SizeUtils.dp2px(100f)
            binding.tabChapterType.setLayoutParams(params)
            binding.ivRemind.setLayoutParams(params2)
            binding.tabChapterType.addOnTabSelectedListener(tabSelectedListener)
        } else {
            params.marginStart = SizeUtils.dp2px(16f)
            params2.marginEnd = SizeUtils.dp2px(16f)
            binding.tabChapterType.setLayoutParams(params)
            binding.ivRemind.setLayoutParams(params2)
            binding.tabChapterType.addOnTabSelectedListener(tabSelectedListener)
        }
    }

    /**
     * Offline, shows the network error view with a retry that calls getChapter directly. Online,
     * shows loading first. Tab selection also calls this method to reload.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(requireContext())) {
            loadHelper.showNetError { getChapter(mCtmId, mScId, mNsId, mStar, mSclassKey, requireContext()) }
        } else {
            loadHelper.showLoading()
            getChapter(mCtmId, mScId, mNsId, mStar, mSclassKey, requireContext())
        }

    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_chapter
    }

    override fun useViewBinding() = true

    /** 截获eventBus广播 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(messageEvent: MessageEvent) {
        // Reloads when the event targets "chapter" or carries "refreshExam". The first visible
        // position is stored first, so the rebuilt list returns to where the user was.
        if (ExamRefreshTarget.shouldRefresh(
                messageEvent, "chapter"
            ) || messageEvent.message == "refreshExam"
        ) {
            isExam = true
            captureScrollPositionForRefresh()
            getChapter(mCtmId, mScId, mNsId, mStar, mSclassKey, requireContext())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Defaults given here apply when a key is missing from the arguments.
        super.onCreate(savedInstanceState)
        // Only an instance that still has its default ids reads them back, so values set later
        // (setNsId, a response) stay when the same instance is added again.
        if (mCtmId.isEmpty() && mScId.isEmpty()) arguments?.let { args ->
            mCtmId = args.getString("ctm_id", mCtmId)
            mScId = args.getString("sc_id", mScId)
            mNsId = args.getInt("ns_id", mNsId)
            mStar = args.getString("star", mStar)
            mSuId = args.getString("su_id", mSuId)
            mSclassKey = args.getString("sclass_key", mSclassKey)
            mWquizBook = args.getString("wquiz_book", mWquizBook)
        }
    }

    /**
     * Unregisters before super.onDestroy so no EventBus event reaches a fragment that is being
     * torn down.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * On selection, restyles the tab and then, only if its key differs from mSclassKey, stores the
     * tab's key, value and star and reloads. mStar is kept only when type is "not_star3"; any
     * other type clears it to "".
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { setSelected(it) }
            // 返回当前选中的Tab数据
            val selectedIndex = tab?.position ?: return
            mSclassData?.list?.getOrNull(selectedIndex)?.let {
                // Stops a reload when a tab is selected in code for the key that is already
                // active, as rebuildTabs does after a response.
                if (mSclassKey == it.key) return
                mSclassKey = it.key
                mNsId = it.value
                mStar = if (it.type == "not_star3") {
                    it.type
                } else ""
                initData()
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let { setUnSelected(it) }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Selected style: white text on a solid mTextColor rounded background. Tabs without a custom
     * view are left unchanged.
     */
    private fun setSelected(tab: TabLayout.Tab) {
        tab.customView?.let { customView ->
            val titleView = customView.findViewById<TextView>(com.pay.R.id.tv_title)
            titleView.setTextColor(Color.parseColor("#FFFFFF"))

            val background = android.graphics.drawable.GradientDrawable().apply {
                cornerRadius = SizeUtils.dp2px(8f).toFloat()
                setColor(Color.parseColor(mTextColor))
            }
            titleView.background = background
        }
    }

    /**
     * Unselected style: gray text on the 10% alpha tint of mTextColor.
     */
    private fun setUnSelected(tab: TabLayout.Tab) {
        tab.customView?.let { customView ->
            val titleView = customView.findViewById<TextView>(com.pay.R.id.tv_title)
            titleView.setTextColor(Color.parseColor("#666666"))

            val background = android.graphics.drawable.GradientDrawable().apply {
                cornerRadius = SizeUtils.dp2px(8f).toFloat()
                setColor(Color.parseColor("#1A${mTextColor.replace("#", "")}")) // 透明度10%
            }
            titleView.background = background
        }
    }

    /**
     * 获取课程数据
     */
    private fun getChapter(ctm_id: String, sc_id: String, ns_id: Int, star: String, sclass_key: String, context: Context) {
        // The success callback dismisses the loader, posts the response, updates ids, tabs, remind
        // icon and list, then signals onContentLoadFinished. The literal 1 and 0 are passed
        // through unchanged.
        PGHttpHelper.getPadChapter(ctm_id, sc_id, ns_id, star, sclass_key, 1, 0, {
            // Without a view the binding cannot be touched, so the callback only reports
            // completion.
            if (view == null) {
                onContentLoadFinished?.invoke()
                return@getPadChapter
            }
            loadHelper.dismiss()

            // Posted as sticky so a subscriber that registers later still gets the latest payload.
            // A Gson failure is only logged and the rest of the update continues.
            try {
                val json = Gson().toJson(it)
                EventBus.getDefault().postSticky(MessageEvent(json, "refreshCourseUi"))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            courseStatus = it.guoqi_tip_button.is_show

            mPtId = it.resp_ids.pt_id
            mEdId = it.resp_ids.ed_id
            // The server's key replaces the local one before updateTabs, so the highlighted tab
            // follows the server's selection.
            mSclassKey = it.sclass_data.sclass_key
            binding.tabChapterType.setTabMode(TabLayout.MODE_SCROLLABLE)
            binding.tabChapterType.setBackgroundColor(Color.parseColor(mBgColor))
            updateTabs(it.sclass_data)
            // The remind icon shows only when study_tip_button.is_show is 1. Tapping it sends the
            // whole response as JSON to the shared callback.
            if (it.study_tip_button.is_show == 1) {
                binding.ivRemind.visibility = View.VISIBLE
                binding.ivRemind.onClick { _ ->
                    mCallBack?.printChapterData(Gson().toJson(it))
                }
            } else {
                binding.ivRemind.visibility = View.GONE
            }

            // An empty chapter_list leaves the previous chapters and adapter items untouched. The
            // loop wraps each section_list in a BeanSectionList and stores it on its group, where
            // getChapterData, hasCurrentStudy and the section test header lookup read it.
            if (it.chapter_list.isNotEmpty()) {
                mChapterList.clear()
                mChapterList = it.chapter_list.toMutableList()
                for (i in 0 until mChapterList.size) {
                    val list = it.chapter_list[i].section_list
                    val sectionList = BeanSectionList(
                        list
                    )
                    mChapterList[i].list = sectionList
                }
                // Groups are expanded only in grouped mode. A pending scroll position takes
                // priority over jumping to the current study.
                chapterAdapter?.setNewData(if (isFlatListMode) getFlatChapterData() else getChapterData())
                chapterAdapter?.setEmptyView(
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.state_ui_no_data, null, false)
                )
                if (!isFlatListMode) chapterAdapter?.expand(expandChapter)
                if (pendingScrollPosition != RecyclerView.NO_POSITION) {
                    restorePendingScrollPosition()
                } else {
                    scrollToCurrentStudyPosition()
                }
            }
            onContentLoadFinished?.invoke()
        }, {
            //错误信息
            it?.let { msg -> this@ChapterFragment.context?.let { ctx -> Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() } }
            onContentLoadFinished?.invoke()
        })
    }

    fun getOnContentLoadFinished(): (() -> Unit)? {
        return onContentLoadFinished
    }

    /**
     * Returns NO_POSITION when there is no view or the layout manager is not linear. Positions
     * count expanded section rows and review tips, so they depend on the mode and expansion state.
     */
    fun getFirstVisiblePosition(): Int {
        if (view == null) return RecyclerView.NO_POSITION
        val layoutManager = binding.rvChapter.layoutManager as? LinearLayoutManager
            ?: return RecyclerView.NO_POSITION
        return layoutManager.findFirstVisibleItemPosition()
    }

    /**
     * Applied immediately only if the view exists and data is loaded. Otherwise the next
     * getChapter response reads both stored values when it rebuilds the list.
     */
    fun restoreListState(flatListMode: Boolean, scrollPosition: Int) {
        isFlatListMode = flatListMode
        pendingScrollPosition = scrollPosition
        if (view != null && mChapterList.isNotEmpty()) {
            applyListMode(scrollToTop = false)
        }
    }

    /**
     * Uses the application context, so it can be called before this fragment has a view; the
     * response handler checks for the view itself. No loading view is shown for this request.
     */
    fun setNsId(nsId: Int, star: String, key: String) {
        mNsId = nsId
        mStar = star
        mSclassKey = key
        getChapter(mCtmId, mScId, nsId, star, key, LeXueApplication.instance)
    }

    fun setOnContentLoadFinished(callback: (() -> Unit)?) {
        onContentLoadFinished = callback
    }

    /**
     * 章节列表适配器
     */
    inner class ChapterAdapter(val context: Context, data: List<MultiItemEntity>?) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

        /**
         * Registers four layouts: 0 for groups, 1 for a group's section list, 2 for flat chapter
         * rows and 3 for review tips. Pad landscape on a pad uses the pad variants.
         */
        init {
            if (isPadLandscape && SystemUtil.isPad(context)) {
                addItemType(0, R.layout.item_pad_chapter_list_group)
                addItemType(1, R.layout.item_pad_chapter_list_child)
                addItemType(2, R.layout.item_pad_chapter_list_flat_group)
                addItemType(3, R.layout.item_pad_chapter_review_tip)
            } else {
                addItemType(0, R.layout.item_chapter_list_group)
                addItemType(1, R.layout.item_chapter_list_child)
                addItemType(2, R.layout.item_chapter_list_flat_group)
                addItemType(3, R.layout.item_chapter_review_tip)
            }
        }

        /**
         * Visibility follows the same rule as hasContent, title or desc not blank. Margins are
         * reset on every bind because the row may be recycled: the parent gets zero, and the tip
         * gets 80dp sides on pad landscape or 16dp otherwise, plus 16dp on top.
         */
        private fun bindReviewTip(helper: BaseViewHolder, reviewTip: BeanReviewTipBtn?) {
            val title = reviewTip?.title.orEmpty()
            val desc = reviewTip?.desc.orEmpty()
            val visible = title.isNotBlank() || desc.isNotBlank()
            val tipView = helper.getView<LinearLayout>(R.id.linear_reviewTip)
            val horizontalPadding =
                if (isPadLandscape && SystemUtil.isPad(context)) SizeUtils.dp2px(80f)
                else SizeUtils.dp2px(16f)
            helper.getView<View>(R.id.layout_reviewTipParent).let { reviewTipParent ->
                (reviewTipParent.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.leftMargin = 0
                    params.rightMargin = 0
                    params.marginStart = 0
                    params.marginEnd = 0
                    reviewTipParent.layoutParams = params
                }
            }
            (tipView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.leftMargin = horizontalPadding
                params.rightMargin = horizontalPadding
                params.marginStart = horizontalPadding
                params.marginEnd = horizontalPadding
                params.topMargin = SizeUtils.dp2px(16f)
                params.bottomMargin = 0
                tipView.layoutParams = params
            }
            tipView.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) {
                helper.setText(R.id.tv_reviewTipTitle, title)
                helper.setText(R.id.tv_reviewTipDesc, desc)
                // The tap goes through the companion's onReviewTipClick to the shared callback.
                // Hidden tips drop their listener so a recycled row keeps no old handler.
                tipView.setOnClickListener { onReviewTipClick() }
            } else {
                tipView.setOnClickListener(null)
            }
        }

        override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
            when (helper.itemViewType) {
                0 -> {
                    // Items of type 0 must be BeanChapterGroup, because this hard cast throws for
                    // anything else.
                    val mData = item as BeanChapterGroup
                    helper.getView<View>(R.id.constraint_groupParent)
                        .setBackgroundColor(Color.parseColor(mBgColor))
                    Glide.with(context).load(mData.icon).apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(SizeUtils.dp2px(10f))
                        )
                    ).into(helper.getView<ImageView>(R.id.iv_group))
                    helper.setText(R.id.tv_groupTitle, mData.title)
                    helper.setText(R.id.tv_medalStatus, mData.reward_button?.title)
                    helper.getView<TextView>(R.id.tv_medalStatus).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_medal_green, 0, 0, 0
                    )
                    // A "即将上线" title always shows the label with its icon removed. Any other title
                    // shows the label only when reward_button.is_show is 1.
                    if (mData.reward_button?.title == "即将上线") {
                        helper.getView<TextView>(R.id.tv_medalStatus).setCompoundDrawables(
                            null, null, null, null
                        )
                        helper.getView<TextView>(R.id.tv_medalStatus).visibility = View.VISIBLE
                    } else {
                        if (mData.reward_button?.is_show == 1) helper.getView<TextView>(R.id.tv_medalStatus).visibility =
                            View.VISIBLE else helper.getView<TextView>(R.id.tv_medalStatus).visibility =
                            View.GONE
                    }
                    // The Elvis operator binds tighter than ==, so the last check is (title ?: "")
                    // == "闯关成功". These three titles show at full opacity and all others at 0.4.
                    if (mData.reward_button?.title == "点击领取" || mData.reward_button?.title == "勋章已领" || mData.reward_button?.title ?: "" == "闯关成功") {
                        helper.setAlpha(R.id.tv_medalStatus, 1f)
                    } else {
                        helper.setAlpha(R.id.tv_medalStatus, 0.4f)
                    }
                    helper.setText(
                        R.id.tv_chapterProgress,
                        "${mData.passed_count}/${mData.unit_count}"
                    )
                    // max is at least 1. For example, unit_count 0 and passed_count 0 gives max 1
                    // and progress 0, while the text still reads "0/0".
                    helper.getView<ProgressBar>(R.id.pb_group).max = mData.unit_count.coerceAtLeast(1)
                    helper.getView<ProgressBar>(R.id.pb_group).progress = mData.passed_count
                    // An expanded group squares its bottom corners to join the section card below.
                    // A collapsed group that is current gets the orange stroked card and the study
                    // status label.
                    if (mData.isExpanded) {
                        helper.setVisible(R.id.tv_studyStatus, false)
                        helper.setVisible(R.id.last_border_bottom, true)
                        helper.setBackgroundRes(
                            R.id.constraint_group,
                            R.drawable.shape_solid_ffffff_corners_tl16_tr16
                        )
                    } else {
                        helper.setVisible(R.id.last_border_bottom, false)
                        if (mData.is_current == 1) {
                            helper.getView<TextView>(R.id.tv_studyStatus).visibility = View.VISIBLE
                            helper
                                .getView<View>(R.id.constraint_group)
                                .setBackgroundResource(R.drawable.shape_stroke_1_ff8812_solid_ffffff_corners_16)
                        } else {
                            helper.getView<TextView>(R.id.tv_studyStatus).visibility = View.GONE
                            helper
                                .getView<View>(R.id.constraint_group)
                                .setBackgroundResource(R.drawable.shape_solid_ffffff_corners_16)
                        }
                    }
                    // A new TagsAdapter is created on every bind, and the list is hidden unless
                    // tags_button.is_show is 1.
                    val recyclerView = helper.getView<RecyclerView>(R.id.rv_tag)
                    if (mData.tags_button.is_show == 1) {
                        recyclerView.visibility = View.VISIBLE
                        val adapter = TagsAdapter()
                        recyclerView.layoutManager = FlowLayoutManager(context, true)
                        recyclerView.adapter = adapter
                        recyclerView.isNestedScrollingEnabled = false
                        adapter.setNewData(mData.tags_button.list)
                    } else {
                        recyclerView.visibility = View.GONE
                    }
                    helper.setVisible(R.id.tv_finishTime, mData.time_suggest_btn.is_show == 1)
                    helper.setText(R.id.tv_finishTime, mData.time_suggest_btn.tip)
                    // Keeps a reference to this adapter so the medal tap can pass the adapter's
                    // context.
                    val self = this
                    // "即将上线" groups only show a toast, and flat mode ignores taps. Otherwise the
                    // tap toggles expansion at the current layoutPosition, and expanding also
                    // scrolls the group into view.
                    helper.itemView.setOnClickListener {
                        if (mData.reward_button?.title == "即将上线") {
                            this@ChapterFragment.context?.let { ctx -> Toast.makeText(ctx, "正在上线中，敬请期待...", Toast.LENGTH_SHORT).show() }
                            return@setOnClickListener
                        }
                        if (isFlatListMode) return@setOnClickListener

                        val pos = helper.layoutPosition
                        if (mData.isExpanded) {
                            collapse(pos)
                        } else {
                            expand(pos)
                            RecycleviewUtil.smoothMoveToPosition(binding.rvChapter, pos)
                        }
                    }
                    // Only the "not_reward" key requests the medal data. getMedalList receives the
                    // row position for the reward dialog.
                    helper.getView<TextView>(R.id.tv_medalStatus).setOnClickListener {
                        if (mData.reward_button.key == "not_reward") {
                            this@ChapterFragment.getMedalList(
                                mData.c_id,
                                mData.title,
                                mData.reward_button.credit,
                                self.context,
                                helper.layoutPosition
                            )
                        }
                    }
                }
                1 -> {
                    // Anything that is not a BeanSectionList is skipped without binding.
                    val sundData = item as? BeanSectionList ?: return
                    mChildList.add(sundData)
                    // In flat mode the card is fully rounded. In grouped mode only the bottom
                    // corners are rounded (10dp on pad, 16dp otherwise), so the card continues the
                    // group header above it.
                    helper.getView<View>(R.id.constraint_childContainer)
                        .setBackgroundResource(
                            if (isFlatListMode) R.drawable.shape_solid_ffffff_corners_16
                            else if (isPadLandscape && SystemUtil.isPad(context)) R.drawable.shape_solid_ffffff_corners_bl10_br10
                            else R.drawable.shape_solid_ffffff_corners_bl16_br16
                        )
                    val rvChild = helper.getView<RecyclerView>(R.id.rv_childList)
                    val chapterChildAdapter = ChapterChildListAdapter(context)
                    // Pad landscape on a pad lays sections out in two columns; otherwise they are
                    // a single column.
                    if (isPadLandscape && SystemUtil.isPad(context)) {
                        //方格
                        rvChild.layoutManager = GridLayoutManager(context, 2)

                    } else {
                        rvChild.layoutManager = LinearLayoutManager(context)
                    }
                    rvChild.adapter = chapterChildAdapter
                    chapterChildAdapter.setNewData(sundData.list)
                    // The test header comes from the group that owns these sections.
                    val testData = mChapterList.firstOrNull { it.list === sundData }?.ptest_button
                    if (testData?.is_show == 1) {
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.layout_chapter_test, null)
                        val mTestList = view.findViewById<RecyclerView>(R.id.rv_test)
                        val mTestAdapter = TestAdapter(context)
                        mTestList.layoutManager = GridLayoutManager(context, 2)
                        mTestList.adapter = mTestAdapter
                        mTestAdapter.setNewData(testData?.bt_list)
                        chapterChildAdapter.setHeaderView(view)
                        view.findViewById<View>(R.id.tv_rule).onClick { ChapterAdapterRuleExplainClickA(this@ChapterFragment)(this, it) }
                    }
                }
                // Type 2 rows come from FlatChapterSection and show one whole chapter with its
                // sections listed inline.
                2 -> {
                    val mData = item as FlatChapterSection
                    val chapter = mData.chapter
                    helper.getView<View>(R.id.constraint_groupParent)
                        .setBackgroundColor(Color.parseColor(mBgColor))
                    Glide.with(context).load(chapter.icon).apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(SizeUtils.dp2px(10f))
                        )
                    ).into(helper.getView<ImageView>(R.id.iv_group))
                    helper.setText(R.id.tv_groupTitle, chapter.title)
                    helper.setText(R.id.tv_medalStatus, chapter.reward_button.title)
                    helper.getView<TextView>(R.id.tv_medalStatus).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_medal_green, 0, 0, 0
                    )
                    if (chapter.reward_button.title == "即将上线") {
                        helper.getView<TextView>(R.id.tv_medalStatus).setCompoundDrawables(
                            null, null, null, null
                        )
                        helper.getView<TextView>(R.id.tv_medalStatus).visibility = View.VISIBLE
                    } else if (chapter.reward_button.is_show == 1) {
                        helper.getView<TextView>(R.id.tv_medalStatus).visibility = View.VISIBLE
                    } else {
                        helper.getView<TextView>(R.id.tv_medalStatus).visibility = View.GONE
                    }
                    if (chapter.reward_button.title == "点击领取" || chapter.reward_button.title == "勋章已领" || chapter.reward_button.title == "闯关成功") {
                        helper.setAlpha(R.id.tv_medalStatus, 1f)
                    } else {
                        helper.setAlpha(R.id.tv_medalStatus, 0.4f)
                    }
                    // After this block the flat row's medal label is empty and hidden, with no
                    // icon and no click listener, whatever the code above set.
                    helper.getView<TextView>(R.id.tv_medalStatus).apply {
                        text = ""
                        alpha = 1f
                        visibility = View.GONE
                        setCompoundDrawables(null, null, null, null)
                        setOnClickListener(null)
                    }
                    // Division uses at least 1 unit to avoid division by zero, and integer
                    // division truncates. For example, passed 3 of 8 gives 300/8 = 37, shown as
                    // "3/8单元 · 37%", while 0 of 0 gives "0/0单元 · 0%".
                    val unitCount = chapter.unit_count.coerceAtLeast(1)
                    val percent = (chapter.passed_count * 100 / unitCount).coerceIn(0, 100)
                    helper.setText(
                        R.id.tv_finishTime,
                        "${chapter.passed_count}/${chapter.unit_count}单元 · ${percent}%"
                    )
                    // The progress bar, count, status label and tags are hidden because the
                    // progress text above replaces them in flat rows.
                    helper.setVisible(R.id.tv_chapterProgress, false)
                    helper.setVisible(R.id.pb_group, false)
                    helper.getView<TextView>(R.id.tv_studyStatus).visibility = View.GONE
                    helper.getView<View>(R.id.constraint_group).setBackgroundResource(
                        R.drawable.shape_solid_ffffff_corners_16
                    )
                    helper.getView<RecyclerView>(R.id.rv_tag).visibility = View.GONE

                    val unitRecyclerView = helper.getView<RecyclerView>(R.id.rv_childList)
                    val unitAdapter = FlatChapterSectionAdapter(context)
                    unitRecyclerView.layoutManager = LinearLayoutManager(context)
                    unitRecyclerView.adapter = unitAdapter
                    unitAdapter.setNewData(chapter.list.list)

                    // In flat mode this test header is not added.
                    if (!isFlatListMode && chapter.ptest_button.is_show == 1) {
                        val headerView = LayoutInflater.from(context)
                            .inflate(R.layout.layout_chapter_test, null)
                        val testRecyclerView = headerView.findViewById<RecyclerView>(R.id.rv_test)
                        val testAdapter = TestAdapter(context)
                        testRecyclerView.layoutManager = GridLayoutManager(context, 2)
                        testRecyclerView.adapter = testAdapter
                        testAdapter.setNewData(chapter.ptest_button.bt_list)
                        unitAdapter.setHeaderView(headerView)
                        headerView.findViewById<View>(R.id.tv_rule).onClick { ChapterAdapterRuleExplainClickB(this@ChapterFragment)(this, it) }
                    }
                    helper.getView<TextView>(R.id.tv_medalStatus).setOnClickListener {
                        if (chapter.reward_button.key == "not_reward") {
                            this@ChapterFragment.getMedalList(
                                chapter.c_id,
                                chapter.title,
                                chapter.reward_button.credit,
                                context,
                                helper.layoutPosition
                            )
                        }
                    }
                    helper.getView<TextView>(R.id.tv_medalStatus).setOnClickListener(null)
                }

                3 -> {
                    // Items of type 3 must be ChapterReviewTipItem.
                    bindReviewTip(helper, (item as ChapterReviewTipItem).reviewTip)
                }
            }
        }
    }

    /**
     * Lists one row per section of a flat chapter. Each row shows its number and progress, and
     * tapping it opens that section's study unit.
     */
    inner class FlatChapterSectionAdapter(val context: Context) :
        BaseQuickAdapter<BeanSectionChild, BaseViewHolder>(R.layout.item_chapter_list_flat_section) {

        override fun convert(helper: BaseViewHolder, item: BeanSectionChild?) {
            val data = item ?: return
            // Every section card uses mMiddleColor, and the current section adds a 1dp orange
            // stroke.
            val bg = android.graphics.drawable.GradientDrawable().apply {
                cornerRadius = SizeUtils.dp2px(8f).toFloat()
                setColor(Color.parseColor(mMiddleColor))
                if (data.is_current == 1) {
                    setStroke(SizeUtils.dp2px(1f), Color.parseColor("#FF8812"))
                }
            }
            helper.getView<ConstraintLayout>(R.id.constraint_flatSection)
                .background = bg
            val numBg = android.graphics.drawable.GradientDrawable().apply {
                cornerRadius = SizeUtils.dp2px(4f).toFloat()
                setColor(Color.parseColor("#1A${mTextColor.replace("#", "")}"))
            }
            helper.getView<TextView>(R.id.tv_sectionIndex).background = numBg
            // Numbers come from layoutPosition plus 1, so position 0 shows "1" and "第1节 …". This
            // matches the section order only while the adapter has no header.
            helper.setText(R.id.tv_sectionIndex, (helper.layoutPosition + 1).toString())
            helper.setText(com.home.R.id.tv_sectionTitle, "第${helper.layoutPosition + 1}节 ${data.title}")
            helper.setText(R.id.tv_sectionStatus, "${data.passed_count}/${data.unit_count}")
            helper.setVisible(R.id.tv_studyStatus, data.is_current == 1)
            // Carries the same keys as the grouped section card tap, with ns_id as a String and
            // star_type taken from mStar.
            helper.itemView.setOnClickListener {
                val bundle = Bundle().apply {
                    putString("ed_id", mEdId)
                    putString("su_id", mSuId)
                    putString("sc_id", mScId)
                    putString("ctm_id", mCtmId)
                    putString("cb_id", data.cb_id)
                    putString("c_id", data.c_id)
                    putString("bg_color", mBgColor)
                    putString("course_color", mCourseColor)
                    putString("wquiz_book", mWquizBook)
                    putString("ns_id", mNsId.toString())
                    putString("star_type", mStar)
                    putInt("courseStatus", courseStatus)
                }
                StudyNavigator.openStudyUnit(context, bundle)
            }
        }
    }

    inner class TestAdapter(val context: Context) :
        BaseQuickAdapter<BeanBtList, BaseViewHolder>(R.layout.item_study_chapter_test) {

        override fun convert(helper: BaseViewHolder, item: BeanBtList?) {
            // A usable entry shows its title; an unusable one shows its time tip. Tapping a usable
            // row opens its test; tapping another shows that tip.
            if (item?.can_use == 1) {
                helper.setText(R.id.tv_test, item.title)
            } else {
                helper.setText(R.id.tv_test, item?.time_tip)
            }
            // Key "K" and key "S" use local drawables, and any other key loads the item's image.
            if (item?.key == "K") {
                Glide.with(context).load(R.drawable.ic_chapter_test_knowlege)
                    .into(helper.getView<ImageView>(R.id.iv_test))
            } else if (item?.key == "S") {
                Glide.with(context).load(R.drawable.ic_chapter_test_skilled)
                    .into(helper.getView<ImageView>(R.id.iv_test))
            } else {
                Glide.with(context).load(item?.image)
                    .into(helper.getView<ImageView>(R.id.iv_test))
            }
            // The history link shows only when history exists and is_show is 1. The
            // "&show_model=MB" suffix is appended to url verbatim, and the bundle is tagged with
            // the same "chapter" target that messageEvent checks.
            if (item?.history != null && item.history.is_show == 1) {
                helper.setVisible(R.id.linear_history, true)
                helper.getView<LinearLayout>(R.id.linear_history).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("d_type", item.history.d_type)
                    bundle.putString("d_data", item.history.d_data)
                    bundle.putString("testUrl", item.url + "&show_model=MB")
                    bundle.putString("can_use", item.can_use.toString())
                    bundle.putString("title", item.title)
                    ExamRefreshTarget.putTargets(bundle, "chapter")
                    StudyNavigator.openHistoryList(context, bundle)
                }
            } else {
                helper.setVisible(R.id.linear_history, false)
            }
            // An unusable entry only toasts its time tip, if it has one. A usable entry is opened
            // through ChapterTestAdapterOpen.
            helper.itemView.onClick {
                if (item?.can_use != 1) {
                    item?.time_tip?.let { tip -> Toast.makeText(context, tip, Toast.LENGTH_SHORT).show() }
                } else ChapterTestAdapterOpen(item, this@ChapterFragment, this@TestAdapter)(this, it)
            }
        }
    }

    /**
     * Renders the section cards inside an expanded group, below an optional test header.
     */
    inner class ChapterChildListAdapter(val context: Context) :
        BaseQuickAdapter<BeanSectionChild, BaseViewHolder>(R.layout.item_chapter_list_child_list) {

        override fun convert(helper: BaseViewHolder, item: BeanSectionChild?) {
            // Subtracts headerLayoutCount so the test header does not shift the numbering. For
            // example, with one header the first section is at layoutPosition 1 and shows "第1节".
            helper.setText(R.id.tv_sectionOrder, "第${helper.layoutPosition - headerLayoutCount + 1}节")
            helper.setText(R.id.tv_chapterTitle, item?.title)
            if (item?.ptest_tip_button != null && item.ptest_tip_button.is_show == 1) {
                helper.getView<DrawableCenterTextView>(R.id.ctv_test)
                    .setText(item.ptest_tip_button.tip)
                helper.getView<DrawableCenterTextView>(R.id.ctv_test).visibility = View.VISIBLE
            } else {
                helper.getView<DrawableCenterTextView>(R.id.ctv_test).visibility = View.GONE
            }
            // With no branches only units are shown, as "5个单元（2/5）". Otherwise the branch count
            // comes first, as "共3小节,5个单元（2/5）".
            if (item?.branch_count == 0)
                helper.setText(
                    R.id.tv_progressText,
                    "${item.unit_count}个单元（${item.passed_count}/${item.unit_count}）"
                )
            else
                helper.setText(
                    R.id.tv_progressText,
                    "共${item?.branch_count}小节,${item?.unit_count}个单元（${item?.passed_count}/${item?.unit_count}）"
                )
            helper.setText(
                R.id.tv_credit_text,
                Html.fromHtml(
                    "学分：<font color='#333333'>${item?.credit}/${item?.total_credit}</font>"
                )
            )
            // A new ProgressAdapter is created on each bind, with one icon per unit laid out
            // horizontally. isFirstOnly(false) replays the alpha animation every time rows are
            // bound.
            val adapter = ProgressAdapter()
            val progressList = helper.getView<RecyclerView>(R.id.rv_list)
            progressList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            progressList.itemAnimator = DefaultItemAnimator()
            //加载动画每次都展示
            adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            adapter.isFirstOnly(false)
            progressList.adapter = adapter
            adapter.setNewData(item?.unit_icons_2)
            val cardView = helper.getView<ShadowLayout>(R.id.mShadowLayout)
            cardView.setLayoutBackground(Color.parseColor(mMiddleColor))
            // When the reward button is visible, "not_reward" and "have_reward" show its title.
            // Otherwise a visible time suggestion wins, shown without the icon, and failing that
            // the title is used. When the reward button is hidden, the time tip or "努力过关中" is
            // shown.
            if (item?.reward_button != null && item.reward_button.is_show == 1) {
                if (item.reward_button.key == "not_reward") {
                    helper.setText(R.id.tv_medalStatus, item.reward_button.title)
                } else if (item.reward_button.key == "have_reward") {
                    helper.setText(R.id.tv_medalStatus, item.reward_button.title)
                } else if (item.time_suggest_btn.is_show == 1) {
                    helper.getView<TextView>(R.id.tv_medalStatus).setCompoundDrawables(
                        null, null, null, null
                    )
                    helper.setText(R.id.tv_medalStatus, item.time_suggest_btn.tip)
                } else {
                    helper.setText(R.id.tv_medalStatus, item.reward_button.title)
                }
            } else {
                if (item?.time_suggest_btn != null && item.time_suggest_btn.is_show == 1) {
                    helper.getView<TextView>(R.id.tv_medalStatus).setCompoundDrawables(
                        null, null, null, null
                    )
                    helper.setText(R.id.tv_medalStatus, item.time_suggest_btn.tip)
                } else {
                    helper.setText(
                        R.id.tv_medalStatus, "努力过关中"
                    )
                }
            }

            // Only the "not_pass" key dims the label.
            if (item?.reward_button?.key == "not_pass") {
                helper.setAlpha(R.id.tv_medalStatus, 0.4f)
            } else {
                helper.setAlpha(R.id.tv_medalStatus, 1f)
            }
            // The current section gets an orange stroke and order text. Other sections draw the
            // stroke in the card color so it blends in, and color the order text with
            // mCourseColor; the stroke is 1dp in both cases.
            if (item?.is_current == 1) {
                helper.setVisible(R.id.tv_studyStatus, true)
                cardView.setStrokeColor(Color.parseColor("#FF8812"))
                helper.setTextColor(R.id.tv_sectionOrder, Color.parseColor("#FF8812"))
                cardView.setStrokeWidth(SizeUtils.dp2px(1F).toFloat())
            } else {
                helper.setVisible(R.id.tv_studyStatus, false)
                cardView.setStrokeColor(Color.parseColor(mMiddleColor))
                helper.setTextColor(R.id.tv_sectionOrder, Color.parseColor(mCourseColor))
                cardView.setStrokeWidth(SizeUtils.dp2px(1F).toFloat())
            }
            // "not_reward" opens a "section" reward dialog showing the credit, numbered the same
            // way as tv_sectionOrder. Other keys only toast, choosing the message by whether the
            // key is "not_pass".
            helper.getView<TextView>(R.id.tv_medalStatus).setOnClickListener {
                if (item?.reward_button?.key == "not_reward") {
                    val mutableListOf = mutableListOf(
                        GetRewardDialogFragment.BeanGetReward(
                            R.drawable.ic_reward_credit, "", "通关学分",
                            "+" + item?.reward_button?.credit
                        )
                    )
                    val gson = Gson().toJson(mutableListOf)
                    GetRewardDialogFragment.newInstance(
                        "section",
                        gson,
                        "恭喜你已通关 第${helper.layoutPosition - headerLayoutCount + 1}节${item?.title}",
                        item?.cb_id.toString(),
                        "",
                        "",
                        "",
                        helper.layoutPosition
                    )
                        .show(childFragmentManager, "")
                } else {
                    if (item?.reward_button?.key.toString() == "not_pass") {
                        this@ChapterFragment.context?.let { ctx -> Toast.makeText(ctx, "努力闯关中", Toast.LENGTH_SHORT).show() }
                    } else {
                        this@ChapterFragment.context?.let { ctx -> Toast.makeText(ctx, "您已成功领取通关奖励~", Toast.LENGTH_SHORT).show() }
                    }
                }
            }
            // Opens the study unit with the same bundle keys as the flat section rows.
            cardView.onClick {
                val bundle = Bundle().apply {
                    putString("ed_id", mEdId)
                    putString("su_id", mSuId)
                    putString("sc_id", mScId)
                    putString("ctm_id", mCtmId)
                    putString("cb_id", item?.cb_id)
                    putString("c_id", item?.c_id)
                    putString("bg_color", mBgColor)
                    putString("course_color", mCourseColor)
                    putString("wquiz_book", mWquizBook)
                    putString("ns_id", mNsId.toString())
                    putString("star_type", mStar)
                    putInt("courseStatus", courseStatus)
                }
                StudyNavigator.openStudyUnit(context, bundle)
            }
        }
    }

    /**
     * The layout's view_progress background must be a GradientDrawable or this cast throws. Its
     * color is set from the item's color string on every bind.
     */
    inner class ProgressAdapter :
        BaseQuickAdapter<BeanUnitIcons2, BaseViewHolder>(R.layout.item_pad_prgress) {

        override fun convert(helper: BaseViewHolder, item: BeanUnitIcons2?) {
            val view = helper.getView< View>(R.id.view_progress)
            val mDrawable = view.background as GradientDrawable
            mDrawable.setColor(Color.parseColor(item?.color.toString()))
            mDrawable.cornerRadius = 4F
        }
    }

    /**
     * Each tag's text uses its color, and its background uses the same color at 0x1A alpha. For
     * example, "#FF8812" gives "#1aFF8812".
     */
    inner class TagsAdapter : BaseQuickAdapter<BeanTagBtnList, BaseViewHolder>(
        R.layout.item_chapter_group_tag
    ) {
        override fun convert(helper: BaseViewHolder?, item: BeanTagBtnList?) {
            helper?.setText(R.id.tv_tag, item?.text)
            helper?.setTextColor(R.id.tv_tag, Color.parseColor(item?.color.toString()))
            val mDrawable = android.graphics.drawable.GradientDrawable()
            mDrawable.shape = android.graphics.drawable.GradientDrawable.RECTANGLE
            mDrawable.setColor(Color.parseColor("#1a" + item?.color?.substringAfter("#")))
            mDrawable.cornerRadius = SizeUtils.dp2px(4F).toFloat()
            helper?.getView<TextView>(R.id.tv_tag)?.background = mDrawable
        }
    }

    /**
     * 获取勋章列表
     */
    private var mMedal = mutableListOf<BeanMedal>()
    /**
     * Read through the SPUtilsOld delegate from "auth_cookie", with "" when it is unset.
     */
    private val mAuthCookie: String by SPUtilsOld("auth_cookie", "")
    /**
     * c_id must be non-null because of the !! below. When status1 is 2, it opens a "chapter"
     * reward dialog listing a medal and "+credit" that carries the scId, ptId, c_id and row
     * position. Otherwise it only toasts status.desc when that is present.
     */
    private fun getMedalList(
        c_id: String?,
        title: String?,
        credit: Int,
        context: Context,
        mPos: Int
    ) {
        LXHttpHelper.getMedalList(mAuthCookie, mScId, mPtId, c_id!!, {
            mMedal.clear()
            mMedal.add(BeanMedal(it.xunz_pic, it.xunz_desc))
            mMedal.add(BeanMedal(it.xunz_pic, it.fen_desc))
            if (it.status1 == 2) {
                val mutableListOf = mutableListOf(
                    GetRewardDialogFragment.BeanGetReward(
                        R.drawable.ic_reward_medal, it.xunz_pic, "通关勋章", ""
                    ),
                    GetRewardDialogFragment.BeanGetReward(
                        R.drawable.ic_reward_credit, it.xunz_pic, "通关学分", "+${credit}"
                    )
                )
                val gson = Gson().toJson(mutableListOf)
                GetRewardDialogFragment.newInstance(
                    "chapter", gson,
                    "恭喜你已通关$title", "", mScId, mPtId, c_id, mPos
                ).show(childFragmentManager, "")
            } else {
                if (it.status.desc != null) this@ChapterFragment.context?.let { ctx -> Toast.makeText(ctx, it.status.desc, Toast.LENGTH_SHORT).show() }
            }
        }, {
            Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * Called back by the reward dialog. pos is not used; the list is reloaded at the first visible
     * position.
     */
    override fun refreshRewardMsg(pos: Int) {
        isExam = true
        captureScrollPositionForRefresh()
        getChapter(mCtmId, mScId, mNsId, mStar, mSclassKey, requireContext())
    }

    /**
     * Wraps a whole chapter as item type 2, which only getFlatChapterData creates.
     */
    data class FlatChapterSection(
        val chapter: BeanChapterGroup
    ) : MultiItemEntity {
        override fun getItemType(): Int = 2
    }

    /**
     * Wraps a chapter's review tip as item type 3, and the tip may be null. Both list builders add
     * one only when hasContent is true.
     */
    data class ChapterReviewTipItem(
        val reviewTip: BeanReviewTipBtn?
    ) : MultiItemEntity {
        override fun getItemType(): Int = 3
    }

    /**
     * True if the group itself or any of its sections is current. It reads group.list, so
     * getChapter must already have set that list.
     */
    private fun hasCurrentStudy(group: BeanChapterGroup): Boolean {
        if (group.is_current == 1) return true
        return group.list.list.any { section -> section.is_current == 1 }
    }

    private fun captureScrollPositionForRefresh() {
        pendingScrollPosition = getFirstVisiblePosition()
    }

    /**
     * Adds each chapter followed by its review tip when the tip has a non-blank title or desc, so
     * a chapter with a tip takes two positions.
     */
    private fun getFlatChapterData(): MutableList<MultiItemEntity> {
        val result = mutableListOf<MultiItemEntity>()
        mChapterList.forEach { chapter ->
            result.add(FlatChapterSection(chapter))
            if (hasContent(chapter.review_tip_button)) {
                result.add(ChapterReviewTipItem(chapter.review_tip_button))
            }
        }
        return result
    }

    /**
     * Clears and re-adds the sub items on every build, so rebuilding never duplicates section
     * lists. expandChapter counts review tip entries and keeps the last current group. For
     * example, A with a tip and a current B give [A, tipA, B] and expandChapter 2.
     */
    private fun getChapterData(): MutableList<MultiItemEntity> {
        val result = mutableListOf<MultiItemEntity>()
        for (i in 0 until mChapterList.size) {
            val data = mChapterList[i]
            if (hasCurrentStudy(data)) expandChapter = result.size
            val sectionList = mChapterList[i].list
            data.getSubItems()?.clear()
            data.addSubItem(sectionList)
            result.add(data)
            if (hasContent(data.review_tip_button)) {
                result.add(ChapterReviewTipItem(data.review_tip_button))
            }
        }
        return result
    }

    private fun hasContent(reviewTip: BeanReviewTipBtn?): Boolean {
        val title = reviewTip?.title.orEmpty()
        val desc = reviewTip?.desc.orEmpty()
        return title.isNotBlank() || desc.isNotBlank()
    }

    /**
     * The grouped rebuild expands expandChapter. A pending scroll position wins, and otherwise the
     * list goes to the top only when scrollToTop is true.
     */
    private fun applyListMode(scrollToTop: Boolean = true) {
        if (isFlatListMode) {
            chapterAdapter?.setNewData(getFlatChapterData())
        } else {
            chapterAdapter?.setNewData(getChapterData())
            chapterAdapter?.expand(expandChapter)
        }
        if (pendingScrollPosition != RecyclerView.NO_POSITION) {
            restorePendingScrollPosition()
        } else if (scrollToTop) {
            binding.rvChapter.scrollToPosition(0)
        }
    }

    /**
     * Walks backwards because collapsing removes the sub items that follow a group, which would
     * shift the indices still to be visited.
     */
    private fun collapseAllChapters() {
        val adapter = chapterAdapter ?: return
        for (i in adapter.data.indices.reversed()) {
            val item = adapter.data.getOrNull(i)
            if (item is BeanChapterGroup && item.isExpanded) {
                adapter.collapse(i)
            }
        }
    }

    /**
     * Returns the new mode. Without a view, only the flag changes, and the next response builds
     * the list in that mode.
     */
    fun toggleListMode(): Boolean {
        isFlatListMode = !isFlatListMode
        if (view != null) {
            applyListMode()
        }
        return isFlatListMode
    }

    /**
     * When the tab count is unchanged, tabs are retitled and restyled in place instead of being
     * rebuilt, which keeps their views and scroll state. The tab whose key equals mSclassKey is
     * styled as selected.
     */
    private fun updateTabs(newData: BeanSclassData) {
        // 如果tab数量不同，需要重建
        if (binding.tabChapterType.tabCount != newData.list.size) {
            rebuildTabs(newData)
            return
        }

        // 找到新的选中tab
        var newSelectedIndex = -1

        // 更新每个tab的数据
        for (i in 0 until newData.list.size) {
            val tab = binding.tabChapterType.getTabAt(i) ?: continue
            val newItem = newData.list[i]

            tab.customView?.let { customView ->
                val titleView = customView.findViewById<TextView>(com.pay.R.id.tv_title)
                titleView.text = newItem.title
                if (newItem.key == mSclassKey) {
                    setSelectedTab(customView) // 设置选中样式
                    newSelectedIndex = i
                } else {
                    setUnselectedTab(customView) // 设置未选中样式
                }
            }
        }
        // The listener is detached so this select() does not reach onTabSelected and start another
        // load. Styling was already applied in the loop above.
        if (newSelectedIndex != -1 && binding.tabChapterType.selectedTabPosition != newSelectedIndex) {
            // 暂时移除监听器
            binding.tabChapterType.removeOnTabSelectedListener(tabSelectedListener)

            // 选中新的tab
            binding.tabChapterType.getTabAt(newSelectedIndex)?.select()

            // 重新添加监听器
            binding.tabChapterType.addOnTabSelectedListener(tabSelectedListener)
        }

        // 更新数据引用
        mSclassData = newData
    }

    /**
     * The listener is detached while tabs are added because TabLayout selects the first added tab
     * automatically. It is reattached before the final select(), where an unchanged key makes
     * onTabSelected return without reloading.
     */
    private fun rebuildTabs(newData: BeanSclassData) {
        // 暂时移除监听器
        binding.tabChapterType.removeOnTabSelectedListener(tabSelectedListener)

        // 清空现有tabs
        binding.tabChapterType.removeAllTabs()

        // 创建新的tabs
        newData.let { data ->
            val selectedKey = mSclassKey // 保存当前选中的key
            var selectedIndex = -1

            data.list.forEachIndexed { index, item ->
                val tab = binding.tabChapterType.newTab()
                val view = getTabView(item.title)
                tab.customView = view
                binding.tabChapterType.addTab(tab)
                if (item.key == selectedKey) {
                    selectedIndex = index
                }
            }

            // 重新添加监听器
            binding.tabChapterType.addOnTabSelectedListener(tabSelectedListener)

            // The style is set directly as well, because selecting an already selected tab only
            // triggers onTabReselected, which does nothing.
            if (selectedIndex != -1) {
                binding.tabChapterType.getTabAt(selectedIndex)?.select()
                binding.tabChapterType.getTabAt(selectedIndex)?.customView?.let { customView ->
                    setSelectedTab(customView)
                }
            }
        }

        mSclassData = newData
        setupTabSpacing(binding.tabChapterType, 16f)
    }

    /**
     * Inflated without a parent and returned in the unselected style. updateTabs or rebuildTabs
     * apply the selected style afterwards.
     */
    private fun getTabView(title: String): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.tab_simulation, null)
        val titleView = view.findViewById<TextView>(com.pay.R.id.tv_title)
        titleView.text = title

        // 创建圆角背景
        val background = android.graphics.drawable.GradientDrawable().apply {
            cornerRadius = SizeUtils.dp2px(8f).toFloat()
            setColor(Color.parseColor("#1A${mTextColor.replace("#", "")}")) // 透明度10%
        }
        titleView.background = background

        return view
    }

    private fun setupTabSpacing(tabLayout: TabLayout, margin: Float) {
        // Posted so it runs after the tab views are attached. If the first child is not a
        // LinearLayout, nothing changes; otherwise the first tab gets no margin, each later tab
        // gets a left margin, and every tab wraps its content.
        tabLayout.post {
            val tabStrip: ViewGroup = tabLayout.getChildAt(0) as? LinearLayout ?: return@post
            val tabCount = tabStrip.childCount
            val marginPx = SizeUtils.dp2px(margin) // 将dp转换为像素

            for (i in 0 until tabCount) {
                val tabView = tabStrip.getChildAt(i)
                val layoutParams = tabView.layoutParams as? LinearLayout.LayoutParams ?: continue

                // 设置左侧边距（第一个tab不需要左边距）
                if (i == 0) {
                    layoutParams.setMargins(0, 0, 0, 0) // 第一个tab左边不要margin
                } else {
                    layoutParams.setMargins(marginPx, 0, 0, 0)
                }

                // 关键：改为自适应宽度
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT

                tabView.layoutParams = layoutParams
            }

            // 请求布局更新
            tabStrip.requestLayout()
        }
    }

    /**
     * Same selected style as setSelected, applied to a view directly when no Tab object is at
     * hand.
     */
    private fun setSelectedTab(tabView: View) {
        val titleView = tabView.findViewById<TextView>(com.pay.R.id.tv_title)
        titleView.setTextColor(Color.WHITE)
        val background = android.graphics.drawable.GradientDrawable().apply {
            cornerRadius = SizeUtils.dp2px(8f).toFloat()
            setColor(Color.parseColor(mTextColor))
        }
        titleView.background = background
    }

    /**
     * Same unselected style as setUnSelected, applied to a view directly.
     */
    private fun setUnselectedTab(tabView: View) {
        val titleView = tabView.findViewById<TextView>(com.pay.R.id.tv_title)
        titleView.setTextColor(Color.parseColor("#666666"))

        val background = android.graphics.drawable.GradientDrawable().apply {
            cornerRadius = SizeUtils.dp2px(8f).toFloat()
            setColor(Color.parseColor("#1A${mTextColor.replace("#", "")}")) // 透明度10%
        }
        titleView.background = background
    }

    private fun scrollToCurrentStudyPosition() {
        val adapter = chapterAdapter ?: return
        // Takes the first item whose chapter has current study in either mode. When none matches,
        // indexOfFirst gives -1, which equals NO_POSITION, so no scroll happens.
        val position = adapter.data.indexOfFirst { item ->
            when (item) {
                is BeanChapterGroup -> hasCurrentStudy(item)
                is FlatChapterSection -> hasCurrentStudy(item.chapter)
                else -> false
            }
        }
        if (position != RecyclerView.NO_POSITION) {
            // Posted so the scroll runs after the new data reaches the RecyclerView. It checks the
            // view again because the fragment may lose it before the post runs.
            binding.rvChapter.post {
                if (view == null) return@post
                binding.rvChapter.scrollToPosition(position)
            }
        }
    }

    private fun restorePendingScrollPosition() {
        val position = pendingScrollPosition
        if (position == RecyclerView.NO_POSITION) return
        binding.rvChapter.post {
            if (view == null) return@post
            // The range is checked when the post runs because the data may have changed in
            // between. An out-of-range value is kept for the next rebuild rather than cleared.
            val itemCount = chapterAdapter?.data?.size ?: 0
            if (itemCount <= 0 || position >= itemCount || position < 0) return@post
            binding.rvChapter.scrollToPosition(position)
            pendingScrollPosition = RecyclerView.NO_POSITION
        }
    }

}

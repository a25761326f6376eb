/*
 * Shows the chapters of one study pack and lets the learner open units, tests and rewards from
 * them. getChapter loads the pack through PGHttpHelper.getPadChapter, fills the header views and
 * stores the chapters in mChapterList. ChapterAdapter then shows them either as expandable groups,
 * where each group has one child row holding a nested section list, or as flat rows that embed
 * their sections. initFragmentView sets the colour theme and installs the adapter, initData starts
 * the first load, and EventBus messages, reward-dialog callbacks, setNsId and refreshData trigger
 * later reloads. The list position survives reloads through pendingScrollPosition, which is
 * captured before a reload and restored after the adapter is filled again.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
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
import com.google.gson.Gson
import com.rentadex.R
import com.rentadex.databinding.FragmentPackChapterBinding
import com.rentadex.refactor.LeXueApplication
import com.rentadex.refactor.lxbase.widget.GetRewardDialogFragment
import com.rentadex.refactor.lxui.main.study.SimulationChallengeActivity
import com.ralrodor.bean.BeanBtList
import com.ralrodor.bean.BeanChapterGroup
import com.ralrodor.bean.BeanMedal
import com.ralrodor.bean.BeanPTestButton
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
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

/**
 * Also acts as the reward dialog's listener, so a claimed reward leads straight into a reload
 * through refreshRewardMsg.
 */
class PackChapterFragment : BaseViewBindingFragment<FragmentPackChapterBinding>(), GetRewardDialogFragment.IGetRewardOnClickListener {

    /**
     * 课程状态
     */
    var courseStatus = 0
    /**
     * Created in initFragmentView; until then every chapterAdapter?. call does nothing, and
     * getChapter's results reach the screen only once it exists.
     */
    private var chapterAdapter: ChapterAdapter? = null
    /**
     * Index, in the grouped list, of the group to expand after new data is set. getChapterData
     * writes it and applyListMode and getChapter read it; it keeps its old value when no group is
     * current, and starts at 0, the first group.
     */
    private var expandChapter = 0
    /**
     * Set to true by the exam-refresh event and by the reward callback; TestAdapter reads it
     * together with mNsId.
     */
    private var isExam = false
    /**
     * When true, each chapter is one FlatChapterSection row (type 2); when false, chapters are
     * BeanChapterGroup rows (type 0) that expand into one BeanSectionList row (type 1).
     */
    var isFlatListMode = false
        private set
    /**
     * Time in milliseconds of the last reload that refreshData accepted; it drives the debounce
     * there.
     */
    private var lastRefreshTime = 0L

    /**
     * 当前小章节
     */
    var mNsId = 0

    private var mSclassData: BeanSclassData? = null

    /**
     * Called after every getChapter response, on success and on failure, and also when the server
     * sends an empty chapter list.
     */
    var onContentLoadFinished: (() -> Unit)? = null

    /**
     * Sent with every getPadChapter request; only newInstance sets it.
     */
    var tpkId = 0
        private set

    /**
     * 当前大章节
     */
    var mScId = ""

    /**
     * 权益次卡id
     */
    var mCtmId = ""

    /**
     * 课程类型id
     */
    var mSuId = ""

    /**
     * 模块背景色
     */
    var mBgColor = "#F8F8F8"

    /**
     * 模块颜色
     */
    var mCourseColor = "#FFFFFF"

    /**
     * 文字颜色
     */
    private var mTextColor = "#FFFFFF"

    /**
     * 中部颜色
     */
    private var mMiddleColor = "#FFFFFF"

    /**
     * 模块边框色
     */
    private var mBdColor = "#FFFFFF"

    /**
     * 进度条颜色
     */
    private var mBarColor = "#FFFFFF"

    /**
     * 章节id
     */
    var mEdId = ""

    /**
     * wquiz_book
     */
    var mWquizBook = ""


    /**
     * 保存组数据
     */
    private var mChapterList: MutableList<BeanChapterGroup> = arrayListOf()

    /**
     * 保存小节数据
     */
    private var mChildList: MutableList<BeanSectionList> = arrayListOf()

    /**
     * Lazy because it wraps a view from the binding, so it must not be touched before the view
     * exists; initData is its first user.
     */
    private val loadHelper by lazy { LoadHelpView(binding.linearPackChapter) }

    /**
     * 保存ptId
     */
    private var mPtId = ""

    /**
     * 是否第一次进
     */
    private var isNew = true

    /**
     * 当前星级
     */
    var mStar = ""

    /**
     * 课程类型key
     */
    private var mSclassKey = ""

    /**
     * Read from SPUtils with a default of true. Together with SystemUtil.isPad it selects the pad
     * layouts and the two-column section grid.
     */
    private val isPadLandscape: Boolean by SPUtils("isPadLandscape", true)

    /**
     * Adapter position to scroll to once the next data set is shown; -1 means nothing is pending.
     */
    private var pendingScrollPosition = -1

    private var popTaskData: MutableList<BeanTkList> = arrayListOf()

    companion object {
        // Stores the query parameters straight into the new instance's fields. mSclassKey is later
        // replaced by the server's sclass_key after each successful load.
        fun newInstance(ctmId: String, scId: String, nsId: Int, star: String, suId: String,
                        key: String, wquizBook: String, tpk_id: Int) =
                PackChapterFragment().apply {
                    mCtmId = ctmId
                    mScId = scId
                    mNsId = nsId
                    mStar = star
                    mSuId = suId
                    mSclassKey = key
                    mWquizBook = wquizBook
                    this.tpkId = tpk_id
                }

        // Held in the companion object, so it is one value shared by every instance of this
        // fragment.
        private var mCallBack: IChapterCallBack? = null

        fun setIGuideCallBack(callBack: IChapterCallBack) {
            this.mCallBack = callBack
        }
    }

    /**
     * Rebuilds the adapter data for the current mode. It returns early when no chapters have
     * loaded yet, so a mode change made before the first load only flips the flag and getChapter
     * applies it later. A pending scroll position takes priority over scrolling to the top.
     */
    private fun applyListMode(scrollToTop: Boolean = true) {
        if (mChapterList.isEmpty()) {
            return
        }
        chapterAdapter?.setNewData(
            if (isFlatListMode) getFlatChapterData() else getChapterData()
        )
        if (!isFlatListMode) {
            // Only grouped rows have sub-items to expand; flat rows already contain their
            // sections.
            chapterAdapter?.expand(expandChapter)
        }
        when {
            pendingScrollPosition != -1 -> restorePendingScrollPosition()
            scrollToTop -> binding.rvChapter.scrollToPosition(0)
        }
    }

    /**
     * Returns -1 when the view is gone or the layout manager is not linear. Since -1 is also the
     * "nothing pending" value, capturing it clears any pending restore.
     */
    fun getFirstVisiblePosition(): Int {
        if (view == null) {
            return -1
        }
        val layoutManager = binding.rvChapter.layoutManager as? LinearLayoutManager ?: return -1
        return layoutManager.findFirstVisibleItemPosition()
    }


    /**
     * Stores the mode and position even when the view or data is not ready yet. The success path
     * of getChapter then applies the stored position once chapters arrive; passing false keeps
     * applyListMode from scrolling to the top.
     */
    fun restoreListState(flatListMode: Boolean, scrollPosition: Int) {
        isFlatListMode = flatListMode
        pendingScrollPosition = scrollPosition
        if (view == null || mChapterList.isEmpty()) {
            return
        }
        applyListMode(false)
    }

    fun toggleListMode(): Boolean {
        isFlatListMode = !isFlatListMode
        applyListMode()
        return isFlatListMode
    }

    /**
     * Called before reloads and before opening a unit, so the list can return to the same row
     * after the data is replaced.
     */
    private fun captureScrollPositionForRefresh() {
        pendingScrollPosition = getFirstVisiblePosition()
    }

    /**
     * Fetches one pack's chapter data, then updates the header and the list. On failure it shows a
     * retry screen if nothing was ever loaded, otherwise it keeps the current list. Both paths end
     * by calling onContentLoadFinished.
     */
    private fun getChapter(ctmId: String, scId: String, nsId: Int, star: String, sclass_key: String,
                           context: Context) {
        PGHttpHelper.getPadChapter(ctmId, scId, nsId, star, sclass_key, 1, tpkId, { chapter ->
            loadHelper.dismiss()
            try {
                val gson = Gson()
                // A sticky post keeps the latest response for subscribers that register later. The
                // whole response is sent as JSON under "refreshCourseUi", and any serialization
                // error is only printed.
                EventBus.getDefault().postSticky(MessageEvent(gson.toJson(chapter), "refreshCourseUi"))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // ChapterChildListAdapter opens a unit only when this value equals 1.
            courseStatus = chapter.guoqi_tip_button.is_show
            mPtId = chapter.resp_ids.pt_id
            mEdId = chapter.resp_ids.ed_id
            // The server's key replaces the one passed in, so every later reload sends it.
            mSclassKey = chapter.sclass_data.sclass_key
            binding.tvPackTitle.text = chapter.tipacket_data.now_tpk.title
            binding.tvStatus.text = chapter.tipacket_data.now_tpk.sub_title
            binding.tvDesc.text = chapter.tipacket_data.now_tpk.desc

            // The push header and its views are shown only when header_info.is_show is 1; any
            // other value hides all six views.
            if (chapter.tipacket_config.header_info.is_show == 1) {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTagTitle.visibility = View.VISIBLE
                binding.tvTagDesc.visibility = View.VISIBLE
                binding.tvGoExam.visibility = View.VISIBLE
                binding.tvTag.visibility = View.VISIBLE
                binding.constraintPack.visibility = View.VISIBLE
                binding.tvTitle.text = chapter.push_data.title
                binding.tvTagTitle.text = chapter.push_data.sub_title
                binding.tvTagDesc.text = chapter.push_data.tip
                binding.tvGoExam.text = chapter.push_data.button_title
            } else {
                binding.tvTitle.visibility = View.GONE
                binding.tvTagTitle.visibility = View.GONE
                binding.tvTagDesc.visibility = View.GONE
                binding.tvGoExam.visibility = View.GONE
                binding.tvTag.visibility = View.GONE
                binding.constraintPack.visibility = View.GONE
            }

            // Set again on each load, replacing the earlier listener, so the click always uses the
            // latest response.
            binding.tvGoExam.onClick { ChapterOpenClick(chapter, this@PackChapterFragment, context).run() }

            // An empty chapter_list leaves the previous chapters and adapter contents in place.
            if (chapter.chapter_list.isNotEmpty()) {
                mChapterList.clear()
                mChapterList = chapter.chapter_list.toMutableList()
                val size: Int = mChapterList.size
                // Wraps each chapter's section_list in its own BeanSectionList and stores it in
                // list. getChapterData, hasCurrentStudy and the child rows all read this field,
                // and the child rows find their group by this exact instance.
                for (i in 0 until size) {
                    val section_list = mChapterList[i].section_list
                    val list = BeanSectionList(section_list)
                    mChapterList[i].list = list
                }
                chapterAdapter?.setNewData(
                    if (isFlatListMode) getFlatChapterData() else getChapterData()
                )
                // The empty view is inflated without a parent, so the adapter adds it to the list
                // itself.
                chapterAdapter?.setEmptyView(
                    LayoutInflater.from(requireContext()).inflate(R.layout.state_ui_no_data, null, false)
                )
                if (!isFlatListMode) {
                    chapterAdapter?.expand(expandChapter)
                }
                when {
                    // A captured position is restored first; only when none is pending does the
                    // list jump to the chapter being studied.
                    pendingScrollPosition != -1 -> restorePendingScrollPosition()
                    else -> scrollToCurrentStudyPosition()
                }
            }
            onContentLoadFinished?.invoke()
        }, {
            // On failure with nothing loaded yet, the retry button calls getChapter again with the
            // same arguments; with data already shown, the stale list stays.
            if (mChapterList.isEmpty()) {
                loadHelper.showNetError {
                    getChapter(ctmId, scId, nsId, star, sclass_key, context)
                }
            } else {
                loadHelper.dismiss()
            }
            // The message is shown only when it is non-null and the fragment still has a context.
            it?.let { msg -> this@PackChapterFragment.context?.toast(msg) }
            onContentLoadFinished?.invoke()
        })
    }

    /**
     * Returns the group rows for grouped mode. Each group's subItems is cleared and then given
     * exactly its one BeanSectionList, so repeated calls do not pile up children. expandChapter
     * takes res.size before the add, which is this group's own index, and a later current group
     * overwrites an earlier one. Example: with three groups and the current section in the second,
     * expandChapter becomes 1, and expanding it gives [g0, g1, child, g2].
     */
    private fun getChapterData(): MutableList<MultiItemEntity> {
        val res = mutableListOf<MultiItemEntity>()
        val size = mChapterList.size

        for (i in 0 until size) {
            if (hasCurrentStudy(mChapterList[i])) {
                expandChapter = res.size
            }
            val list: BeanSectionList? = mChapterList[i].list
            mChapterList[i].subItems?.clear()
            mChapterList[i].addSubItem(list)
            res.add(mChapterList[i])
        }
        return res
    }

    /**
     * Flat mode wraps each chapter as a type-2 row; there are no separate child rows, so positions
     * equal chapter indexes.
     */
    private fun getFlatChapterData(): MutableList<MultiItemEntity> {
        val res = mutableListOf<MultiItemEntity>()
        mChapterList.forEach {
            res.add(FlatChapterSection(it))
        }
        return res
    }

    /**
     * Filled by getMedalList with two entries that share the medal picture, one with the medal
     * text and one with the score text.
     */
    private var mMedal: MutableList<BeanMedal> = arrayListOf()

    /**
     * Requests the medal state for a chapter using the stored auth cookie, mScId and mPtId. When
     * status1 is 2, it opens the chapter reward dialog with a medal entry and a "+credit" entry.
     * The dialog then reports back through refreshRewardMsg, which reloads the list. Any other
     * status only shows the status description as a toast.
     */
    private fun getMedalList(c_id: String, title: String, credit: Int, context: Context, pos: Int) {
        LXHttpHelper.getMedalList(mAuthCookie, mScId, mPtId, c_id, { modelList ->
            mMedal.clear()
            mMedal.add(BeanMedal(modelList.xunz_pic, modelList.xunz_desc))
            mMedal.add(BeanMedal(modelList.xunz_pic, modelList.fen_desc))
            if (modelList.status1 == 2) {
                val getRewardList = mutableListOf(
                        GetRewardDialogFragment.BeanGetReward(R.drawable.ic_reward_medal, modelList.xunz_pic, "通关勋章", ""),
                        GetRewardDialogFragment.BeanGetReward(R.drawable.ic_reward_credit, modelList.xunz_pic, "通关学分", "+$credit"))
                GetRewardDialogFragment.newInstance("chapter", Gson().toJson(getRewardList), "恭喜你已通关$title", "", mScId, mPtId, c_id, pos).show(childFragmentManager, "")
            } else {
                modelList.status.desc?.let { this@PackChapterFragment.context?.toast(it) }
            }
        }, {
            context.toast(this)
        })
    }

    /**
     * A group counts as current when it is marked itself or when any of its sections is. It reads
     * group.list directly, so it relies on getChapter having set list.
     */
    private fun hasCurrentStudy(group: BeanChapterGroup): Boolean {
        if (group.is_current == 1) {
            return true
        }
        return group.list.list.any { it.is_current == 1 }
    }

    /**
     * Posting defers the scroll until the new data has been laid out, and the view check skips it
     * if the fragment lost its view in the meantime. Only an in-range position is applied and then
     * cleared. Example: a pending 5 with only three rows does not scroll and stays pending for a
     * later data set.
     */
    private fun restorePendingScrollPosition() {
        val position = pendingScrollPosition
        if (position == -1) {
            return
        }
        val recyclerView = binding.rvChapter
        recyclerView.post {
            if (view == null) {
                return@post
            }
            val itemCount = chapterAdapter?.data?.size ?: 0
            if (position in 0 until itemCount) {
                recyclerView.scrollToPosition(position)
                pendingScrollPosition = -1
            }
        }
    }

    /**
     * Finds the first group or flat row whose chapter is current; child rows are never chosen.
     * Nothing happens when no chapter is current.
     */
    private fun scrollToCurrentStudyPosition() {
        val adapter = chapterAdapter ?: return
        val position = adapter.data.indexOfFirst { item ->
            when (item) {
                is BeanChapterGroup -> hasCurrentStudy(item)
                is FlatChapterSection -> hasCurrentStudy(item.chapter)
                else -> false
            }
        }
        if (position == -1) {
            return
        }
        val recyclerView = binding.rvChapter
        recyclerView.post {
            if (view == null) {
                return@post
            }
            recyclerView.scrollToPosition(position)
        }
    }

    /**
     * Registers this fragment for reward callbacks and events; the isRegistered check matters
     * because EventBus rejects registering the same subscriber twice. Then it picks a colour theme
     * from mSuId and creates the adapter from mChapterList, which is empty unless chapters were
     * loaded before the view was rebuilt.
     */
    override fun initFragmentView(view: View) {
        GetRewardDialogFragment.getRewardCallBack(this)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        when (mSuId) {
            "2", "5",
            "101", "102" -> {
                mBgColor = "#CEF2F0"
                mCourseColor = "#4A99A2"
                mMiddleColor = "#E8FFFD"
                mBdColor = "#C3CDE4"
                mBarColor = "#B5E5E3"
                mTextColor = "#74B9BE"
            }
            else -> {
                mBgColor = "#F3F7FF"
                mCourseColor = "#024C9E"
                mMiddleColor = "#e8f6ff"
                mBdColor = "#CEF2F0"
                mBarColor = "#CDE5F7"
                mTextColor = "#6E9BD6"
            }
        }
        val data: MutableList<MultiItemEntity> = if (isFlatListMode) {
            getFlatChapterData()
        } else {
            getChapterData()
        }
        chapterAdapter = ChapterAdapter(requireContext(), data)
        binding.rvChapter.layoutManager = LinearLayoutManager(context)
        binding.rvChapter.adapter = chapterAdapter
    }


    /**
     * Runs on the main thread. It reloads when an exam result targets "chapter", which TestAdapter
     * sets when opening a history list, or when the message is "refreshExam". The scroll position
     * is captured before the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(message: MessageEvent) {
        when {
            ExamRefreshTarget.shouldRefresh(message, "chapter") ||
            message.message == "refreshExam" -> {
                isExam = true
                captureScrollPositionForRefresh()
                getChapter(mCtmId, mScId, mNsId, mStar, mSclassKey, requireContext())
            }
        }
    }

    /**
     * Reloads after the reward dialog so the claimed state shows; pos is not used here.
     */
    override fun refreshRewardMsg(pos: Int) {
        isExam = true
        captureScrollPositionForRefresh()
        getChapter(mCtmId, mScId, mNsId, mStar, mSclassKey, requireContext())
    }



    /**
     * Without a network, this shows the error view with a retry instead of making a request;
     * otherwise it shows the loading view first. getChapter's callbacks dismiss either view.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(requireContext())) {
            loadHelper.showNetError {
                getChapter(mCtmId, mScId, mNsId, mStar, mSclassKey, requireContext())
            }
        } else {
            loadHelper.showLoading()
            getChapter(mCtmId, mScId, mNsId, mStar, mSclassKey, requireContext())
        }
    }

    /**
     * Multi-type adapter: type 0 binds BeanChapterGroup rows, type 2 binds FlatChapterSection
     * rows, and every other type is treated as a BeanSectionList child row. The pad and phone
     * layouts share view ids, so convert serves both.
     */
    inner class ChapterAdapter(val context: Context, data: MutableList<MultiItemEntity>?) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

        /**
         * Overwritten on each group bind, so it holds the last bound group's ptest_button.
         */
        private var testData: BeanPTestButton? = null

        init {
            if (isPadLandscape && SystemUtil.isPad(context)) {
                addItemType(0, R.layout.item_pad_chapter_list_group)
                addItemType(1, R.layout.item_pad_chapter_list_child)
                addItemType(2, R.layout.item_pad_chapter_list_flat_group)
            } else {
                addItemType(0, R.layout.item_chapter_list_group)
                addItemType(1, R.layout.item_chapter_list_child)
                addItemType(2, R.layout.item_chapter_list_flat_group)
            }
        }

        override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
            when (helper.itemViewType) {
                0 -> {
                    val group = item as BeanChapterGroup?
                    helper.getView<View>(R.id.constraint_groupParent).backgroundColor = Color.parseColor(mBgColor)
                    testData = group?.ptest_button
                    Glide.with(context).load(group?.icon)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                        .into(helper.getView(R.id.iv_group))
                    helper.setText(R.id.tv_groupTitle, group?.title)
                    helper.setText(R.id.tv_medalStatus, group?.reward_button?.title)
                    // A "即将上线" title is shown without its icons even when is_show is not 1;
                    // otherwise the label is shown only when is_show is 1.
                    if (group?.reward_button?.title == "即将上线") {
                        helper.getView<TextView>(R.id.tv_medalStatus).setCompoundDrawables(null, null, null, null)
                        helper.getView<TextView>(R.id.tv_medalStatus).visibility = View.VISIBLE
                    } else if (group?.reward_button?.is_show == 1) {
                        helper.getView<TextView>(R.id.tv_medalStatus).visibility = View.VISIBLE
                    } else {
                        helper.getView<TextView>(R.id.tv_medalStatus).visibility = View.GONE
                    }
                    // Only these three titles get full opacity; every other title is dimmed to
                    // 0.4.
                    if (group?.reward_button?.title == "点击领取" || group?.reward_button?.title == "勋章已领" || group?.reward_button?.title == "闯关成功") {
                        helper.setAlpha(R.id.tv_medalStatus, 1f)
                    } else {
                        helper.setAlpha(R.id.tv_medalStatus, 0.4f)
                    }
                    helper.setText(R.id.tv_chapterProgress, "${group?.passed_count}/${group?.unit_count}")
                    // The bar's max is unit_count and its progress is passed_count; both use !!,
                    // so a missing count throws while binding.
                    helper.getView<ProgressBar>(R.id.pb_group).max = group?.unit_count!!
                    helper.getView<ProgressBar>(R.id.pb_group).progress = group.passed_count!!

                    // An expanded group gets top-only rounded corners and a bottom border so it
                    // joins its child row. A collapsed group that is current gets an orange
                    // outline and the study-status label.
                    if (group.isExpanded) {
                        helper.setVisible(R.id.last_border_bottom, true)
                        helper.setBackgroundRes(R.id.constraint_group, R.drawable.shape_solid_ffffff_corners_lt20_rt20)
                    } else {
                        helper.setVisible(R.id.last_border_bottom, false)
                        if (group.is_current == 1) {
                            helper.getView<TextView>(R.id.tv_studyStatus).visibility = View.VISIBLE
                            helper.getView<View>(R.id.constraint_group).setBackgroundResource(R.drawable.shape_stroke_1_ff8812_corners_20)
                        } else {
                            helper.getView<TextView>(R.id.tv_studyStatus).visibility = View.GONE
                            helper.getView<View>(R.id.constraint_group).setBackgroundResource(R.drawable.shape_solid_ffffff_corners_20)
                        }
                    }

                    val recyclerViewTag = helper.getView<RecyclerView>(R.id.rv_tag)
                    // A new TagsAdapter and FlowLayoutManager are set on every bind; nested
                    // scrolling is off so the tags do not scroll on their own.
                    if (group.tags_button.is_show == 1) {
                        recyclerViewTag.visibility = View.VISIBLE
                        val tagsAdapter = TagsAdapter()
                        recyclerViewTag.layoutManager = FlowLayoutManager(context, true)
                        recyclerViewTag.adapter = tagsAdapter
                        recyclerViewTag.isNestedScrollingEnabled = false
                        tagsAdapter.setNewData(group.tags_button.list)
                    } else {
                        recyclerViewTag.visibility = View.GONE
                    }

                    // The tip text is set only when time_suggest_btn.is_show is 1.
                    if (group.time_suggest_btn.is_show == 1) {
                        helper.setText(R.id.tv_finishTime, group.time_suggest_btn.tip)
                    }

                    // A "即将上线" group only shows a toast. click_action "unit" opens
                    // SimulationChallengeActivity with sc_id and c_id. Any other action toggles
                    // expansion at the current layoutPosition and scrolls the opened group into
                    // view.
                    helper.itemView.setOnClickListener {
                        if (group.reward_button?.title == "即将上线") {
                            this@PackChapterFragment.context?.toast("正在上线中，敬请期待...")
                            return@setOnClickListener
                        }
                        when (group.click_action) {
                            "unit" -> {
                                this@PackChapterFragment.context?.startActivity<SimulationChallengeActivity>(
                                    "sc_id" to mScId,
                                    "c_id" to group.c_id
                                )
                            }
                            else -> {
                                val pos = helper.layoutPosition
                                if (group.isExpanded) {
                                    collapse(pos)
                                } else {
                                    expand(pos)
                                    RecycleviewUtil.smoothMoveToPosition(binding.rvChapter, pos)
                                }
                            }
                        }
                    }

                    // Only key "not_reward" starts the medal request; other keys ignore the tap.
                    helper.getView<TextView>(R.id.tv_medalStatus).setOnClickListener {
                        if (group.reward_button?.key == "not_reward") {
                            getMedalList(group.c_id, group.title, group.reward_button.credit, context, helper.layoutPosition)
                        }
                    }
                }
                2 -> {
                    val chapter = (item as FlatChapterSection).chapter
                    helper.getView<View>(R.id.constraint_groupParent).backgroundColor = Color.parseColor(mBgColor)
                    Glide.with(context).load(chapter.icon)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                        .into(helper.getView(R.id.iv_group))
                    helper.setText(R.id.tv_groupTitle, chapter.title)

                    // coerceAtLeast(1) prevents division by zero, and coerceIn keeps the percent
                    // within 0 to 100. Example: 3 of 8 units gives 300 / 8 = 37 by integer
                    // division, shown as "3/8单元 · 37%". With unit_count 0 the divisor becomes 1
                    // and the label shows "/0".
                    val unitCount = chapter.unit_count.coerceAtLeast(1)
                    val passedCount = chapter.passed_count
                    val progress = (passedCount * 100 / unitCount).coerceIn(0, 100)

                    helper.setText(R.id.tv_finishTime, "${chapter.passed_count}/${chapter.unit_count}单元 · $progress%")

                    // The progress text and bar are hidden because the finish-time label already
                    // carries the same numbers.
                    helper.setVisible(R.id.tv_chapterProgress, false)
                    helper.setVisible(R.id.pb_group, false)

                    // Every property of the medal label is reset because a recycled view may have
                    // come from a group row that set them.
                    val tvMedalStatus = helper.getView<TextView>(R.id.tv_medalStatus)
                    tvMedalStatus.text = ""
                    tvMedalStatus.visibility = View.GONE
                    tvMedalStatus.alpha = 1f
                    tvMedalStatus.setTextColor(Color.parseColor("#999999"))
                    tvMedalStatus.setCompoundDrawables(null, null, null, null)
                    tvMedalStatus.setOnClickListener(null)

                    helper.getView<TextView>(R.id.tv_studyStatus).visibility = View.GONE
                    helper.getView<View>(R.id.constraint_group)
                        .setBackgroundResource(R.drawable.shape_solid_ffffff_corners_20)
                    helper.getView<RecyclerView>(R.id.rv_tag).visibility = View.GONE

                    val rvChildList = helper.getView<RecyclerView>(R.id.rv_childList)
                    // The sections get their own adapter, told whether the chapter's reward title
                    // is "即将上线", and are listed vertically even on pads.
                    val childAdapter = FlatChapterSectionAdapter(context, chapter.reward_button.title == "即将上线")
                    rvChildList.layoutManager = LinearLayoutManager(context)
                    rvChildList.adapter = childAdapter
                    childAdapter.setNewData(chapter.list.list)

                    // A flat row only reacts to click_action "unit"; it has nothing to expand.
                    helper.itemView.setOnClickListener {
                        if (chapter.click_action == "unit") {
                            this@PackChapterFragment.context?.startActivity<SimulationChallengeActivity>(
                                "sc_id" to mScId,
                                "c_id" to chapter.c_id
                            )
                        }
                    }

                    helper.getView<TextView>(R.id.tv_medalStatus).setOnClickListener {
                        if (chapter.reward_button.key == "not_reward") {
                            getMedalList(chapter.c_id, chapter.title, chapter.reward_button.credit, context, helper.layoutPosition)
                        }
                    }
                    helper.getView<TextView>(R.id.tv_medalStatus).setOnClickListener(null)
                }

                else -> {
                    val list = item as BeanSectionList
                    mChildList.add(list)
                    val rvChildList = helper.getView<RecyclerView>(R.id.rv_childList)
                    // Finds the owning chapter by identity (===), matching the exact
                    // BeanSectionList instance that getChapter stored in that group.
                    val isChapterComingSoon = mChapterList.any {
                        it.list === list && it.reward_button.title == "即将上线"
                    }
                    val childListAdapter = ChapterChildListAdapter(context, isChapterComingSoon)
                    // Pads in landscape mode show sections in two columns; phones use a single
                    // column.
                    if (isPadLandscape && SystemUtil.isPad(context)) {
                        rvChildList.layoutManager = GridLayoutManager(context, 2)
                    } else {
                        rvChildList.layoutManager = LinearLayoutManager(context)
                    }
                    rvChildList.adapter = childListAdapter
                    childListAdapter.setNewData(list.list)

                    // When the owning group's ptest_button has is_show 1, a header with a
                    // two-column TestAdapter is added above the sections. ChapterChildListAdapter
                    // subtracts headerLayoutCount so the header does not shift section numbers.
                    val sectionTestData = mChapterList.firstOrNull { it.list === list }?.ptest_button
                    if (sectionTestData != null && sectionTestData.is_show == 1) {
                        val headerView = LayoutInflater.from(context).inflate(R.layout.layout_chapter_test, null)
                        val rvTest = headerView.findViewById<RecyclerView>(R.id.rv_test)
                        val testAdapter = TestAdapter(context)
                        rvTest.layoutManager = GridLayoutManager(context, 2)
                        rvTest.adapter = testAdapter
                        testAdapter.setNewData(sectionTestData.bt_list)

                        childListAdapter.setHeaderView(headerView)
                        headerView.findViewById<View>(R.id.tv_rule).onClick {
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows one chapter's sections inside a flat row as tinted cards. A tap opens the unit screen
     * unless the chapter is flagged as coming soon; unlike ChapterChildListAdapter, it does not
     * check courseStatus.
     */
    inner class FlatChapterSectionAdapter(
        val context: Context,
        val isChapterComingSoon: Boolean
    ) : BaseQuickAdapter<BeanSectionChild, BaseViewHolder>(R.layout.item_chapter_list_flat_section) {

        override fun convert(helper: BaseViewHolder, item: BeanSectionChild?) {
            item ?: return
            // A new drawable is built on each bind, filled with mMiddleColor, with 8dp corners and
            // a 1dp orange stroke only for the current section.
            helper.getView<ConstraintLayout>(R.id.constraint_flatSection).background =
                GradientDrawable().apply {
                    cornerRadius = SizeUtils.dp2px(8f).toFloat()
                    setColor(Color.parseColor(mMiddleColor))
                    if (item.is_current == 1) {
                        setStroke(SizeUtils.dp2px(1f), Color.parseColor("#FF8812"))
                    }
                }
            helper.getView<TextView>(R.id.tv_sectionIndex).background =
                GradientDrawable().apply {
                    cornerRadius = SizeUtils.dp2px(4f).toFloat()
                    // Putting "1A" in front of the six hex digits sets the alpha to 0x1A, about
                    // 10% opacity. Example: "#74B9BE" becomes "#1A74B9BE".
                    setColor(Color.parseColor("#1A" + mTextColor.replace("#", "")))
                }

            // This adapter has no header, so layoutPosition + 1 is the section number.
            helper.setText(R.id.tv_sectionIndex, (helper.layoutPosition + 1).toString())
            helper.setText(com.home.R.id.tv_sectionTitle, "第${helper.layoutPosition + 1}节 ${item.title}")
            helper.setText(R.id.tv_sectionStatus, "${item.passed_count}/${item.unit_count}")
            helper.setVisible(R.id.tv_studyStatus, item.is_current == 1)

            helper.itemView.setOnClickListener {
                if (isChapterComingSoon) {
                    this@PackChapterFragment.context?.toast("正在上线中，敬请期待...")
                    return@setOnClickListener
                }
                // The same bundle keys that ChapterChildListAdapter sends, so
                // StudyNavigator.openPackUnit gets the same inputs from both list modes.
                val bundle = Bundle()
                bundle.putString("ed_id", mEdId)
                bundle.putString("su_id", mSuId)
                bundle.putString("sc_id", mScId)
                bundle.putString("ctm_id", mCtmId)
                bundle.putString("cb_id", item.cb_id)
                bundle.putString("c_id", item.c_id)
                bundle.putString("bg_color", mBgColor)
                bundle.putString("course_color", mCourseColor)
                bundle.putString("wquiz_book", mWquizBook)
                bundle.putString("ns_id", mNsId.toString())
                bundle.putString("star_type", mStar)
                bundle.putInt("courseStatus", courseStatus)
                StudyNavigator.openPackUnit(context, bundle)
            }
        }
    }

    /**
     * Shows one group's sections inside its child row, with progress, credit, reward label and
     * current-section highlight. Taps open the unit or the section reward dialog.
     */
    inner class ChapterChildListAdapter(val context: Context, val isChapterComingSoon: Boolean) :
        BaseQuickAdapter<BeanSectionChild, BaseViewHolder>(R.layout.item_chapter_list_child_list) {
        override fun convert(helper: BaseViewHolder, item: BeanSectionChild?) {
            // Subtracting headerLayoutCount keeps numbering right when a test header is present.
            // Example: with one header, the first section sits at layoutPosition 1 and shows
            // "第1节".
            helper.setText(R.id.tv_sectionOrder, "第${helper.layoutPosition - headerLayoutCount + 1}节")
            helper.setText(R.id.tv_chapterTitle, item?.title)
            if (item?.ptest_tip_button?.is_show == 1) {
                helper.getView<DrawableCenterTextView>(R.id.ctv_test).text = item.ptest_tip_button.tip
                helper.getView<DrawableCenterTextView>(R.id.ctv_test).visibility = View.VISIBLE
            } else {
                helper.getView<DrawableCenterTextView>(R.id.ctv_test).visibility = View.GONE
            }
            // A branch_count of 0 shows only unit counts; any other value also shows the branch
            // count.
            if (item?.branch_count == 0) {
                helper.setText(R.id.tv_progressText, "${item.unit_count}个单元（${item.passed_count}/${item.unit_count}）")
            } else {
                helper.setText(R.id.tv_progressText, "共${item?.branch_count}小节,${item?.unit_count}个单元（${item?.passed_count}/${item?.unit_count}）")
            }
            // The credit values are wrapped in an HTML font tag so they show in a darker colour
            // than the label.
            helper.setText(R.id.tv_credit_text, Html.fromHtml("学分：<font color='#333333'>" + item?.credit + "/" + item?.total_credit + "</font>"))
            val shadowLayout = helper.getView<ShadowLayout>(R.id.mShadowLayout)
            shadowLayout.setLayoutBackground(Color.parseColor(mMiddleColor))
            // When the reward is shown, keys "not_reward" and "have_reward" display its title.
            // Other keys show the time tip if that is enabled, else the title. When the reward is
            // hidden, the label shows the time tip or "努力过关中". Icons are removed whenever the tip
            // is shown.
            if (item?.reward_button?.is_show == 1) {
                when (item.reward_button.key) {
                    "not_reward" -> {
                        helper.setText(R.id.tv_medalStatus, item.reward_button.title)
                    }
                    "have_reward" -> {
                        helper.setText(R.id.tv_medalStatus, item.reward_button.title)
                    }
                    else -> {
                        if (item.time_suggest_btn.is_show == 1) {
                            helper.getView<TextView>(R.id.tv_medalStatus).setCompoundDrawables(null, null, null, null)
                            helper.setText(R.id.tv_medalStatus, item.time_suggest_btn.tip)
                        } else {
                            helper.setText(R.id.tv_medalStatus, item.reward_button.title)
                        }
                    }
                }
            } else {
                if (item?.time_suggest_btn?.is_show == 1) {
                    helper.getView<TextView>(R.id.tv_medalStatus).setCompoundDrawables(null, null, null, null)
                    helper.setText(R.id.tv_medalStatus, item.time_suggest_btn.tip)
                } else {
                    helper.setText(R.id.tv_medalStatus, "努力过关中")
                }
            }
            // A "not_pass" reward dims the label to 0.4; every other case uses full opacity.
            if (item?.reward_button?.key == "not_pass") {
                helper.setAlpha(R.id.tv_medalStatus, 0.4f)
            } else {
                helper.setAlpha(R.id.tv_medalStatus, 1f)
            }
            // The current section gets an orange outline and number; other sections use the theme
            // colours. The stroke width is 1dp in both cases.
            if (item?.is_current == 1) {
                helper.setVisible(R.id.tv_studyStatus, true)
                shadowLayout.setStrokeColor("#FF8812".toColorInt())
                helper.setTextColor(R.id.tv_sectionOrder, "#FF8812".toColorInt())
                shadowLayout.setStrokeWidth(SizeUtils.dp2px(1f))
            } else {
                helper.setVisible(R.id.tv_studyStatus, false)
                shadowLayout.setStrokeColor(Color.parseColor(mMiddleColor))
                helper.setTextColor(R.id.tv_sectionOrder, Color.parseColor(mCourseColor))
                shadowLayout.setStrokeWidth(SizeUtils.dp2px(1f))
            }
            // A tap does nothing unless courseStatus is 1 and the chapter is not coming soon. It
            // captures the scroll position first, so the reload that follows a return can land on
            // the same row.
            shadowLayout.onClick {
                if (courseStatus == 1) {
                    if (isChapterComingSoon) {
                        context.toast("正在上线中，敬请期待...")
                        return@onClick
                    }
                    captureScrollPositionForRefresh()
                    val bundle = Bundle()
                    bundle.putString("ed_id", mEdId)
                    bundle.putString("su_id", mSuId)
                    bundle.putString("sc_id", mScId)
                    bundle.putString("ctm_id", mCtmId)
                    bundle.putString("cb_id", item?.cb_id)
                    bundle.putString("c_id", item?.c_id)
                    bundle.putString("bg_color", mBgColor)
                    bundle.putString("course_color", mCourseColor)
                    bundle.putString("wquiz_book", mWquizBook)
                    bundle.putString("ns_id", mNsId.toString())
                    bundle.putString("star_type", mStar)
                    bundle.putInt("courseStatus", courseStatus)
                    StudyNavigator.openPackUnit(context, bundle)
                }
            }
            // "not_reward" opens the section reward dialog with a credit entry and a title that
            // reuses the header-adjusted number; its callback reloads the list. "not_pass" only
            // shows a toast, and any other key shows the already-claimed toast.
            helper.getView<TextView>(R.id.tv_medalStatus).setOnClickListener {
                if (item?.reward_button?.key == "not_reward") {
                    val getRewardList = mutableListOf(GetRewardDialogFragment.BeanGetReward(R.drawable.ic_reward_credit,
                        "", "通关学分", "+${item.reward_button.credit}"))
                    GetRewardDialogFragment.newInstance("section", Gson().toJson(getRewardList),
                        "恭喜你已通关 第${helper.layoutPosition - headerLayoutCount + 1}节" + item.title.toString(),
                        item.cb_id, "", "", "", helper.layoutPosition).show(childFragmentManager, "")
                } else if (item?.reward_button?.key == "not_pass") {
                    this@PackChapterFragment.context?.toast("努力闯关中")
                } else {
                    this@PackChapterFragment.context?.toast("您已成功领取通关奖励~")
                }
            }
        }
    }

    /**
     * Tints the existing background of view_progress, which must be a GradientDrawable for the
     * cast to succeed, and sets a 4px corner radius.
     */
    inner class ProgressAdapter : BaseQuickAdapter<BeanUnitIcons2, BaseViewHolder>(R.layout.item_pad_prgress) {

        override fun convert(helper: BaseViewHolder, item: BeanUnitIcons2?) {
            val background: Drawable = helper.getView<View>(R.id.view_progress).background
            val shapeDrawable = background as GradientDrawable
            shapeDrawable.setColor(Color.parseColor(item?.color.toString()))
            shapeDrawable.cornerRadius = 4f
        }
    }

    /**
     * Shows one test button per BeanBtList: the title when can_use is 1, else time_tip. Keys "K"
     * and "S" use built-in icons and other keys load item.image. A history link appears only when
     * history.is_show is 1.
     */
    inner class TestAdapter(val context: Context) : BaseQuickAdapter<BeanBtList, BaseViewHolder>(R.layout.item_study_chapter_test) {
        override fun convert(helper: BaseViewHolder, item: BeanBtList?) {
            if (item?.can_use == 1) {
                helper.setText(R.id.tv_test, item.title)
            } else {
                helper.setText(R.id.tv_test, item?.time_tip)
            }
            when (item?.key) {
                "K" -> {
                    Glide.with(context).load(R.drawable.ic_chapter_test_knowlege).into(helper.getView(R.id.iv_test))
                }
                "S" -> {
                    Glide.with(context).load(R.drawable.ic_chapter_test_skilled).into(helper.getView(R.id.iv_test))
                }
                else -> {
                    Glide.with(context).load(item?.image).into(helper.getView(R.id.iv_test))
                }
            }
            if (item?.history?.is_show == 1) {
                helper.setVisible(R.id.linear_history, true)
                helper.getView<LinearLayout>(R.id.linear_history).setOnClickListener {
                    item.let {
                        val bundle = Bundle()
                        bundle.putString("d_type", it.history.d_type)
                        bundle.putString("d_data", it.history.d_data)
                        // The suffix is joined with "&", so url is expected to already carry a
                        // query string.
                        bundle.putString("testUrl", it.url + "&show_model=MB")
                        bundle.putString("can_use", it.can_use.toString())
                        bundle.putString("title", it.title)
                        // Marks "chapter" as the refresh target, so the result event the exam
                        // screen posts passes the check in messageEvent and reloads this list.
                        ExamRefreshTarget.putTargets(bundle, "chapter")
                        StudyNavigator.openHistoryList(context, bundle)
                    }
                }
            } else {
                helper.setVisible(R.id.linear_history, false)
            }
            helper.itemView.onClick {
                when (item?.url) {
                    null -> context.toast("该课程暂无背题笔记，敬请期待哦~")
                    else -> {
                        val bundle = Bundle()
                        bundle.putString("url", "${item.url}&show_model=MB")
                        if (!isExam && mNsId % 100 == 0) {
                            bundle.putBoolean("off_line_valid", false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Tag text takes the item's colour, and its background uses the same colour at alpha 0x1A with
     * 4dp corners. substringAfter("#") removes the leading "#" before the alpha is added.
     */
    inner class TagsAdapter : BaseQuickAdapter<BeanTagBtnList, BaseViewHolder>(R.layout.item_chapter_group_tag) {
        override fun convert(helper: BaseViewHolder?, item: BeanTagBtnList?) {
            helper?.setText(R.id.tv_tag, item?.text)
            helper?.setTextColor(R.id.tv_tag, Color.parseColor(item?.color.toString()))

            val tagDrawable = GradientDrawable()
            //定义背景形状、圆角和背景颜色
            tagDrawable.shape = GradientDrawable.RECTANGLE
            tagDrawable.setColor(Color.parseColor("#1a${item?.color?.substringAfter("#")}"))
            tagDrawable.cornerRadius = SizeUtils.dp2px(4f).toFloat()
            helper?.getView<TextView>(R.id.tv_tag)?.background = tagDrawable
        }
    }

    override fun initLayoutRes() = R.layout.fragment_pack_chapter

    override fun useViewBinding() = true

    /**
     * These base-class hooks are left empty; loading starts in initData instead.
     */
    override fun lazyLoadData() {}

    override fun onNetworkDisconnected() {}

    override fun setDefaultFragmentTitle(title: String?) {}

    override fun onNetworkReConnected() {}

    override fun lazyInit() {}


    /**
     * Unregisters here because registration happens in initFragmentView; the check avoids
     * unregistering a subscriber that was never registered.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Auth cookie read from SPUtilsOld with an empty default; only getMedalList sends it.
     */
    private val mAuthCookie by SPUtilsOld("auth_cookie", "")

    /**
     * Wraps a chapter so it reports item type 2 and binds as a flat row, without the expand
     * behaviour BeanChapterGroup has in type 0.
     */
    data class FlatChapterSection(val chapter: BeanChapterGroup) : MultiItemEntity {
        override fun getItemType(): Int = 2
    }

    /**
     * Switches the section, star and class key and reloads at once, passing the application
     * context instead of the fragment's. It does not capture the scroll position, so the list
     * jumps to the current chapter unless a position was already pending.
     */
    fun setNsId(nsId: Int, star: String, key: String) {
        this.mNsId = nsId
        this.mStar = star
        this.mSclassKey = key
        getChapter(mCtmId, mScId, mNsId, mStar, mSclassKey, LeXueApplication.instance)
    }

    /**
     * Minimum gap in milliseconds between two reloads that refreshData accepts without force.
     */
    private val REFRESH_DEBOUNCE = 1000L

    /**
     * Drops calls made less than REFRESH_DEBOUNCE after the last accepted one unless force is
     * true. Example: after a reload at 10,000 ms, a call at 10,600 is ignored and one at 11,000
     * runs, since 1,000 is not less than 1,000. Forced calls also reset the timestamp.
     */
    fun refreshData(force: Boolean = false) {
        val now = System.currentTimeMillis()
        if (!force && now - lastRefreshTime < REFRESH_DEBOUNCE) return
        lastRefreshTime = now
        getChapter(mCtmId, mScId, mNsId, mStar, mSclassKey, requireContext())
    }

    /**
     * Callback type for the shared mCallBack; its single method receives the chapter data as a
     * String.
     */
    interface IChapterCallBack {
        fun printChapterData(data: String)
    }
}

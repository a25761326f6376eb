/*
 * Shows a study pack's chapters in a RecyclerView, either as expandable chapter rows or as flat
 * cards, and lets the learner claim chapter and section rewards. newInstance fills the request
 * ids, and initFragmentView picks a colour palette from mSuId and attaches an adapter. initData
 * then calls getChapter, whose success callback fills the header, rebuilds mChapterList, rebuilds
 * the adapter rows from it and scrolls. EventBus refresh events and the reward-dialog callback
 * first save the first visible row in pendingScrollPosition and then reload, so the list returns
 * to that row. Each ChapterAdapter row binds its own nested adapter, and the row and button clicks
 * open unit screens, reward dialogs or test pages.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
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
import com.rentadex.databinding.FragmentPadPackChapterBinding
import com.rentadex.refactor.LeXueApplication
import com.rentadex.refactor.lxbase.widget.GetRewardDialogFragment
import com.rentadex.refactor.lxui.pad.study.PadSimulationChallengeActivity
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
 * Fragment that also acts as the reward dialog's listener. initFragmentView registers it through
 * GetRewardDialogFragment.getRewardCallBack, so refreshRewardMsg runs when that dialog reports
 * back.
 */
class PadPackChapterFragment : BaseViewBindingFragment<FragmentPadPackChapterBinding>(),
    GetRewardDialogFragment.IGetRewardOnClickListener {
    /**
     * Request ids that newInstance assigns. getChapter sends mCtmId, mScId and mNsId together with
     * mStar and mSclassKey, and the flat section click copies them into the unit screen's bundle.
     */
    var mScId = ""
    var mCtmId = ""
    var mNsId = 0
    /**
     * Pack id sent with every getPadChapter call. Only code inside this class can write it, which
     * includes newInstance in the companion.
     */
    var tpkId = 0
        private set
    var mSuId = ""
    /**
     * Default palette colour. initFragmentView overwrites it and the other colour fields according
     * to mSuId before any row is bound.
     */
    var mBgColor = "#F8F8F8"
    var mCourseColor = "#FFFFFF"
    /**
     * Hex strings that the adapters pass to Color.parseColor. mTextColor is also used with "#1A"
     * put in front of its digits to tint the index badge.
     */
    private var mTextColor = "#FFFFFF"
    private var mMiddleColor = "#FFFFFF"
    private var mBdColor = "#FFFFFF"
    private var mBarColor = "#FFFFFF"
    var mEdId = ""
    var mWquizBook = ""


    /**
     * Source list for both display modes. Each successful load with a non-empty chapter_list
     * replaces it, and each chapter's list field is set before the adapter data is rebuilt.
     */
    private var mChapterList: MutableList<BeanChapterGroup> = arrayListOf()
    private var mChildList: MutableList<BeanSectionList> = arrayListOf()
    private var chapterAdapter: ChapterAdapter? = null
    /**
     * Adapter index of the chapter to expand in grouped mode. The chapterData getter updates it,
     * and it stays 0 until some chapter reports current study.
     */
    private var expandChapter = 0
    /**
     * Lazy because binding is not ready when the fragment is constructed. initData shows loading
     * or a network error on it, and both getChapter callbacks dismiss it.
     */
    private val loadHelper by lazy { LoadHelpView(binding.linearPackChapter) }
    private var mPtId = ""
    private var isNew = true
    var mStar = ""
    private var mSclassKey = ""
    private var mSclassData: BeanSclassData? = null
    /**
     * Preference that defaults to true. The pad layouts and the two-column section grid are used
     * only when it is true and SystemUtil.isPad also reports a pad.
     */
    private val isPadLandscape by SPUtils("isPadLandscape", true)
    /**
     * Adapter position to restore after the next data set. -1 means nothing is pending, and
     * restorePendingScrollPosition resets it to -1 once it has scrolled.
     */
    private var pendingScrollPosition = -1
    private var popTaskData: MutableList<BeanTkList> = arrayListOf()
    /**
     * refreshData drops a non-forced call that arrives less than this many milliseconds after the
     * last call it accepted.
     */
    private val REFRESH_DEBOUNCE = 1000L // 1秒防抖
    private var lastRefreshTime = 0L
    /**
     * Taken from guoqi_tip_button.is_show on each load and passed as an int to the unit screen
     * that the flat section rows open.
     */
    var courseStatus = 0
    /**
     * Chooses between grouped rows (types 0 and 1) and flat rows (type 2). Only toggleListMode and
     * restoreListState change it.
     */
    var isFlatListMode = false
        private set

    // 勋章数据
    private var mMedal: MutableList<BeanMedal> = java.util.ArrayList()

    /**
     * Stored cookie sent as the first argument of the medal request in getMedalList.
     */
    private val mAuthCookie: String by SPUtilsOld("auth_cookie", "")

    /**
     * Called at the end of both the success and the failure path of getChapter, so a host can stop
     * waiting whatever the outcome.
     */
    var onContentLoadFinished: (() -> Unit)? = null


    override fun initLayoutRes(): Int {
        return R.layout.fragment_pad_pack_chapter
    }

    override fun useViewBinding(): Boolean = true

    override fun initFragmentView(view: View) {
        // Makes this fragment the reward dialog's listener, so a claimed reward leads back to
        // refreshRewardMsg.
        GetRewardDialogFragment.getRewardCallBack(this)
        // The isRegistered check avoids registering twice when the view is created again;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Subjects "2", "5", "101" and "102" get the first palette. Every other value, including
        // the empty default, gets the second.
        when (mSuId) {
            "2", "5", "101", "102" -> {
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

        // Built from whatever mChapterList holds at this point, which is empty before the first
        // load; getChapter later replaces the rows with setNewData.
        chapterAdapter = ChapterAdapter(requireContext(), if (isFlatListMode) flatChapterData else chapterData)
        binding.rvChapter.layoutManager = LinearLayoutManager(context)
        binding.rvChapter.adapter = chapterAdapter
    }

    /**
     * Requests the pack's chapters with a fixed 1 and tpkId after the star and key values. On
     * success it fills the header, rebuilds the rows and scrolls. On failure it shows the message
     * as a toast. The !! reads below require that the response carries guoqi_tip_button, resp_ids,
     * sclass_data, tipacket_data.now_tpk and tipacket_config.header_info.
     */
    private fun getChapter(ctmId: String, scId: String, nsId: Int, star: String, sclass_key:String,context: Context) {
        PGHttpHelper.getPadChapter(
            ctmId, scId, nsId, star,sclass_key, 1, tpkId, success = {
                loadHelper.dismiss()

                try {
                    // The response is posted as JSON inside try/catch, so a serialization error is
                    // only printed and the UI update below still runs.
                    val gson = Gson()
                    var msg: String = gson.toJson(it)
                    // Posted as sticky, so a subscriber that registers later still receives the
                    // latest response under the "refreshCourseUi" tag.
                    EventBus.getDefault().postSticky(MessageEvent(msg, "refreshCourseUi"))
                } catch (iae: Exception) {
                    iae.printStackTrace()
                }


                courseStatus = it.guoqi_tip_button!!.is_show
                mPtId = it.resp_ids!!.pt_id
                mEdId = it.resp_ids!!.ed_id
                mSclassKey = it.sclass_data!!.sclass_key

                binding.tvPackTitle.text = it.tipacket_data!!.now_tpk!!.title
                binding.tvStatus.text = it.tipacket_data!!.now_tpk!!.sub_title
                binding.tvDesc.text = it.tipacket_data!!.now_tpk!!.desc

                //头部
                if (it.tipacket_config!!.header_info!!.is_show == 1) {
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.tvTagTitle.visibility = View.VISIBLE
                    binding.tvTagDesc.visibility = View.VISIBLE
                    binding.tvGoExam.visibility = View.VISIBLE
                    binding.tvTag.visibility = View.VISIBLE
                    binding.constraintPack.visibility = View.VISIBLE
                    binding.tvTitle.text = it.push_data!!.title
                    binding.tvTagTitle.text = it.push_data!!.sub_title
                    binding.tvTagDesc.text = it.push_data!!.tip
                    binding.tvGoExam.text = it.push_data!!.button_title
                } else {
                    binding.tvTitle.visibility = View.GONE
                    binding.tvTagTitle.visibility = View.GONE
                    binding.tvTagDesc.visibility = View.GONE
                    binding.tvGoExam.visibility = View.GONE
                    binding.tvTag.visibility = View.GONE
                    binding.constraintPack.visibility = View.GONE
                }
                binding.tvGoExam.onClick { _ -> PadChapterOpenClick(it, this@PadPackChapterFragment, context).run() }
                if (it.chapter_list.isNotEmpty()) {
                    mChapterList.clear()
                    mChapterList = it.chapter_list.toMutableList()
                    // Wraps each chapter's section_list in one BeanSectionList. In grouped mode
                    // that object is the chapter's only child row, and ChapterAdapter finds the
                    // owning chapter by comparing it with ===.
                    for (i in 0 until mChapterList.size) {
                        var sectionList: List<BeanSectionChild> =
                            mChapterList[i].section_list
                        var mSectionList = BeanSectionList(sectionList)
                        mChapterList[i].list = mSectionList
                    }

                    // The chapterData getter also updates expandChapter, so it must run before the
                    // expand call below reads that index.
                    chapterAdapter?.setNewData(if (isFlatListMode) flatChapterData else chapterData)
                    chapterAdapter?.setEmptyView(
                        LayoutInflater.from(requireContext()).inflate(R.layout.state_ui_no_data, null, false)
                    )


                    // Only grouped mode has sub-items to expand; flat rows have no children.
                    if (!isFlatListMode) {
                        chapterAdapter?.expand(expandChapter)
                    }

                    // A saved scroll position from a refresh or restoreListState takes priority
                    // over jumping to the chapter that is currently being studied.
                    if (pendingScrollPosition != -1) {
                        restorePendingScrollPosition()
                    } else {
                        scrollToCurrentStudyPosition()
                    }
                }

                onContentLoadFinished?.invoke()
            },
            failed = {
                loadHelper.dismiss()
                it?.let {
                    this@PadPackChapterFragment.context?.toast(it)
                }
                onContentLoadFinished?.invoke()
            })
    }

    /**
     * 获取勋章列表
     */
    private fun getMedalList(c_id: String, title: String, credit: Int, context: Context, pos: Int) {
        // Sends the cookie, mScId, mPtId and the chapter's c_id. It therefore depends on mPtId
        // from an earlier getChapter. On success mMedal gets two entries sharing the medal
        // picture. When status1 is 2 a chapter reward dialog opens with the title, ids and row
        // position; otherwise status.desc, if present, is shown as a toast.
        LXHttpHelper.getMedalList(
            mAuthCookie,
            mScId, mPtId, c_id, success = {
                mMedal.clear()
                mMedal.add(BeanMedal(it.xunz_pic, it.xunz_desc))
                mMedal.add(BeanMedal(it.xunz_pic, it.fen_desc))
                if (it.status1 == 2) {
                    // Two reward items, a medal and credits. The credit text is "+" plus the
                    // credit count, so a credit of 5 shows "+5". The list goes to the dialog as a
                    // Gson JSON string.
                    val listGon = mutableListOf(
                        GetRewardDialogFragment.BeanGetReward(
                            R.drawable.ic_reward_medal,
                            it.xunz_pic, "通关勋章", ""
                        ),
                        GetRewardDialogFragment.BeanGetReward(
                            R.drawable.ic_reward_credit,
                            it.xunz_pic, "通关学分", "+$credit"
                        ),
                    )
                    val toJson = Gson().toJson(listGon)
                    GetRewardDialogFragment.newInstance(
                        "chapter", toJson, "恭喜你已通关$title", "",
                        mScId, mPtId, c_id, pos
                    ).show(childFragmentManager, "")
                } else {
                    it.status.desc?.let { this@PadPackChapterFragment.context?.toast(it) }
                }
            },
            failed = { this@PadPackChapterFragment.context?.toast(this) }
        )
    }


    /**
     * 构建章节详情数据
     */

    private val chapterData: List<MultiItemEntity>
        get() {
            // Each chapter's sub-items are cleared and then given its single BeanSectionList.
            // Because the getter runs on every load and every mode switch, the clear keeps
            // children from piling up. mData.size before the add equals the loop index, so
            // expandChapter ends at the last chapter with current study. With three chapters where
            // chapters 0 and 2 are current, it becomes 2. If none is current, it keeps its
            // previous value.
            val mData = arrayListOf<MultiItemEntity>()
            for (i in 0 until mChapterList.size) {
                val chapterGroup = mChapterList[i]
                if (hasCurrentStudy(chapterGroup)) {//某一节当前在学，则当前章自动展开
                    expandChapter = mData.size
                }
                val chapterList = mChapterList[i].list
                chapterGroup.subItems?.clear()
                chapterGroup.addSubItem(chapterList)
                mData.add(mChapterList[i])
            }
            return mData
        }

    private val flatChapterData: List<MultiItemEntity>
        get() {
            // One FlatChapterSection per chapter, in the same order. Unlike chapterData, this
            // getter leaves expandChapter and the chapters' sub-items unchanged.
            val mData = arrayListOf<MultiItemEntity>()
            mChapterList.forEach { chapterGroup ->
                mData.add(FlatChapterSection(chapterGroup))
            }
            return mData
        }

    data class FlatChapterSection(
        val chapter: BeanChapterGroup
    ) : MultiItemEntity {
        /**
         * Type 2 matches the flat layouts that ChapterAdapter registers with addItemType(2, ...).
         */
        override fun getItemType(): Int = 2
    }

    /**
     * Flips the mode, rebuilds the rows and returns the new mode. The list goes back to the top
     * unless a saved position is pending.
     */
    fun toggleListMode(): Boolean {
        isFlatListMode = !isFlatListMode
        applyListMode()
        return isFlatListMode
    }

    /**
     * Saves both values. They take effect at once only when the view exists and chapters are
     * loaded; otherwise initFragmentView and the next successful getChapter read them.
     */
    fun restoreListState(flatListMode: Boolean, scrollPosition: Int) {
        isFlatListMode = flatListMode
        pendingScrollPosition = scrollPosition
        if (view != null && mChapterList.isNotEmpty()) {
            applyListMode(scrollToTop = false)
        }
    }

    /**
     * Does nothing while no chapters are loaded, so a toggle before the first response only
     * changes the flag.
     */
    private fun applyListMode(scrollToTop: Boolean = true) {
        if (mChapterList.isEmpty()) {
            return
        }

        chapterAdapter?.setNewData(if (isFlatListMode) flatChapterData else chapterData)
        if (!isFlatListMode) {
            chapterAdapter?.expand(expandChapter)
        }

        if (pendingScrollPosition != -1) {
            restorePendingScrollPosition()
        } else if (scrollToTop) {
            binding.rvChapter.scrollToPosition(0)
        }
    }

    /**
     * 记录当前滚动位置，用于刷新后保持滚动位置
     */
    private fun captureScrollPositionForRefresh() {
        // getFirstVisiblePosition returns -1 when there is no view, which here means nothing to
        // restore.
        pendingScrollPosition = getFirstVisiblePosition()
    }

    /**
     * 将下一次滚动恢复任务延后一帧执行，等待 RecyclerView 完成数据刷新与测量
     */
    private fun restorePendingScrollPosition() {
        // Copied into a local so the posted block uses the position saved at call time.
        val position = pendingScrollPosition
        if (position == -1) return

        val recyclerView = binding.rvChapter
        // Posted so the scroll runs after the RecyclerView has taken the new data. The view check
        // skips it if the fragment's view is gone by then.
        recyclerView.post {
            if (view == null) return@post

            val itemCount = chapterAdapter?.data?.size ?: 0
            // The pending value is cleared only when it fits the current rows. A saved 12 against
            // 8 rows does not scroll and stays pending for a later data set.
            if (itemCount > 0 && position in 0 until itemCount) {
                recyclerView.scrollToPosition(position)
                pendingScrollPosition = -1
            }
        }
    }

    private fun scrollToCurrentStudyPosition() {
        // Finds the first row whose chapter has current study. In grouped mode only chapter rows
        // can match, because a BeanSectionList child falls to false, so the scroll lands on the
        // chapter header.
        val position = chapterAdapter?.data?.indexOfFirst { item ->
            when (item) {
                is BeanChapterGroup -> hasCurrentStudy(item)
                is FlatChapterSection -> hasCurrentStudy(item.chapter)
                else -> false
            }
        } ?: return
        if (position == -1) return

        val recyclerView = binding.rvChapter
        recyclerView.post {
            if (view == null) return@post
            recyclerView.scrollToPosition(position)
        }
    }

    private fun hasCurrentStudy(chapterGroup: BeanChapterGroup): Boolean {
        // True when the chapter itself is marked current or any of its sections is. It reads list,
        // which getChapter sets on every chapter before building rows.
        return chapterGroup.is_current == 1 || chapterGroup.list.list.any { it.is_current == 1 }
    }

    //单元进度
    inner class ProgressAdapter : BaseQuickAdapter<BeanUnitIcons2, BaseViewHolder>(
        R.layout.item_pad_prgress
    ) {
        /**
         * Recolours the view_progress background drawable in place with the item's colour string
         * and gives it a 4 px corner radius, because GradientDrawable radii are in pixels.
         */
        override fun convert(helper: BaseViewHolder, item: BeanUnitIcons2?) {
            val drawable = helper.getView<View>(R.id.view_progress).background
            val gradient = drawable as GradientDrawable
            gradient.setColor(Color.parseColor(item?.color.toString()))
            gradient.cornerRadius = 4.0f
        }
    }

    //小节列表
    inner class ChapterChildListAdapter(
        val context: Context,
        val isChapterComingSoon: Boolean,
    ) : BaseQuickAdapter<BeanSectionChild, BaseViewHolder>(R.layout.item_chapter_list_child_list) {
        /**
         * With a test header, headerLayoutCount is 1, so the row at layoutPosition 1 shows section
         * 1. Without one, layoutPosition 0 shows section 1.
         */
        override fun convert(helper: BaseViewHolder, item: BeanSectionChild?) {
            // Section numbers come from the row position, less the test header, plus one.
            helper.setText(R.id.tv_sectionOrder, "第${helper.layoutPosition - headerLayoutCount + 1}节")
            helper.setText(R.id.tv_chapterTitle, item?.title)

            // The test tip text and view are shown only when ptest_tip_button.is_show is 1; in all
            // other cases the view is hidden.
            if (item?.ptest_tip_button?.is_show == 1) {
                helper.getView<DrawableCenterTextView>(R.id.ctv_test)
                    .text = item.ptest_tip_button.tip
                helper.getView<DrawableCenterTextView>(R.id.ctv_test).visibility =
                    View.VISIBLE
            } else {
                helper.getView<DrawableCenterTextView>(R.id.ctv_test).visibility =
                    View.GONE
            }

            // A section without branches shows only units. With branch_count 3, unit_count 10 and
            // passed_count 4 the text is "共3小节,10个单元（4/10）".
            if (item?.branch_count == 0) {
                helper.setText(
                    R.id.tv_progressText,
                    "${item.unit_count}个单元（${item.passed_count}/${item.unit_count}）"
                )
            } else {
                helper.setText(
                    R.id.tv_progressText,
                    "共${item?.branch_count}小节," +
                            "${item?.unit_count}个单元（${item?.passed_count}/${item?.unit_count}）"
                )
            }

            //学分
            helper.setText(
                R.id.tv_credit_text,
                Html.fromHtml("学分：<font color='#333333'>" + item?.credit + "/" + item?.total_credit + "</font>")
            )

            //奖励按钮
            val mShadowLayout = helper.getView<ShadowLayout>(R.id.mShadowLayout);
            // Cards use the palette's middle colour. The same colour is the border colour for rows
            // that are not current.
            mShadowLayout.setLayoutBackground(Color.parseColor(mMiddleColor))

            // Label choice: a shown reward_button with key "not_reward" or "have_reward" shows its
            // title. Any other key shows the time-suggestion tip if that is shown, otherwise the
            // title. With no reward button, the label falls back to the tip or "努力过关中".
            if (item?.reward_button?.is_show == 1) {
                if (item.reward_button!!.key == "not_reward") {
                    helper.setText(R.id.tv_medalStatus, item.reward_button.title)
                } else if (item.reward_button.key == "have_reward") {
                    helper.setText(R.id.tv_medalStatus, item.reward_button.title)
                } else {
                    if (item.time_suggest_btn.is_show == 1) {
                        helper.getView<TextView>(R.id.tv_medalStatus)
                            .setCompoundDrawables(null, null, null, null)
                        helper.setText(R.id.tv_medalStatus, item.time_suggest_btn.tip)
                    } else {
                        helper.setText(R.id.tv_medalStatus, item.reward_button.title)
                    }
                }
            } else {
                if (item?.time_suggest_btn?.is_show == 1) {
                    helper.getView<TextView>(R.id.tv_medalStatus)
                        .setCompoundDrawables(null, null, null, null)
                    helper.setText(R.id.tv_medalStatus, item.time_suggest_btn.tip)
                } else {
                    helper.setText(R.id.tv_medalStatus, "努力过关中")
                }
            }

            //是否可领勋章或者学分
            if (item?.reward_button?.key == "not_pass") {
                helper.setAlpha(R.id.tv_medalStatus, 0.4f)
            } else {
                helper.setAlpha(R.id.tv_medalStatus, 1.0f)
            }

            // The current section gets an orange border and order number. Other rows use the card
            // colour as border and the course colour for the number. The width is 1 dp in both
            // branches, so only the colour changes.
            if (item?.is_current == 1) {
                helper.setVisible(R.id.tv_studyStatus, true)
                mShadowLayout.setStrokeColor(Color.parseColor("#FF8812"))
                helper.setTextColor(R.id.tv_sectionOrder, Color.parseColor("#FF8812"))
                mShadowLayout.setStrokeWidth(SizeUtils.dp2px(1f).toFloat())

            } else {
                helper.setVisible(R.id.tv_studyStatus, false)
                mShadowLayout.setStrokeColor(Color.parseColor(mMiddleColor))
                helper.setTextColor(R.id.tv_sectionOrder, Color.parseColor(mCourseColor))
                mShadowLayout.setStrokeWidth(SizeUtils.dp2px(1f).toFloat())

            }


            // For "not_reward" it opens a section reward dialog with one credit item, the section
            // number worked out as in the order label, the section's cb_id, empty chapter ids and
            // the row position. Other keys only show a toast.
            helper.getView<TextView>(R.id.tv_medalStatus).setOnClickListener {
                if (item?.reward_button?.key == "not_reward"
                ) {
                    //领取通关奖励
                    var listGon = mutableListOf(
                        GetRewardDialogFragment.BeanGetReward(
                            R.drawable.ic_reward_credit,
                            "", "通关学分", "+${item.reward_button.credit}"
                        ),
                    )
                    var toJson = Gson().toJson(listGon)
                    GetRewardDialogFragment.newInstance(
                        "section",
                        toJson,
                        "恭喜你已通关 第" + (helper.layoutPosition - headerLayoutCount + 1) + "节" + item.title,
                        item.cb_id,
                        "", "", "",
                        helper.layoutPosition
                    ).show(
                        childFragmentManager,
                        ""
                    )
                } else {
                    if (item?.reward_button?.key == "not_pass") {
                        this@PadPackChapterFragment.context?.toast("努力闯关中")
                    } else {
                        this@PadPackChapterFragment.context?.toast("您已成功领取通关奖励~")
                    }
                }
            }

            //点击item
            mShadowLayout.onClick { PadChapterChildClick(this@ChapterChildListAdapter, this@PadPackChapterFragment, item).run() }
        }
    }

    //章节列表

    inner class ChapterAdapter(val context: Context, data: List<MultiItemEntity>?) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

        /**
         * Shared by all rows of this adapter. Chapter rows write it, and child rows look it up
         * again from their owning chapter before reading it, so a value left by another row is not
         * used.
         */
        private var testData: BeanPTestButton? = null

        init {
            // Pad layouts are registered only when the landscape preference is set and the device
            // is a pad. The same three type numbers are used in both branches.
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
            val viewType = helper.itemViewType
            if (viewType == 0) {
                val group = item as BeanChapterGroup?
                val groupParent = helper.getView<View>(R.id.constraint_groupParent)
                groupParent.backgroundColor = Color.parseColor(mBgColor)

                // Only overwritten here; the child-row branch does its own lookup for the chapter
                // that owns the list.
                testData = group?.ptest_button
                Glide.with(context).load(group?.icon).apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(SizeUtils.dp2px(10f))
                    )
                ).into(helper.getView<ImageView>(R.id.iv_group))
                helper.setText(R.id.tv_groupTitle, group?.title)
                helper.setText(R.id.tv_medalStatus, group?.reward_button?.title)
                // A chapter titled "即将上线" always shows its label without drawables. For any other
                // title, visibility follows reward_button.is_show.
                if (group?.reward_button?.title == "即将上线") {
                    helper.getView<TextView>(R.id.tv_medalStatus)
                        .setCompoundDrawables(null, null, null, null)
                    helper.getView<TextView>(R.id.tv_medalStatus).visibility =
                        View.VISIBLE
                } else {
                    if (group?.reward_button?.is_show == 1) {
                        helper.getView<TextView>(R.id.tv_medalStatus).visibility =
                            View.VISIBLE
                    } else {
                        helper.getView<TextView>(R.id.tv_medalStatus).visibility =
                            View.GONE
                    }
                }


                // Full opacity only for the three listed titles; any other title, including a
                // missing button, dims the label to 40%.
                if (group?.reward_button?.title != "点击领取" && group?.reward_button?.title != "勋章已领" && group?.reward_button?.title != "闯关成功") {
                    helper.setAlpha(R.id.tv_medalStatus, 0.4f)
                } else {
                    helper.setAlpha(R.id.tv_medalStatus, 1f)
                }

                //进度
                helper.setText(
                    R.id.tv_chapterProgress,
                    "${group?.passed_count}/${group?.unit_count}"
                )
                // max is set before progress because ProgressBar clamps progress to the current
                // max, which could still be the previous bound row's value. The !! requires a
                // non-null group.
                helper.getView<ProgressBar>(R.id.pb_group).max = group?.unit_count!!
                helper.getView<ProgressBar>(R.id.pb_group).progress = group.passed_count

                // An expanded chapter shows the bottom border and a top-rounded background, so its
                // child row appears joined below it. A collapsed one gets a fully rounded
                // background with an orange border when current.
                if (group.isExpanded) {
                    helper.setVisible(R.id.last_border_bottom, true)
                    helper.setBackgroundRes(
                        R.id.constraint_group,
                        R.drawable.shape_solid_ffffff_corners_lt20_rt20
                    )
                } else {
                    helper.setVisible(R.id.last_border_bottom, false)
                    if (group.is_current == 1) {
                        helper.getView<TextView>(R.id.tv_studyStatus).visibility =
                            View.VISIBLE
                        helper.getView<View>(R.id.constraint_group)
                            .setBackgroundResource(R.drawable.shape_stroke_1_ff8812_corners_20)
                    } else {
                        helper.getView<TextView>(R.id.tv_studyStatus).visibility =
                            View.GONE
                        helper.getView<View>(R.id.constraint_group)
                            .setBackgroundResource(R.drawable.shape_solid_ffffff_corners_20)
                    }
                }

                //标签
                val mRecyclerView = helper.getView<RecyclerView>(R.id.rv_tag)
                // Tags get a new adapter and FlowLayoutManager on each bind; with is_show not 1
                // the tag list is hidden.
                if (group.tags_button.is_show == 1) {
                    mRecyclerView.visibility = View.VISIBLE
                    val tagsAdapter = TagsAdapter()
                    mRecyclerView.layoutManager =
                        FlowLayoutManager(context, true)
                    mRecyclerView.adapter = tagsAdapter
                    mRecyclerView.isNestedScrollingEnabled = false

                    tagsAdapter.setNewData(group.tags_button.list)
                } else {
                    mRecyclerView.visibility = View.GONE
                }


                if (group.time_suggest_btn.is_show == 1) {
                    helper.setText(R.id.tv_finishTime, group.time_suggest_btn.tip)
                }

                // Order of checks: a coming-soon title only shows a toast; "unit" chapters open
                // the challenge screen with sc_id and c_id; any other chapter toggles expansion at
                // its current position and smooth-scrolls only when it opens.
                helper.itemView.setOnClickListener {
                    if (group.reward_button?.title == "即将上线") {
                        this@PadPackChapterFragment.context?.toast("正在上线中，敬请期待...")
                    } else {
                        //单元
                        if (group.click_action == "unit"
                        ) {
                            this@PadPackChapterFragment.context?.startActivity<PadSimulationChallengeActivity>(
                                "sc_id" to mScId, "c_id" to group.c_id
                            )
                        } else {
                            //章
                            val position = helper.layoutPosition
                            if (group.isExpanded) {
                                collapse(position)
                            } else {
                                expand(position)
                                RecycleviewUtil.smoothMoveToPosition(
                                    binding.rvChapter,
                                    position
                                )
                            }
                        }

                    }


                }

                //通关领取
                helper.getView<TextView>(R.id.tv_medalStatus).setOnClickListener {
                    if (group.reward_button.key == "not_reward"
                    ) {
                        getMedalList(
                            group.c_id,
                            group.title,
                            group.reward_button.credit,
                            context,
                            helper.layoutPosition
                        )
                    }
                }
            } else if (viewType == 2) {
                // Flat card progress: unit_count is raised to at least 1 to avoid dividing by
                // zero, and the integer percent is clamped to 0–100. With 3 of 8 units: 300/8 =
                // 37, shown as "3/8单元 · 37%". With 0 of 0 units: 0/1 gives 0%.
                val group = (item as FlatChapterSection).chapter
                val groupParent = helper.getView<View>(R.id.constraint_groupParent)
                groupParent.backgroundColor = Color.parseColor(mBgColor)

                Glide.with(context).load(group.icon).apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(SizeUtils.dp2px(10f))
                    )
                ).into(helper.getView<ImageView>(R.id.iv_group))

                helper.setText(R.id.tv_groupTitle, group.title)
                val totalUnits = group.unit_count.coerceAtLeast(1)
                val progress = (group.passed_count * 100 / totalUnits).coerceIn(0, 100)
                helper.setText(
                    R.id.tv_finishTime,
                    "${group.passed_count}/${group.unit_count}单元 · ${progress}%"
                )

                helper.setVisible(R.id.tv_chapterProgress, false)
                helper.setVisible(R.id.pb_group, false)
                // The medal label's text, visibility, opacity, colour, drawables and click
                // listener are all reset, so nothing from an earlier bind of this view carries
                // over.
                helper.getView<TextView>(R.id.tv_medalStatus).apply {
                    text = ""
                    visibility = View.GONE
                    alpha = 1f
                    setTextColor(Color.parseColor("#999999"))
                    setCompoundDrawables(null, null, null, null)
                    setOnClickListener(null)
                }

                helper.getView<TextView>(R.id.tv_studyStatus).visibility =
                    View.GONE
                helper.getView<View>(R.id.constraint_group)
                    .setBackgroundResource(R.drawable.shape_solid_ffffff_corners_20)
                helper.getView<RecyclerView>(R.id.rv_tag).visibility =
                    View.GONE
                // "已完成" when passed_count is at least unit_count, so a chapter with zero units
                // counts as complete.
                helper.setText(
                    R.id.tv_medalStatus,
                    if (group.passed_count >= group.unit_count) "已完成" else "努力中..."
                )

                // Each flat card gets a new nested section list. Its sections are treated as
                // coming soon when the chapter's reward title is "即将上线".
                val childRecyclerView = helper.getView<RecyclerView>(R.id.rv_childList)
                val flatSectionAdapter = FlatChapterSectionAdapter(
                    context,
                    group.reward_button?.title == "即将上线"
                )
                childRecyclerView.layoutManager = LinearLayoutManager(context)
                childRecyclerView.adapter = flatSectionAdapter
                flatSectionAdapter.setNewData(group.list.list)

                // In flat mode only "unit" chapters react to a card click; other chapters are
                // opened through their section rows.
                helper.itemView.setOnClickListener {
                    if (group.click_action == "unit") {
                        this@PadPackChapterFragment.context?.startActivity<PadSimulationChallengeActivity>(
                            "sc_id" to mScId, "c_id" to group.c_id
                        )
                    }
                }

                helper.getView<TextView>(R.id.tv_medalStatus).setOnClickListener {
                    if (group.reward_button.key == "not_reward") {
                        getMedalList(
                            group.c_id,
                            group.title,
                            group.reward_button.credit,
                            context,
                            helper.layoutPosition
                        )
                    }
                }
                helper.getView<TextView>(R.id.tv_medalStatus).setOnClickListener(null)
            } else {
                // The child row holds the whole section list of one chapter, shown in a nested
                // RecyclerView with its own adapter.
                val anotherChild: BeanSectionList = item as BeanSectionList
                mChildList.add(anotherChild)
                val rvChildList = helper.getView<RecyclerView>(R.id.rv_childList)
                //小节列表适配器
                rvChildList.apply {
                    // Compared with ===, so only the chapter whose list is this exact object, as
                    // set in getChapter, decides the coming-soon flag.
                    var isComingSoon = mChapterList.any {
                        it.list === anotherChild && it.reward_button.title == "即将上线"
                    }
                    val mAdapter = ChapterChildListAdapter(this@ChapterAdapter.context, isComingSoon)
                    // Sections sit in two columns on a landscape pad and in one column elsewhere.
                    if (isPadLandscape && SystemUtil.isPad(this@ChapterAdapter.context)) {
                        layoutManager = GridLayoutManager(this@ChapterAdapter.context, 2)
                    } else {
                        layoutManager = LinearLayoutManager(this@ChapterAdapter.context)
                    }
                    adapter = mAdapter

                    mAdapter.setNewData(anotherChild.list)

                    // testData is taken from the chapter that owns this child list.
                    testData = mChapterList.firstOrNull { it.list === anotherChild }?.ptest_button
                    if (testData != null && testData!!.is_show == 1) {
                        val headerView = LayoutInflater.from(this@ChapterAdapter.context).inflate(
                            R.layout.layout_chapter_test, null
                        )
                        val mRecyclerView = headerView.findViewById<RecyclerView>(R.id.rv_test)
                        val adapter =
                            TestAdapter(this@ChapterAdapter.context)
                        mRecyclerView.layoutManager = GridLayoutManager(this@ChapterAdapter.context, 2)
                        mRecyclerView.adapter = adapter
                        adapter.setNewData(testData!!.bt_list)
                        mAdapter.setHeaderView(headerView)

                        val tvRule = headerView.findViewById<TextView>(R.id.tv_rule)
                        tvRule.onClick {
                            // As the guide's test rule: subjects 101 and 102 pass an empty second value.
                            StudyNavigator.openTestRule(requireContext(), 0, if (mSuId == "101" || mSuId == "102") "" else "2")
                        }
                    }
                }
            }
        }
    }

    /**
     * 测评
     */
    inner class TestAdapter(val context: Context) :
        BaseQuickAdapter<BeanBtList, BaseViewHolder>(R.layout.item_study_chapter_test) {
        /**
         * A usable test (can_use 1) shows its title; otherwise it shows time_tip. Keys "K" and "S"
         * use local icons, and any other key loads the item's image.
         */
        override fun convert(helper: BaseViewHolder, item: BeanBtList?) {
            if (item?.can_use == 1) {
                helper.setText(R.id.tv_test, item.title)
            } else {
                helper.setText(R.id.tv_test, item?.time_tip)
            }

            if (item?.key == "K") {
                Glide.with(context).load(R.drawable.ic_chapter_test_knowlege)
                    .into(helper.getView<ImageView>(R.id.iv_test))
            } else if (item?.key == "S") {
                Glide.with(context).load(R.drawable.ic_chapter_test_skilled)
                    .into(helper.getView<ImageView>(R.id.iv_test))
            } else {
                Glide.with(context).load(item?.image).into(helper.getView<ImageView>(R.id.iv_test))
            }

            // The history link is shown only when history.is_show is 1. Its bundle carries the
            // history data, the test url with "&show_model=MB" appended to the existing query,
            // can_use as a string and the title.
            if (item?.history?.is_show == 1) {
                helper.setVisible(R.id.linear_history, true)
                helper.getView<LinearLayout>(R.id.linear_history).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("d_type", item.history.d_type)
                    bundle.putString("d_data", item.history.d_data)
                    bundle.putString("testUrl", "${item.url}&show_model=MB")
                    bundle.putString("can_use", "${item.can_use}")
                    bundle.putString("title", item.title)
                    // Tags the bundle with the "chapter" target, the same target that messageEvent
                    // checks before reloading this list.
                    ExamRefreshTarget.putTargets(bundle, "chapter")
                    StudyNavigator.openHistoryList(context, bundle)

                }
            } else {
                helper.setVisible(R.id.linear_history, false)
            }

            // The row click is handed to PadTestClick with the test item, this adapter and the
            // fragment.
            helper.itemView.onClick { PadTestClick(item, this@TestAdapter, this@PadPackChapterFragment).run() }
        }
    }

    inner class TagsAdapter :
        BaseQuickAdapter<BeanTagBtnList, BaseViewHolder>(R.layout.item_chapter_group_tag) {
        /**
         * Text uses the tag's colour, and the background uses the same colour with "1a" alpha in
         * front. "#FF8812" becomes "#1aFF8812", about 10% opacity (26 of 255).
         */
        override fun convert(helper: BaseViewHolder?, item: BeanTagBtnList?) {
            helper?.setText(R.id.tv_tag, item?.text)
            helper?.setTextColor(
                R.id.tv_tag,
                Color.parseColor(item?.color.toString())
            )
            //设置shap
            val tagShape = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(
                    Color.parseColor("#1a" + item?.color?.substringAfter("#"))
                )
                cornerRadius = SizeUtils.dp2px(4f).toFloat()
            }
            helper?.getView<TextView>(R.id.tv_tag)
                ?.background = tagShape

        }
    }

    inner class FlatChapterSectionAdapter(
        val context: Context,
        val isChapterComingSoon: Boolean,
    ) : BaseQuickAdapter<BeanSectionChild, BaseViewHolder>(R.layout.item_chapter_list_flat_section) {
        /**
         * Null items are skipped. Each section gets an 8 dp card in the middle colour with an
         * orange 1 dp border only when it is current. The index badge uses mTextColor at "1A"
         * alpha, so "#74B9BE" becomes "#1A74B9BE".
         */
        override fun convert(helper: BaseViewHolder, item: BeanSectionChild?) {
            if (item == null) return
            val sectionShape = GradientDrawable().apply {
                cornerRadius = SizeUtils.dp2px(8f).toFloat()
                setColor(Color.parseColor(mMiddleColor))
                if (item.is_current == 1) {
                    setStroke(
                        SizeUtils.dp2px(1f),
                        Color.parseColor("#FF8812")
                    )
                }
            }
            helper.getView<ConstraintLayout>(R.id.constraint_flatSection)
                .background = sectionShape

            val indexShape = GradientDrawable().apply {
                cornerRadius = SizeUtils.dp2px(4f).toFloat()
                setColor(
                    Color.parseColor(
                        "#1A" + mTextColor.replace("#", "")
                    )
                )
            }
            helper.getView<TextView>(R.id.tv_sectionIndex)
                .background = indexShape

            // No header is added to this list, so the number is just layoutPosition + 1: the first
            // row is 1.
            helper.setText(R.id.tv_sectionIndex, (helper.layoutPosition + 1).toString())
            helper.setText(com.home.R.id.tv_sectionTitle, "第${helper.layoutPosition + 1}节 ${item.title}")
            helper.setText(R.id.tv_sectionStatus, "${item.passed_count}/${item.unit_count}")
            helper.setVisible(R.id.tv_studyStatus, item.is_current == 1)

            // Coming-soon chapters only show a toast. Otherwise the fragment's ids, palette
            // colours, star type and courseStatus go into a bundle with the section's cb_id and
            // c_id, and the unit screen opens with it.
            helper.itemView.setOnClickListener {
                if (isChapterComingSoon) {
                    this@PadPackChapterFragment.context?.toast("正在上线中，敬请期待...")
                } else {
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
    }

    /**
     * These lifecycle hooks do nothing here. Loading starts in initData and refreshes come from
     * the public methods and events below.
     */
    override fun lazyInit() {
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    /**
     * Stores the new ns id, star and class key and reloads at once with the application context,
     * without the refreshData debounce.
     */
    fun setNsId(nsId: Int, star: String, key: String) {
        mNsId = nsId
        mStar = star
        mSclassKey = key
        getChapter(mCtmId,mScId, nsId, star,key, LeXueApplication.instance)
    }

    /**
     * A forced call always loads. Otherwise, with lastRefreshTime at 10000, a call at 10600 is
     * dropped and one at 11000 loads. The timestamp moves only when a load is actually sent.
     */
    fun refreshData(force: Boolean = false) {
        val currentTime = System.currentTimeMillis()
        if (force || currentTime - lastRefreshTime >= REFRESH_DEBOUNCE) {
            lastRefreshTime = currentTime
            getChapter(mCtmId, mScId, mNsId, mStar,mSclassKey,requireContext())
        }
    }

    /**
     * Returns -1 without a view or when the layout manager is not a LinearLayoutManager.
     * initFragmentView sets a LinearLayoutManager on rvChapter.
     */
    fun getFirstVisiblePosition(): Int {
        return if (view == null) {
            -1
        } else {
            val layoutManager = binding.rvChapter.layoutManager
            if (layoutManager is LinearLayoutManager) {
                layoutManager.findFirstVisibleItemPosition()
            } else {
                -1
            }
        }
    }

    override fun lazyLoadData() {
    }

    /**
     * When offline, the network-error view's retry calls getChapter directly. When online, the
     * loading view is shown first, and both getChapter callbacks dismiss it.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(requireContext())) {
            loadHelper.showNetError { getChapter(mCtmId, mScId,  mNsId, mStar,mSclassKey,requireContext())
            }
        } else {
            loadHelper.showLoading()
            getChapter(mCtmId, mScId,  mNsId, mStar,mSclassKey,requireContext())
        }
    }

    /**
     * Runs on the main thread. A "chapter" refresh target or a "refreshExam" message saves the
     * first visible row and then reloads, skipping the debounce, so the list comes back at that
     * row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(message: MessageEvent) {
        if (ExamRefreshTarget.shouldRefresh(message, "chapter")
            || message.message == "refreshExam"
        ) {
            isExam = true
            captureScrollPositionForRefresh()
            refreshData(force = true)
        }
    }

    private var isExam = false

    /**
     * Unregistered before super.onDestroy, matching the registration in initFragmentView.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Reward-dialog callback. It saves the scroll position and reloads directly, so the rows show
     * the claimed state without leaving the current position.
     */
    override fun refreshRewardMsg(pos: Int) {
        isExam = true
        captureScrollPositionForRefresh()
        getChapter(mCtmId, mScId, mNsId, mStar, mSclassKey, requireContext())
    }
    interface IChapterCallBack {
        fun printChapterData(data: String)
    }

    companion object {
        /**
         * Held in the companion, so it is one slot for all instances: each setIGuideCallBack call
         * replaces the earlier callback.
         */
        private var mCallBack: IChapterCallBack? = null

        fun setIGuideCallBack(callBack: IChapterCallBack) {
            mCallBack = callBack
        }

        /**
         * Creates the fragment and assigns each argument straight to its field. tpk_id goes into
         * tpkId, whose setter only this class can use.
         */
        fun newInstance(
            ctmId: String,
            scId: String,
            nsId: Int,
            star: String,
            suId: String,
            key: String,
            wquizBook: String,
            tpk_id:Int
        ): PadPackChapterFragment {
            val fragment = PadPackChapterFragment()
            fragment.mCtmId = ctmId
            fragment.mScId = scId
            fragment.mNsId = nsId
            fragment.mStar = star
            fragment.mSuId = suId
            fragment.mSclassKey = key
            fragment.mWquizBook = wquizBook
            fragment.tpkId = tpk_id
            return fragment
        }
    }




}

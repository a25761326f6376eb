/*
 * Shows a study guide as an expandable list of chapter groups. Each group expands into one child
 * row that holds a nested list of its units, with an optional test header above them. initData
 * fetches the groups through PGHttpHelper.getCpackData, and getGuideData turns them into adapter
 * rows. EventBus refresh messages and the reward dialog callback fetch the data again, and after a
 * refresh message the current group is re-expanded. The response's print button is passed to the
 * parent through the static callback, and onContentLoadFinished fires after every fetch, whether
 * it succeeds or fails.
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
import android.widget.Toast

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.base.BaseFragment
import com.common.event.MessageEvent
import com.common.study.StudyNavigator
import com.common.util.RecycleviewUtil
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.common.view.DrawableCenterTextView
import com.common.view.WrongBookDialogFragment
import com.google.gson.Gson
import com.rentadex.R
import com.rentadex.refactor.lxbase.widget.GetRewardDialogFragment
import com.ralrodor.bean.BeanBtList
import com.ralrodor.bean.BeanCpackList
import com.ralrodor.bean.BeanCpackUnit
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.pangu.PGHttpHelper
import com.lihang.ShadowLayout

import kotlinx.android.synthetic.main.fragment_guide.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Hosts the three nested adapters. It also implements the reward dialog's listener so that a
 * claimed reward triggers a refetch.
 */
class GuideFragment : BaseFragment(), GetRewardDialogFragment.IGetRewardOnClickListener {
    companion object {
        /**
         * Lives in the companion, so one callback is shared by every instance. It is lateinit, so
         * setIGuideCallBack must be called before a response with print_button.is_show == 1 is
         * handled.
         */
        private lateinit var mCallBack: IGuideCallBack

        /**
         * Copies the arguments straight into private fields. mScId and mType drive the fetch,
         * mSuId picks the colour scheme and the test rule value, mEdId goes to history requests,
         * mGq gates the record button, and mWquizBook controls the wrong-answer dialog.
         */
        fun newInstance(
            scId: String,
            type: String,
            suId: String,
            edId: String,
            isGuoqi: Int,
            wquizBook: String
        ): GuideFragment {
            val mGuideData = GuideFragment()
            mGuideData.mScId = scId
            mGuideData.mType = type
            mGuideData.mSuId = suId
            mGuideData.mEdId = edId
            mGuideData.mGq = isGuoqi
            mGuideData.mWquizBook = wquizBook
            return mGuideData
        }

        fun setIGuideCallBack(callBack: IGuideCallBack) {
            mCallBack = callBack
        }
    }

    /**
     * printData receives the print button serialised to JSON, and key receives this fragment's
     * mType.
     */
    interface IGuideCallBack {
        fun printData(data: String, key: String)
    }

    private var adapter: GuideAdapter? = null

    //是否展开一个分组
    private var isExpand = false

    //打开第几个分组并定位
    private var expandChapter = 0

    //分组数据,含有单元信息
    private var mCpackList: MutableList<BeanCpackList> = mutableListOf()
    /**
     * 0 lets the record button open the history list. Any other value shows the course-expired
     * toast instead.
     */
    private var mGq = 0
    private var mScId: String = ""
    private var mType: String = ""
    private var mSuId: String = ""
    private var mEdId: String = ""
    /**
     * When this is empty, tapping a JW unit with no wrong answers shows its lock reason. Otherwise
     * it offers WrongBookDialogFragment with this value.
     */
    private var mWquizBook: String = ""
    /**
     * Read through the SPUtils delegate under this key, defaulting to true. Pad layouts and
     * two-column grids are used only when this is true and SystemUtil.isPad also reports a pad.
     */
    private val isPadLandscape: Boolean by SPUtils("isPadLandscape", true)
    /**
     * Invoked at the end of both the success and the failure branch of getCpackData.
     */
    var onContentLoadFinished: (() -> Unit)? = null

    /**
     * Replaced in initFragmentView according to mSuId. In the shown code, mBgColor is applied as
     * the background of each unit card.
     */
    private var mBgColor: String = "#F8F8F8"
    private var mCourseColor = "#FFFFFF"
    private var mMiddleColor = "#FFFFFF"
    private var mBdColor = "#FFFFFF"
    private var mBarColor = "#FFFFFF"

    /**
     * Registers this fragment as the reward dialog's callback and registers with EventBus only if
     * not already registered, so a second call does not register twice. It then sets the colours
     * and builds the adapter. Because mCpackList is still empty at this point, the adapter starts
     * with no rows until getCpackData fills it.
     */
    override fun initFragmentView(mContentView: View) {
        GetRewardDialogFragment.getRewardCallBack(this)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // su_id 2, 5, 101 or 102 selects the teal set of colours, and every other su_id selects
        // the blue set.
        if (mSuId == "2" || mSuId == "5" || mSuId == "101" || mSuId == "102") {//如果知识术共存头部颜色为colorF3FFFD
            mBgColor = "#F3FFFD"
            mCourseColor = "#4A99A2"
            mMiddleColor = "#B5E5E3"
            mBdColor = "#C3CDE4"
            mBarColor = "#CEF2F0"
        } else {
            mBgColor = "#F3F7FF"
            mCourseColor = "#024C9E"
            mMiddleColor = "#B3D3EF"
            mBdColor = "#CEF2F0"
            mBarColor = "#CDE5F7"
        }

        adapter = GuideAdapter(requireContext(), getGuideData())
        rv_chapter.layoutManager = LinearLayoutManager(context)
        rv_chapter.adapter = adapter
    }

    /**
     * Starts the first fetch. The list appears only once the response arrives.
     */
    override fun initData() {
        getCpackData(mScId, mType, requireContext())
    }

    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }

    //组装分组列表数据
    private fun getGuideData(): List<MultiItemEntity> {
        val guideData = mutableListOf<MultiItemEntity>()
        for (i in mCpackList.indices) {
            val groupData = mCpackList[i]
            // There is no break, so the last current group wins. For example, is_current values
            // [0, 1, 0] set expandChapter to 1. If no group is current, expandChapter keeps its
            // previous value, which starts at 0.
            if (groupData.is_current == 1) {
                //当前分组
                expandChapter = i
            }
            //加入分组列表数据
            val groupList = mCpackList[i].list
            groupData.addSubItem(groupList)
            guideData.add(groupData)
        }
        return guideData
    }

    //获取列表数据
    private fun getCpackData(scId: String, type: String, context: Context) {
        // The success lambda rebuilds mCpackList from the response, re-renders, forwards the print
        // button and signals completion. The failure lambda toasts any message and also signals
        // completion.
        PGHttpHelper.getCpackData(scId, type, { response ->
            mCpackList.clear()
            // The list is replaced by a copy of the response list, so the groups bound afterwards
            // are fresh objects.
            mCpackList = response.cpack_list.toMutableList()
            //加入单元列表数据
            for (i in mCpackList.indices) {
                val mUnitList = mCpackList[i].unit_list
                // Each group gets its own BeanCpackUnit instance wrapping its unit_list. The child
                // row later finds its group by comparing identity against this instance.
                val groupList = BeanCpackUnit(mUnitList.toMutableList())
                mCpackList[i].list = groupList
            }
            //刷新适配器数据
            adapter?.setNewData(getGuideData())
            // isExpand is set to true only by messageEvent, so only fetches made after a refresh
            // message reopen the current group.
            if (isExpand) {
                adapter?.expand(expandChapter)
            }
            if (response.print_button.is_show == 1) {
                //打开打印按钮，向父页面传值
                val mPrintData = Gson().toJson(response.print_button)
                mCallBack.printData(mPrintData, mType)
            }
            onContentLoadFinished?.invoke()
        }, { msg ->
            if (msg != null) {
                this@GuideFragment.context?.let {
                    Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
                }
            }
            onContentLoadFinished?.invoke()
        })

    }


    /**
     * View type 0 is bound as a group and any other type as a child. The init block picks the pad
     * or phone layouts once, when the adapter is created.
     */
    inner class GuideAdapter(val context: Context, data: List<MultiItemEntity>?) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

        init {
            if (isPadLandscape && SystemUtil.isPad(context)) {
                addItemType(0, R.layout.item_pad_guide_group)
                addItemType(1, R.layout.item_pad_chapter_list_child)
            } else {
                addItemType(0, R.layout.item_guide_group)
                addItemType(1, R.layout.item_chapter_list_child)
            }
        }

        /**
         * Binds a row by its view type. Group rows get their title, progress, reward tag and
         * expand toggle. Child rows get a freshly built unit list, plus a test header when the
         * group's ptest_button is shown.
         */
        override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
            when (helper.itemViewType) {
                0 -> {//group
                    val mGroupList: BeanCpackList = item as BeanCpackList
                    helper.setText(R.id.tv_groupTitle, mGroupList.title)
                    helper.setText(R.id.tv_groupIndex, mGroupList.sub_title)
                    helper.setText(
                        R.id.tv_chapterProgress,
                        "${mGroupList.unit_count}个单元（${mGroupList.passed_count}/${mGroupList.unit_count}）"
                    )
                    val groupProgress = helper.getView<ProgressBar>(R.id.pb_group)
                    groupProgress.max = mGroupList.unit_count
                    groupProgress.progress = mGroupList.passed_count
                    // The credit tip is written only when the credit button is shown.
                    if (mGroupList.credit_button.is_show == 1) {
                        helper.setText(R.id.tv_creditText, mGroupList.credit_button.tip)
                    }
                    // The current group gets the status tag and the orange-outlined background.
                    // Other groups get the grey outline.
                    if (mGroupList.is_current == 1) {
                        helper.setVisible(R.id.tv_studyStatus, true)
                        helper.setBackgroundRes(R.id.constraint_group,R.drawable.shape_stroke_1_ff8812_solid_ffffff_corners_16)
                    } else {
                        helper.setVisible(R.id.tv_studyStatus, false)
                        helper.setBackgroundRes(R.id.constraint_group,R.drawable.shape_stroke_1_eeeeee_solid_ffffff_corners_16)
                    }
                    // INVISIBLE hides the tag but keeps its space in the layout.
                    if (mGroupList.reward_button.is_show == 1) {
                        helper.getView<TextView>(R.id.tv_medalStatus).visibility = View.VISIBLE
                        helper.setText(R.id.tv_medalStatus, mGroupList.reward_button.title)
                    } else {
                        helper.getView<TextView>(R.id.tv_medalStatus).visibility = View.INVISIBLE
                    }
                    // Decides on the tag's displayed text. "努力过关中" dims the tag to 40% and adds
                    // the star icon on its left. Bounds are set to the drawable's minimum size
                    // because setCompoundDrawables draws nothing without bounds.
                    if (helper.getView<TextView>(R.id.tv_medalStatus).text == "努力过关中") {
                        helper.setAlpha(R.id.tv_medalStatus, 0.4f)
                        val drawable =
                            resources.getDrawable(R.drawable.ic_chapter_star)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        helper.getView<TextView>(R.id.tv_medalStatus).setCompoundDrawables(drawable, null, null, null)
                    } else {
                        helper.setAlpha(R.id.tv_medalStatus, 1f)
                    }

                    //领取奖励
                    helper.getView<TextView>(R.id.tv_medalStatus).setOnClickListener {
                        // The key "not_reward" opens the claim dialog with one credit entry and
                        // this row's layoutPosition. After a claim, the dialog calls
                        // refreshRewardMsg. The text "闯关成功" means the reward was already claimed,
                        // and any other state shows the in-progress toast.
                        if (mGroupList.reward_button.key == "not_reward") {
                            val creditBeans : MutableList<GetRewardDialogFragment.BeanGetReward> =
                                mutableListOf(GetRewardDialogFragment.BeanGetReward(R.drawable.ic_reward_credit,"", "通关学分","+${mGroupList.reward_button.credit}"))
                            val rewardString = Gson().toJson(creditBeans)
                            val getRewardDialogFragment = GetRewardDialogFragment.newInstance( "guide",rewardString, "恭喜你已通关 ${mGroupList.title}", mGroupList.nc_id,"", "", "", helper.layoutPosition)
                            getRewardDialogFragment.show(childFragmentManager, "")
                        }else if(helper.getView<TextView>(R.id.tv_medalStatus).text == "闯关成功"){
                            this@GuideFragment.context?.let {
                                Toast.makeText(it, "您已成功领取通关奖励~", Toast.LENGTH_SHORT).show()
                            }
                        }else{
                            this@GuideFragment.context?.let {
                                Toast.makeText(it, "努力闯关中", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    //点击展开和收起效果
                    helper.itemView.setOnClickListener {
                        // The position is read at click time so it stays correct after rows above
                        // have been expanded or collapsed. Expanding also scrolls the group to the
                        // top through RecycleviewUtil.
                        val pos = helper.adapterPosition
                        if (mGroupList.isExpanded) {
                            //收起
                            collapse(pos)
                        } else {
                            //展开
                            expand(pos)
                            RecycleviewUtil.smoothMoveToPosition(rv_chapter, pos)
                        }
                    }
                }

                else -> {//child
                    // A new UnitListAdapter is built on every bind of the child row, with two
                    // columns in pad landscape and one column otherwise.
                    val mGroupChildList: BeanCpackUnit = item as BeanCpackUnit

                    val mUnitListAdapter = UnitListAdapter(context)
                    val rvChild = helper.getView<RecyclerView>(R.id.rv_childList)
                    if (isPadLandscape && SystemUtil.isPad(context)) {
                        rvChild.layoutManager = GridLayoutManager(context, 2)
                    } else {
                        rvChild.layoutManager = LinearLayoutManager(context)
                    }
                    rvChild.itemAnimator = DefaultItemAnimator()
                    rvChild.adapter = mUnitListAdapter
                    mUnitListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                    // With isFirstOnly(false), the alpha-in animation replays every time a unit
                    // row appears, not just the first time.
                    mUnitListAdapter.isFirstOnly(false)
                    mUnitListAdapter.setNewData(mGroupChildList.unitList)

                    //添加测试板块
                    val testData = mCpackList.firstOrNull { it.list === mGroupChildList }?.ptest_button
                    if (testData == null || testData?.is_show != 1) {
                        return
                    }
                    // The test grid is inflated as a header of the unit list, so it scrolls
                    // together with the units.
                    val headView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_chapter_test, null)
                    val testListView = headView.findViewById<RecyclerView>(R.id.rv_test)
                    val mTestListAdapter = TestAdapter(context)

                    testListView.layoutManager = GridLayoutManager(context, 2)
                    testListView.adapter = mTestListAdapter
                    mTestListAdapter.setNewData(testData!!.bt_list)
                    mUnitListAdapter.setHeaderView(headView)
                    val tvRule = headView.findViewById<TextView>(R.id.tv_rule)
                    // Opens the test rule with the first value fixed at 0. The second value is
                    // empty for su_id 101 or 102 and "2" otherwise.
                    tvRule.onClick {
                        val mIsPTest = 0
                        val mValue2 = if (mSuId == "101" || mSuId == "102") "" else "2"
                        StudyNavigator.openTestRule(requireContext(), mIsPTest, mValue2)
                    }
                }
            }
        }

    }

    /***********************************单元模块列表适配器***********************************/
    inner class UnitListAdapter(val context: Context) :
        BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_guide_unit_child) {

        /**
         * Binds one unit card: the test button, title, tag, icon, difficulty pill, JW or normal
         * layout, current-unit outline, and the tap action that either opens the exam or explains
         * why it cannot.
         */
        override fun convert(helper: BaseViewHolder, item: BeanUnitList2?) {
            //设置大小测试按钮
            val ptestTv = helper.getView<DrawableCenterTextView>(R.id.ctv_test)
            if (item?.ptest_button != null && item.ptest_button.is_show == 1) {
                ptestTv.visibility = View.VISIBLE
                ptestTv.text = item.ptest_button.tip
            } else {
                ptestTv.visibility = View.GONE
            }
            helper.setText(com.home.R.id.tv_sectionTitle,item?.title)
            helper.setText(R.id.tv_unitTag, item?.prop_name)
            Glide.with(context).load(item?.icon_url).into(helper.getView<ImageView>(R.id.iv_unitStatus))
            // The difficulty pill is shown only when hard_button.is_show is 1. Its text colour is
            // parsed only if non-empty, and its background is a #F8F8F8 rectangle with 12dp
            // corners.
            if (item?.hard_button?.is_show == 1) {
                //设置难度
                helper.getView<TextView>(R.id.tv_unitHard).visibility = View.VISIBLE
                helper.setText(R.id.tv_unitHard, item.hard_button.title)

                if (item.hard_button.color != "") {
                    helper.setTextColor(
                        R.id.tv_unitHard,
                        Color.parseColor(item.hard_button.color.toString())
                    )
                }

                //设置圆角和边框
                val gradientDrawable = GradientDrawable()
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                gradientDrawable.setColor(Color.parseColor("#F8F8F8"))
                gradientDrawable.cornerRadius = SizeUtils.dp2px(12F).toFloat()
                helper.getView<TextView>(R.id.tv_unitHard).backgroundDrawable =
                    gradientDrawable


            } else {
                helper.getView<TextView>(R.id.tv_unitHard).visibility = View.GONE
            }

            //错题本的单元区别显示，单独处理
            if (item?.prop == "JW") {
                helper.setGone(R.id.iv_review,false)
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.INVISIBLE
                helper.getView<DrawableCenterTextView>(R.id.ctv_test).visibility = View.INVISIBLE
                helper.getView<ImageView>(R.id.iv_record).visibility = View.INVISIBLE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.INVISIBLE
                helper.getView<TextView>(R.id.tv_studyTime).visibility = View.INVISIBLE
                helper.setVisible(R.id.tv_errorMsg, true)
                if ((item.wrong_num?.compareTo(0))!! > 0) {
                    helper.setText(R.id.tv_errorMsg,  "共有"+item.wrong_num +"道错题")
                } else {
                    helper.setText(
                        R.id.tv_errorMsg,
                        Html.fromHtml("错题已全部订正，想再次复习请前往<font color='#FF8812'>「错题本」</font>")
                    )

                }
            }
            else {
                helper.setVisible(R.id.tv_errorMsg, false)
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.VISIBLE

                // star 1, 2 or 3 sets that many icons on, counting from the left. Any other value
                // sets all three off.
                when (item?.star) {
                    1 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                    }
                    2 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on)
                    }
                    3 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_on)
                    }
                    else -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    }
                }
                // Shows the study time tip in #666666 when available. Otherwise it shows "待学习" in
                // the lighter #CCCCCC.
                if (item?.study_times_data?.is_show == 1) {
                    helper.setText(R.id.tv_studyTime, item.study_times_data.tip)
                    helper.setTextColor(R.id.tv_studyTime, Color.parseColor("#666666"))
                } else {
                    helper.setText(R.id.tv_studyTime, "待学习")
                    helper.setTextColor(R.id.tv_studyTime, Color.parseColor("#CCCCCC"))

                }

                //是否显示
                if (item?.history == 1) {
                    // history == 1 shows both the record and the quick-review buttons. Quick
                    // review calls getHistoryList with "MB" as the last argument.
                    helper.setGone(R.id.iv_record, true)
                    helper.setGone(R.id.iv_review, true)
                    helper.getView<ImageView>(R.id.iv_review).onClick {
                        /* 快速复习 */
                        getHistoryList(
                            item.review_data.d_type,
                            item.review_data.d_data,
                            mScId,
                            mEdId,
                            item.un_id,
                            "MB"
                        )
                    }
                    helper.getView<ImageView>(R.id.iv_record).setOnClickListener {
                        // Both "u_cando" and "can_use" carry the same value, and testUrl is the
                        // unit url with "&show_model=MB" appended.
                        if (mGq == 0) {
                            val bundle = Bundle()
                            bundle.putString("su_id", mSuId)
                            bundle.putString("sc_id", mScId)
                            bundle.putString("un_id", item.un_id)
                            bundle.putString("name", item.title)
                            bundle.putString("zt_url", item.url)
                            bundle.putString("u_cando", item.u_cando.toString())
                            bundle.putString("ed_id", mEdId)
                            bundle.putString("testUrl", item.url + "&show_model=MB")
                            bundle.putString("can_use", item.u_cando.toString())//  0 暂时不能进入  1 免费
                            bundle.putString("title", item.title)
                            StudyNavigator.openHistoryList(this.context, bundle)
                        } else {
                            this@GuideFragment.context?.let {
                                Toast.makeText(it, "课程已过期，请联系您的「专属顾问老师」继续学习之旅~", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                    }
                } else {
                    helper.setGone(R.id.iv_record, false)
                    helper.setGone(R.id.iv_review, false)
                }
            }

            //当前
            val mShadoLayout : ShadowLayout = helper.getView(R.id.mShadowLayout)
            // The card background comes from mBgColor, chosen in initFragmentView. The current
            // unit gets a 1dp orange stroke, and other units get a 1dp #F0F4FA stroke.
            mShadoLayout.setLayoutBackground(Color.parseColor(mBgColor))
            if (item?.is_current == 1) {
                helper.setVisible(R.id.tv_studyStatus, true)
                mShadoLayout.setStrokeColor(Color.parseColor("#FF8812"))
                mShadoLayout.setStrokeWidth(SizeUtils.dp2px(1f))
            } else {
                helper.setVisible(R.id.tv_studyStatus,false)
                mShadoLayout.setStrokeColor(Color.parseColor("#F0F4FA"))
                mShadoLayout.setStrokeWidth(SizeUtils.dp2px(1f))
            }
            //点击单元EA学习
            mShadoLayout.onClick {
                //判断是否解锁
                if (item?.prop == "JW") {
                    //JW 表示错题本，wrong_num有错题时响应点击事件
                    if (item.wrong_num  == 0) {
                        // A JW unit with zero wrong answers either toasts its lock reason or, when
                        // mWquizBook is set, offers the wrong-answer book. Any other JW count
                        // opens the exam at the unit url.
                        if (mWquizBook == "") {
                            if (item.lock_reasion != null) {
                                this@GuideFragment.context?.let {
                                    Toast.makeText(it, item.lock_reasion, Toast.LENGTH_SHORT).show()
                                }
                            }
                        } else {
                            val wrongBookDialogFragment =
                                WrongBookDialogFragment.newInstance("是否前往错题本？", mWquizBook)
                            wrongBookDialogFragment.show(childFragmentManager, "WrongBookDialogFragment")
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putString("url",item.url)
                        StudyNavigator.openExam(context,bundle)
                    }

                } else {
                    // For non-JW units, lock == 1 only toasts the lock reason when one exists. Any
                    // other lock value opens the exam at the unit url.
                    if (item?.lock ==  1) {
                        if (item.lock_reasion != null)
                            this@GuideFragment.context?.let {
                                Toast.makeText(it, item.lock_reasion, Toast.LENGTH_SHORT).show()
                            }
                    } else {
                        val bundle = Bundle()
                        bundle.putString("url",item?.url)
                        StudyNavigator.openExam(context,bundle)
                    }
                }
            }

        }

    }

    /*********************************测试列表适配器***************************/
    inner class TestAdapter(val context: Context) :
        BaseQuickAdapter<BeanBtList, BaseViewHolder>(R.layout.item_study_chapter_test) {

        /**
         * can_use 1 shows the title and makes the tile open the exam at url + "&show_model=MB".
         * Otherwise the tile shows time_tip and tapping it only toasts.
         */
        override fun convert(helper: BaseViewHolder, item: BeanBtList?) {
            if (item?.can_use == 1){
                helper.setText(R.id.tv_test,item.title)
            } else {
                helper.setText(R.id.tv_test,item?.time_tip)
            }
            // Keys "K" and "S" use built-in icons. Every other key loads the remote image from
            // item.image.
            when (item?.key) {
                /* 知识测试 */
                "K" -> {
                    Glide.with(context).load(R.drawable.ic_chapter_test_knowlege).into(helper.getView<ImageView>(R.id.iv_test))
                }
                /* 技能测试 */
                "S" -> {
                    Glide.with(context).load(R.drawable.ic_chapter_test_skilled).into(helper.getView<ImageView>(R.id.iv_test))
                }
                else -> {
                    Glide.with(context).load(item?.image).into(helper.getView<ImageView>(R.id.iv_test))
                }
            }
            // The history link appears only when history.is_show is 1. It passes d_type, d_data
            // and the MB test url to the history list.
            if (item?.history?.is_show == 1) {
                helper.setVisible(R.id.linear_history,true)
                helper.getView<LinearLayout>(R.id.linear_history).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("d_type",item.history.d_type)
                    bundle.putString("d_data",item.history.d_data)
                    bundle.putString("testUrl",item.url + "&show_model=MB")
                    bundle.putString("can_use",item.can_use.toString())//  0 暂时不能进入  1 免费
                    bundle.putString("title",item.title)
                    StudyNavigator.openHistoryList(context,bundle)
                }
            } else {
                helper.setVisible(R.id.linear_history,false)
            }
            helper.itemView.onClick {
                if (item?.can_use == 1) {
                    val bundle = Bundle()
                    bundle.putString("url",item.url + "&show_model=MB")
                    StudyNavigator.openExam(context,bundle)
                } else {
                    this@GuideFragment.context?.let {
                        Toast.makeText(it, "暂时无法进入", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    //上次学到
    private fun getHistoryList(
        d_type: String,
        d_data: String,
        sc_id: String,
        ed_id: String,
        un_id: String,
        as_id: String
    ) {
        // On success, opens the last entry of the first type list with "&quickReview=1" appended.
        // For example, a list of 3 entries uses index 2. A failure toasts the message only when it
        // is non-null.
        PGHttpHelper.getHistoryList(d_type, d_data, sc_id, ed_id, un_id, as_id, { allHistory ->
            val bundle = Bundle()
            bundle.putString("url", allHistory.type_list[0].list[allHistory.type_list[0].list.size - 1].review_url + "&quickReview=1")
            context?.let { StudyNavigator.openExam(it, bundle) }
        },{ msg ->
            if (msg != null) {
                context?.let {
                    Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Runs on the main thread. A refresh message sets isExpand for the rest of this fragment's
     * life, so every later fetch, including reward refreshes, re-expands the current group.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(message: MessageEvent) {
        if (message.message == "refreshUnit" || message.message ==  "refreshPadUnit") {
            isExpand = true
            getCpackData(mScId , mType, requireContext())
        }
    }


    /**
     * Unregisters from EventBus before the base class tears down, and only if currently
     * registered.
     */
    override fun onDestroy() {
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Ignores pos and refetches everything, so the claimed reward tag is redrawn from server data.
     */
    override fun refreshRewardMsg(pos: Int) {
        getCpackData(mScId, mType, requireContext())
    }

    override fun initLayoutRes(): Int = R.layout.fragment_guide

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }
}

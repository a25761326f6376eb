/*
 * Shows a pull-to-refresh study list whose layout is fixed at creation by mIsExp. Mode 0 builds a
 * mixed list of dream, feed, class and course rows. Mode 2 lists tool courses from getAppTool. Any
 * other value lists courses with optional banner and gift headers. A load starts from initData, a
 * pull, a matching EventBus message or a successful delay. The success callback stores pieces of
 * the response in fields, and getStudyData turns them into rows for the adapter. Inner adapters
 * bind each row type and size their images from the screen width.
 */
package com.study.mobile

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.Constants
import com.common.base.BaseFragment
import com.common.event.ExamRefreshTarget
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.manager.FlowLayoutManager
import com.common.util.NetWorkUtils
import com.common.util.SPUtilsOld
import com.common.util.ToastUtils
import com.common.util.WeChatUtil
import com.common.view.AskQuestionDialogFragment
import com.common.view.CourseDelayDialogFragment
import com.common.view.CourseRemindDialogFragment
import com.ralrodor.bean.BeanCardList
import com.ralrodor.bean.BeanStepList
import com.ralrodor.bean.BeanStudyClassList
import com.ralrodor.bean.BeanStudyCourseList
import com.ralrodor.bean.BeanStudyFeedBtn
import com.ralrodor.bean.BeanSubBanner
import com.ralrodor.bean.BeanSynData
import com.ralrodor.bean.BeanTryDelay
import com.ralrodor.bean.BeanTyCourseList
import com.ralrodor.bean.BeanUserDream
import com.ralrodor.bean.BeanVideoData
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.scwang.smart.refresh.header.ClassicsHeader
import com.study.R
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.android.synthetic.main.fragment_study_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Expects newInstance to set mSuId, mTitle and mIsExp before the view is created. initFragmentView
 * picks the adapter from mIsExp once, and the row and empty-view rules read mTitle.
 */
class CourseListFragment : BaseFragment(), CourseDelayDialogFragment.ICourseDelayOnClickListener,
    CourseRemindDialogFragment.ICourseRemindOnClickListener, AskQuestionDialogFragment.IAskQuestionOnClickListener {

    /**
     * Passed unchanged as the first argument of the getStudyList request.
     */
    var mSuId: Int = 0
    /**
     * Selects which rows getStudyData builds and which empty view getStudyList shows. It is
     * compared with the exact strings "最近在学" and "任务"; any other value means course rows only.
     */
    private var mTitle: String = ""
    /**
     * These four values are always 1 and go as-is to getStudyList after mSuId and mCourseStatus.
     */
    private val mGetCard = 1
    private val mGetDream = 1
    private val mGetSyn = 1
    private val mMergeSubject = 1
    /**
     * Mode switch: 2 uses StudyToolAdapter and getAppTool, 0 uses StudyListAdapter, and every
     * other value uses CourseAdapter. Only the lateinit adapter for the current mode is ever
     * assigned, which is why studyAdapter is guarded with isInitialized checks.
     */
    private var mIsExp = 0
    private lateinit var studyAdapter: StudyListAdapter
    private lateinit var courseAdapter: CourseAdapter
    /**
     * Nullable because it exists only in mode 2; getAppTool reaches it with a safe call.
     */
    private var toolAdapter: StudyToolAdapter? = null
    /**
     * These hold parts of the latest successful study list response and are read by getStudyData.
     * Each is null until the first success.
     */
    private var mDreamData: BeanUserDream? = null
    private var mSynData: BeanSynData? = null
    /**
     * Public, and replaced from try_delay_tip on every successful study list response.
     */
    var mTryDelay: BeanTryDelay? = null
    private var mStudyFeedBtn: BeanStudyFeedBtn? = null
    /**
     * Backed by the SPUtilsOld delegate under Constants.AGREEMENT.COURSE_STATUS with default 0,
     * and sent as the second argument of getStudyList.
     */
    private var mCourseStatus : Int  by SPUtilsOld(Constants.AGREEMENT.COURSE_STATUS, 0)

    /**
     * Built on first use from the synthetic refresh_studyList view, so it must not be touched
     * before the fragment's view exists. initData and both request helpers use it to switch
     * between the loading, error and content states.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(refresh_studyList)
    }

    /**
     * Both lists start empty, so getStudyData returns no rows when initFragmentView builds the
     * adapter before any response arrives.
     */
    private var mHomeworkData: List<BeanStudyClassList> = ArrayList()
    private var mCourseData: List<BeanStudyCourseList> = ArrayList()

    /**
     * Read through SPUtilsOld under its key and sent to LXHttpHelper.getScan by checkParentWx.
     */
    private val authCookie: String by SPUtilsOld("auth_cookie", "")
    /**
     * Opened by courseRemindAction. Nothing in this class assigns it, so it is set from outside.
     */
    var browseUrl = ""

    /**
     * These base-class hooks are left empty; loading starts from initData instead.
     */
    override fun lazyLoadData() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun lazyInit() {
    }

    /**
     * When offline, only the error view with a retry action is shown, and no request is made until
     * retry is tapped. When online, the loading view shows and the mode's request starts at once.
     * Both paths pick getAppTool for mode 2 and getStudyList otherwise.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(context)) {
            loadHelper.showNetError {
                loadHelper.showLoading()
                if (mIsExp == 2) {
                    getAppTool()
                } else {
                    getStudyList(requireContext())
                }
            }
        } else {
            loadHelper.showLoading()
            if (mIsExp == 2) {
                getAppTool()
            } else {
                getStudyList(requireContext())
            }
        }
    }

    /**
     * Must run before any getStudyList response arrives, because that callback calls studyAdapter
     * or courseAdapter without further checks in mode 0 and the course mode.
     */
    override fun initFragmentView(view: View) {
        // Registers this fragment with the three dialog classes, whose listener interfaces it
        // implements.
        AskQuestionDialogFragment.setAskQuestion(this)
        // The isRegistered check avoids registering twice when the view is rebuilt, which EventBus
        // rejects with an exception. onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        CourseDelayDialogFragment.setCourseDelay(this)
        CourseRemindDialogFragment.setCourseRemind(this)

        when (mIsExp) {
            2 -> {
                toolAdapter = StudyToolAdapter(requireContext())
                rv_studyList.layoutManager = LinearLayoutManager(requireContext())
                rv_studyList.adapter = toolAdapter
            }
            0 -> {
                // 最近在学 分类
                val studyData = getStudyData()
                studyAdapter = StudyListAdapter(requireContext(), studyData)
                rv_studyList.layoutManager = LinearLayoutManager(context)
                rv_studyList.adapter = studyAdapter
            }
            else -> {
                courseAdapter = CourseAdapter(requireContext())
                rv_studyList.layoutManager = LinearLayoutManager(context)
                rv_studyList.adapter = courseAdapter
            }
        }

        refresh_studyList.setRefreshHeader(ClassicsHeader(context))
        refresh_studyList.setEnableRefresh(true)
        // A pull reloads by mode, just as initData does, and then notifies the companion callback
        // if one was set.
        refresh_studyList.setOnRefreshListener {
            if (mIsExp == 2) {
                getAppTool()
            } else {
                getStudyList(requireContext())
            }
            // mCallback lives in the companion, so every instance's pull notifies the same
            // listener.
            mCallback?.upRefresh()
        }
    }

    /**
     * Both outcomes dismiss the loading view and end the refresh animation. On success, the tool
     * rows are replaced with it.list. On failure, the error view offers a retry that calls
     * getAppTool again, and a toast shows the message when there is one and the fragment still has
     * a context.
     */
    private fun getAppTool() {
        PGHttpHelper.getAppTool({
            loadHelper.dismiss()
            refresh_studyList.finishRefresh()
            toolAdapter?.setNewData(it.list)
        }, {
            loadHelper.dismiss()
            refresh_studyList.finishRefresh()
            loadHelper.showNetError {
                loadHelper.showLoading()
                getAppTool()
            }
            if (it != null && context != null) {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * On success, the response parts are cached in fields before any UI work, because getStudyData
     * reads those fields. The callback then chooses an empty view or footer, rebuilds the rows or
     * headers for the mode, and adds the placeholder scroll listener. The context parameter, taken
     * when the call starts, is used to inflate the headers and banners.
     */
    private fun getStudyList(context: Context) {
        PGHttpHelper.getStudyList(mSuId,mCourseStatus, mGetCard, mGetDream, mGetSyn, mMergeSubject, studyList@{
            // Kept so the gift button's tap handler can receive the whole response, not just
            // try_data.
            val studyData = it
            loadHelper.dismiss()
            refresh_studyList.finishRefresh()
            mDreamData = it.user_dream
            mSynData = it.syn_data
            mTryDelay = it.try_delay_tip
            mStudyFeedBtn = it.study_feed_button
            mCourseData = it.course_list
            mHomeworkData = it.class_list

            // These rules apply in mode 0 only. A 任务 list with no classes gets the empty layout.
            // Otherwise, any title except 最近在学 gets it when there are neither classes nor courses.
            // In all remaining cases, an empty course list only adds the no-data footer. Example:
            // title 最近在学 with classes but no courses fails both tests and ends in the footer
            // branch.
            if (::studyAdapter.isInitialized && it.class_list.isEmpty() && mTitle == "任务") {
                studyAdapter.setEmptyView(View.inflate(requireContext(), R.layout.layout_study_empty, null))
            } else if (::studyAdapter.isInitialized && it.course_list.isEmpty() && mTitle != "最近在学" && it.class_list.isEmpty()){
                studyAdapter.setEmptyView(View.inflate(requireContext(), R.layout.layout_study_empty, null))
            } else {
                if (it.course_list.isEmpty() && ::studyAdapter.isInitialized) {
                    studyAdapter.setFooterView(
                        View.inflate(
                            requireContext(),
                            R.layout.state_ui_no_data,
                            null
                        )
                    )
                }
            }

            // Mode 0 first rebuilds the subject banner header, then the rows from the fields
            // cached just above.
            when(mIsExp) {
                0 -> {
                    updateSubjectBanner(context, it.subject_video_data)
                    studyAdapter.setNewData(getStudyData())
                }
                // In mode 2 the tool list comes from getAppTool, so this response stops here.
                2 -> return@studyList
                else -> {
                    // In the course mode, rows come from try_data. All headers are removed first,
                    // so each response adds at most one banner and one gift header instead of
                    // stacking them.
                    val data = courseAdapter
                    data.setNewData(it.try_data.course_list)
                    data.removeAllHeaderView()
                    // The banner header goes to index 0 only when banner_button.is_show is 1. Its
                    // close button removes it until the next response rebuilds the headers.
                    if (it.try_data.banner_button.is_show == 1) {
                        val headerViewBanner = View.inflate(context, R.layout.layout_course_banner, null)

                        val mBanner = headerViewBanner.findViewById<Banner>(R.id.mBanner)

                        headerViewBanner.find<View>(R.id.iv_close).onClick {
                            courseAdapter.removeHeaderView(headerViewBanner)
                        }

                        val videoAdapter = VideoBannerAdapter(context)
                        val indicator = IndicatorView(context)
                        // The selected dot is drawn with ratio 3 against 2 for the others;
                        // unselected dots are semi-transparent white and the selected one opaque
                        // white.
                        indicator.setIndicatorRatio(2f)
                            .setIndicatorRadius(2f)
                            .setIndicatorSelectedRatio(3f)
                            .setIndicatorSelectedRadius(2f)
                            .setIndicatorSpacing(4f)
                            .setIndicatorColor(Color.parseColor("#66FFFFFF"))
                            .setIndicatorSelectorColor(Color.parseColor("#FFFFFF"))
                            .setIndicatorStyle(2)
                        mBanner.setIndicator(indicator)
                        mBanner.setAdapter(videoAdapter)
                        videoAdapter.setNewData(it.try_data.banner_button.video_data)

                        courseAdapter.addHeaderView(headerViewBanner, 0)
                    }
                    // The gift header goes to index 1 and shows title, desc and the step list. The
                    // get button shows only when reword_button.is_show is 1. Only when can_use is
                    // also 1 does it get the finished background and a tap handler, which receives
                    // the full response.
                    if (it.try_data.gift_button.is_show == 1) {
                        val headerViewGift = View.inflate(context, R.layout.layout_course_gift, null)

                        headerViewGift?.find<TextView>(R.id.tv_giftName)?.text = it.try_data.gift_button.title

                        headerViewGift?.find<TextView>(R.id.tv_giftDesc)?.text = it.try_data.gift_button.desc

                        if (it.try_data.gift_button.reword_button.is_show == 1) {
                            headerViewGift?.find<TextView>(R.id.tv_getGift)?.visibility = VISIBLE
                            if (it.try_data.gift_button.reword_button.can_use == 1) {
                                headerViewGift?.find<TextView>(R.id.tv_getGift)?.setBackgroundResource(R.drawable.ic_course_get_gift_finished)
                                headerViewGift?.find<TextView>(R.id.tv_getGift)?.onClick {
                                    onStudyListGiftClick(studyData, this@CourseListFragment)
                                }
                            } else {
                                headerViewGift?.find<TextView>(R.id.tv_getGift)?.setBackgroundResource(R.drawable.ic_course_get_gift_unfinished)
                            }
                        } else {
                            // INVISIBLE rather than GONE, so the header layout keeps the button's
                            // space.
                            headerViewGift?.find<TextView>(R.id.tv_getGift)?.visibility = View.INVISIBLE
                        }

                        val mRecycler = headerViewGift?.find<RecyclerView>(R.id.rv_giftContent)
                        val mAdapter = GiftAdapter(context)
                        mRecycler?.layoutManager = LinearLayoutManager(context)
                        mRecycler?.adapter = mAdapter
                        mAdapter.setNewData(it.try_data.gift_button.step_list)

                        courseAdapter.addHeaderView(headerViewGift, 1)
                    }
                }
            }

            // Reached in mode 0 and the course mode, but not in mode 2, which returned earlier.
            // requireView throws if the view is gone by the time the response arrives.
            requireView().findViewById<RecyclerView>(R.id.rv_studyList).addOnScrollListener(CoursePlaceholderScrollListener(this@CourseListFragment))

        }, {
            // On failure, the loading view is dismissed and the error view offers a retry that
            // reloads with a fresh context. A toast shows the message only when it is non-null and
            // the fragment still has a context.
            if (loadHelper != null) {
                loadHelper.dismiss()
                loadHelper.showNetError {
                    loadHelper.showLoading()
                    getStudyList(requireContext())
                }
                val fragmentContext = this@CourseListFragment.context
                if (it != null && fragmentContext != null) {
                    Toast.makeText(fragmentContext, it, Toast.LENGTH_SHORT).show()
                }
            }
        })

    }

    /**
     * Builds the StudyListAdapter rows in a fixed order from the cached fields. For 最近在学, the
     * order is: the dream when present, the syn and feed rows only when their show flag is 1, then
     * all classes, then all courses. 任务 takes classes only, and any other title takes courses
     * only. Example: dream present, syn hidden, feed shown, 2 classes and 3 courses give 7 rows.
     */
    private fun getStudyData() : List<MultiItemEntity> {
        val list = ArrayList<MultiItemEntity>()
        list.clear()
        when (mTitle) {
            "最近在学" -> {
                if (mDreamData != null) {
                    list.add(mDreamData!!)
                }
                if (mSynData?.isShow == 1) {
                    list.add(mSynData!!)
                }
                if (mStudyFeedBtn?.is_show == 1) {
                    list.add(mStudyFeedBtn!!)
                }
                for (index in 0 until mHomeworkData.size){
                    list.add(mHomeworkData[index])
                }
                for(index in 0 until mCourseData.size){
                    list.add(mCourseData[index])
                }
            }
            "任务" -> {
                for (index in 0 until mHomeworkData.size){
                    list.add(mHomeworkData[index])
                }
            }
            else -> {
                for(index in 0 until mCourseData.size){
                    list.add(mCourseData[index])
                }
            }
        }
        return list
    }

    /**
     * 动态计算出正确的数值
     * @param number: Float 需要转换成的数值
     * @param size: Int 有几个数组
     */
    private fun convertToDynamicArray(number: Float, size: Int): FloatArray {
        // The negated form also rejects NaN, since NaN >= 0 is false.
        if (!(number >= 0)) {
            throw IllegalArgumentException("Number must be non-negative")
        }
        // 动态创建数组
        val array = FloatArray(size)
        // Every slot except the last takes at most 1, and that amount is subtracted as the loop
        // goes. Whatever is left lands in the last slot. size must be at least 1, or array[size -
        // 1] is out of range.
        var remaining = number
        for (i in 0 until size - 1) {
            array[i] = minOf(1f, remaining)
            remaining -= array[i]
        }

        // 处理最后一个数组
        array[size - 1] = remaining

        // 四舍五入到0.1小数
        var roundedArray = array.map { value ->
            (Math.round(value * 10) / 10.toFloat()) // 取整到0.1小数
        }

        // Example: number 3.46 with size 5 gives 1, 1, 1, 0.46, 0 before rounding and 1, 1, 1,
        // 0.5, 0 after, since 4.6 rounds to 5. StarAdapter draws these as three filled, one middle
        // and one empty icon.
        return roundedArray.toFloatArray()
    }

    /**
     * 最近在学
     */
    inner class StudyListAdapter(val context: Context, data: List<MultiItemEntity>): BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data){

        /**
         * Types 1 and 4 share item_study_apply. convert tells them apart by view type, reading
         * BeanSynData for type 1 and BeanStudyFeedBtn for type 4.
         */
        init {
            addItemType(0, R.layout.item_study_dream)
            addItemType(1, R.layout.item_study_apply)
            addItemType(2, R.layout.item_study_homework)
            addItemType(3, R.layout.item_study_course)
            addItemType(4, R.layout.item_study_apply)
        }

        /**
         * The item is cast according to the holder's view type. Each bean's item type must
         * therefore match its slot here, or the cast fails with ClassCastException.
         */
        public override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
            when (helper.itemViewType) {
                0 -> {
                    var mDreamData = (item as BeanUserDream)
                    var ivDream = helper.getView<ImageView>(R.id.iv_dreamBg) //梦想背景

                    val ll_noDream = helper.getView<ConstraintLayout>(R.id.constraint_noDream) //未达成源梦想
                    val ll_haveDream = helper.getView<ConstraintLayout>(R.id.constraint_haveDream) //已达成梦想
                    // When isShow is 1, the dream card shows and the placeholder hides. Any other
                    // value shows the placeholder, whose tap goes to StudyListDreamClick2.
                    if (mDreamData.isShow == 1) {
                        ll_haveDream.visibility = VISIBLE
                        ll_noDream.visibility = GONE
                        helper.setText(R.id.tv_dream, mDreamData.title)
                        helper.setText(R.id.tv_dreamPace, mDreamData.text)

                        var mDreamlayoutParams = ivDream.layoutParams as ConstraintLayout.LayoutParams
                        // The width is the screen width minus 30dp, and the height is 0.39 of
                        // that. Example: a 1080px screen at density 3 gives 990 by 386.
                        mDreamlayoutParams.width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30.toFloat())
                        mDreamlayoutParams.height =  (mDreamlayoutParams.width * 0.39).toInt()
                        ivDream.layoutParams = mDreamlayoutParams
                        Glide.with(context)
                            .load(mDreamData.pic_url)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                            .into(ivDream)

                        ivDream.onClick { StudyListDreamClick().onClick() }
                    } else {
                        ll_haveDream.visibility = GONE
                        ll_noDream.visibility = VISIBLE
                        ll_noDream.onClick { StudyListDreamClick2().onClick() }
                    }
                }
                1 -> {
                    var mSynData = (item as BeanSynData)
                    var viewFlipper = helper.getView<ViewFlipper>(R.id.mViewFlipper)
                    var viewFlipperLayoutParamas = viewFlipper.layoutParams
                    // Same 30dp inset as the dream card, with a height of 0.21 of the width, so a
                    // 990px width gives 207px.
                    viewFlipperLayoutParamas.width =  ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30.toFloat())
                    viewFlipperLayoutParamas.height = (viewFlipperLayoutParamas.width * 0.21).toInt()
                    viewFlipper.layoutParams = viewFlipperLayoutParamas

                    // Old pages are removed first, since a reused holder may still hold pages from
                    // an earlier bind. One page is then inflated per list entry, filled from words
                    // and avator, and flipping starts. An empty list hides the flipper and stops
                    // it.
                    if (mSynData.list.isNotEmpty()){
                        viewFlipper.visibility = VISIBLE
                        viewFlipper.removeAllViews()
                        for (i in 0 until mSynData.list.size) {
                            var inflate = LayoutInflater.from(context).inflate(R.layout.item_study_apply_list, null)
                            var tvApply = inflate.findViewById<TextView>(R.id.tv_apply)
                            var civApply = inflate.findViewById<CircleImageView>(R.id.civ_apply)

                            tvApply.text = (mSynData.list[i]).words
                            Glide.with(context).load((mSynData.list[i]).avator).into(civApply)
                            viewFlipper.addView(inflate)
                        }
                        viewFlipper.startFlipping()
                    } else {
                        viewFlipper.visibility = GONE
                        viewFlipper.stopFlipping()
                    }
                }
                2 -> {
                    var mClassData = (item) as BeanStudyClassList
                    var ivHomeworkBG = helper.getView<ImageView>(R.id.iv_homeworkBG)
                    var ivHomework = helper.getView<ImageView>(R.id.iv_homework)

                    var mHomeworkLayoutParams = ivHomeworkBG.layoutParams as ConstraintLayout.LayoutParams
                    // The background is the screen width minus 30dp by 0.45 of that: 990 by 445 on
                    // a 1080px screen at density 3.
                    mHomeworkLayoutParams.width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30.toFloat())
                    mHomeworkLayoutParams.height = (mHomeworkLayoutParams.width * 0.45).toInt()
                    ivHomeworkBG.layoutParams = mHomeworkLayoutParams

                    var mIvLayoutParams = ivHomework.layoutParams as ConstraintLayout.LayoutParams
                    // The cover is 0.24 of the screen width, with height 1.43 times the width, so
                    // a 1080px screen gives 259 by 370.
                    mIvLayoutParams.width = (ScreenUtils.getAppScreenWidth() * 0.24).toInt()
                    mIvLayoutParams.height = (mIvLayoutParams.width * 1.43).toInt()
                    ivHomework.layoutParams = mIvLayoutParams

                    Glide.with(context)
                        .load(mClassData.mb_bg_image)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10.toFloat()))))
                        .into(ivHomeworkBG)

                    Glide.with(context)
                        .load(mClassData.cover_url)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10.toFloat()))))
                        .into(ivHomework)
                    helper.setText(R.id.tv_title, mClassData.title)

                    helper.setText(R.id.tv_teacher, "教师：" + mClassData.tch_name)
                    //剩余任务数

                    if (mClassData.work_num > 0) {
                        // A positive work_num shows the count. Zero or less switches the
                        // background drawable and shows a no-task text instead.
                        helper.setText(R.id.tv_surplusHomework, "有"+mClassData.work_num + "个任务")
                    } else {
                        helper.setBackgroundRes(
                            R.id.tv_surplusHomework,
                            R.drawable.shape_solid_cfcfd6_corners_10
                        )
                        helper.setText(R.id.tv_surplusHomework, "暂无任务")
                    }
                    helper.setText(R.id.tv_goStudy, "进入班级")

                    // A tap hands the class data and this adapter to StudyListHomeworkClick.
                    helper.itemView.onClick {
                        StudyListHomeworkClick(mClassData, this@StudyListAdapter).onClick()
                    }
                }
                3 -> {
                    val mCourseData = item as BeanStudyCourseList
                    var ivCourseBG = helper.getView<ImageView>(R.id.iv_studyBG)
                    var ivCourse = helper.getView<ImageView>(R.id.iv_study)

                    // Same cover sizing as the homework row: 0.24 of the screen width with a 1.43
                    // height ratio.
                    var mCourseLayoutParams = ivCourse.layoutParams as ConstraintLayout.LayoutParams
                    mCourseLayoutParams.width = (ScreenUtils.getAppScreenWidth() * 0.24).toInt()
                    mCourseLayoutParams.height = (mCourseLayoutParams.width * 1.43).toInt()
                    ivCourse.layoutParams = mCourseLayoutParams

                    Glide.with(context)
                        .load(mCourseData.course_bg_image.phone_img)
                        .apply(
                            RequestOptions.bitmapTransform(
                                RoundedCorners(
                                    SizeUtils.dp2px(
                                        16.toFloat()
                                    )
                                )
                            )
                        )
                        .into(ivCourseBG)

                    Glide.with(context)
                        .load(mCourseData.cover_url)
                        .apply(
                            RequestOptions.bitmapTransform(
                                RoundedCorners(
                                    SizeUtils.dp2px(
                                        10.toFloat()
                                    )
                                )
                            )
                        )
                        .into(ivCourse)
                    helper.setText(R.id.tv_title, mCourseData.title)

                    helper.setText(R.id.tv_surplusDay, mCourseData.desc_vip)

                    // Tags are bound only when trait_button.is_show is 1, using a new tag adapter
                    // in a flow layout on each bind.
                    if (mCourseData.trait_button.is_show == 1) {
                        val rvCourseTag = helper.getView<RecyclerView>(R.id.rv_courseTag)
                        val tagAdapter = CourseTagAdapter()
                        rvCourseTag.layoutManager = FlowLayoutManager(context, true) //自定义流式布局
                        rvCourseTag.adapter = tagAdapter
                        tagAdapter.setNewData(mCourseData.trait_button.list)
                    }

                    // The medal row holds a StudyMedalAdapter fixed at six slots, in a horizontal
                    // list that cannot scroll.
                    var rvMedal = helper.getView<RecyclerView>(R.id.rv_medal)
                    val mStudyMedalAdapter = StudyMedalAdapter(context, 6)

                    rvMedal.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                        override fun canScrollHorizontally(): Boolean = false
                    }
                    rvMedal.itemAnimator = DefaultItemAnimator()
                    mStudyMedalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                    rvMedal.adapter = mStudyMedalAdapter
                    mStudyMedalAdapter.setNewData(mCourseData.card_list)
                    // civ_more gets true from setGone and a tap handler only when card_list has
                    // more than six entries, matching the six slots above.
                    if (mCourseData.card_list.size > 6) {
                        helper.setGone(R.id.civ_more, true)
                        helper.getView<View>(R.id.civ_more).onClick {
                            StudyListMedalClick(mCourseData, this@CourseListFragment).onClick()
                        }
                    } else {
                        helper.setGone(R.id.civ_more, false)
                    }

                    if (mCourseData.score_button.is_show == 1) {
                        helper.setText(R.id.tv_courseScore, mCourseData.score_button.score)

                        var rvStar = helper.getView<RecyclerView>(R.id.rvStar)
                        // score must parse as a float, or parseFloat throws NumberFormatException.
                        // Only scores above 0 are turned into five star values by
                        // convertToDynamicArray; otherwise rvStar is left as it was.
                        var score = java.lang.Float.parseFloat(mCourseData.score_button.score)
                        if (score > 0) {
                            var mStarAdapter = StarAdapter(context)
                            rvStar.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            rvStar.adapter = mStarAdapter
                            var starList =  convertToDynamicArray(score, 5).toMutableList()
                            starList.toString()
                            mStarAdapter.setNewData(starList)
                        }
                    }

                    // When tip_button is shown, its text replaces desc_vip in tv_surplusDay and
                    // link_button's text labels tv_goStudy. When it is hidden, tv_surplusDay
                    // becomes INVISIBLE and keeps its space.
                    if (mCourseData.tip_button.is_show == 1) {
                        helper.setText(R.id.tv_surplusDay, mCourseData.tip_button.text)

                        helper.setText(R.id.tv_goStudy, mCourseData.link_button.text)

                        var tv = helper.getView<TextView>(R.id.tv_surplusDay)
                        tv.visibility = VISIBLE
                        // The left icon is chosen by type. setBounds is needed because
                        // setCompoundDrawables draws with the drawable's current bounds, which
                        // start empty. A type outside these three leaves the icon as it was.
                        when (mCourseData.tip_button.type) {
                            "default" -> {
                                var drawable = resources.getDrawable(R.drawable.ic_status_default)
                                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                                tv.setCompoundDrawables(drawable, null, null, null)
                            }
                            "warning" -> {
                                var drawable = resources.getDrawable(R.drawable.ic_status_warning)
                                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                                tv.setCompoundDrawables(drawable, null, null, null)
                            }
                            "danger" -> {
                                var drawable = resources.getDrawable(R.drawable.ic_status_danger)
                                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                                tv.setCompoundDrawables(drawable, null, null, null)
                            }
                        }
                    } else {
                        var tv = helper.getView<TextView>(R.id.tv_surplusDay)
                        tv.visibility = INVISIBLE
                    }

                    // A tap hands the course, the fragment and this adapter to
                    // StudyListAdapterClickAction.
                    helper.itemView.onClick {
                        StudyListAdapterClickAction(mCourseData, this@CourseListFragment, this@StudyListAdapter).onClick()
                    }
                }

                4 -> {
                    // Same flipper logic as type 1, but each page shows text and avatar from the
                    // feed button list.
                    var mStudyFeedBtn = (item as BeanStudyFeedBtn)
                    var viewFlipper = helper.getView<ViewFlipper>(R.id.mViewFlipper)
                    var viewFlipperLayoutParamas = viewFlipper.layoutParams
                    viewFlipperLayoutParamas.width =  ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30.toFloat())
                    viewFlipperLayoutParamas.height = (viewFlipperLayoutParamas.width * 0.21).toInt()
                    viewFlipper.layoutParams = viewFlipperLayoutParamas

                    if (mStudyFeedBtn.list.isNotEmpty()){
                        viewFlipper.visibility = VISIBLE
                        viewFlipper.removeAllViews()
                        for (i in 0 until mStudyFeedBtn.list.size) {
                            var inflate = LayoutInflater.from(context).inflate(R.layout.item_study_apply_list, null)
                            var tvApply = inflate.findViewById<TextView>(R.id.tv_apply)
                            var civApply = inflate.findViewById<CircleImageView>(R.id.civ_apply)

                            tvApply.text = (mStudyFeedBtn.list[i]).text
                            Glide.with(context).load((mStudyFeedBtn.list[i]).avatar).into(civApply)
                            viewFlipper.addView(inflate)
                        }
                        viewFlipper.startFlipping()
                    } else {
                        viewFlipper.visibility = GONE
                        viewFlipper.stopFlipping()
                    }
                }
            }


        }
    }

    /**
     * 正在学任务Item
     */
    inner class CourseAdapter(val context: Context) : BaseQuickAdapter<BeanStudyCourseList, BaseViewHolder>(
        R.layout.item_study_course) {

        /**
         * Binds the same course layout with the same steps as StudyListAdapter's type 3 branch.
         * Only the targets differ: CourseAdapterMedalClick and CourseAdapterClickAction.
         */
        public override fun convert(helper: BaseViewHolder, item: BeanStudyCourseList?) {
            // A null item fails this non-null cast.
            val mCourseData = item as BeanStudyCourseList
            var ivCourseBG = helper.getView<ImageView>(R.id.iv_studyBG)
            var ivCourse = helper.getView<ImageView>(R.id.iv_study)

            var mCourseLayoutParams = ivCourse.layoutParams as ConstraintLayout.LayoutParams
            mCourseLayoutParams.width = (ScreenUtils.getAppScreenWidth() * 0.24).toInt()
            mCourseLayoutParams.height = (mCourseLayoutParams.width * 1.43).toInt()
            ivCourse.layoutParams = mCourseLayoutParams

            Glide.with(context)
                .load(mCourseData.course_bg_image.phone_img)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(16.toFloat()))))
                .into(ivCourseBG)

            Glide.with(context)
                .load(mCourseData.cover_url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10.toFloat()))))
                .into(ivCourse)
            if (mCourseData.score_button.is_show == 1) {
                helper.setText(R.id.tv_courseScore, mCourseData.score_button.score)
            }
            helper.setText(R.id.tv_title, mCourseData.title)

            helper.setText(R.id.tv_surplusDay, mCourseData.desc_vip)

            if (mCourseData.trait_button.is_show == 1) {
                val rvCourseTag = helper.getView<RecyclerView>(R.id.rv_courseTag)
                val tagAdapter = CourseTagAdapter()
                rvCourseTag.layoutManager = FlowLayoutManager(context, true) //自定义流式布局
                rvCourseTag.adapter = tagAdapter
                tagAdapter.setNewData(mCourseData.trait_button.list)
            }


            //勋章
            var rvMedal = helper.getView<RecyclerView>(R.id.rv_medal)
            val mStudyMedalAdapter = StudyMedalAdapter(context, 6)

            rvMedal.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean = false
            }
            rvMedal.itemAnimator = DefaultItemAnimator()
            mStudyMedalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            rvMedal.adapter = mStudyMedalAdapter
            mStudyMedalAdapter.setNewData(mCourseData.card_list)
            // Same six-slot rule as the medal row above: only more than six cards enable civ_more
            // and its tap.
            if (mCourseData.card_list.size > 6) {
                helper.setGone(R.id.civ_more, true)
                helper.getView<View>(R.id.civ_more).onClick {
                    CourseAdapterMedalClick(mCourseData, this@CourseListFragment).onClick()
                }
            } else {
                helper.setGone(R.id.civ_more, false)
            }

            if (mCourseData.score_button.is_show == 1) {
                helper.setText(R.id.tv_courseScore, mCourseData.score_button.score)

                var rvStar = helper.getView<RecyclerView>(R.id.rvStar)
                // Same parsing rule: a non-numeric score throws, and only a score above 0 fills
                // the stars.
                var score = java.lang.Float.parseFloat(mCourseData.score_button.score)
                if (score > 0) {
                    var mStarAdapter = StarAdapter(context)
                    rvStar.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    rvStar.adapter = mStarAdapter
                    var starList =  convertToDynamicArray(score, 5).toMutableList()
                    starList.toString()
                    mStarAdapter.setNewData(starList)
                }
            }

            // Same tip handling as type 3: shown tips replace the day text, and hidden ones make
            // it INVISIBLE.
            if (mCourseData.tip_button.is_show == 1) {
                helper.setText(R.id.tv_surplusDay, mCourseData.tip_button.text)

                helper.setText(R.id.tv_goStudy, mCourseData.link_button.text)

                var tv = helper.getView<TextView>(R.id.tv_surplusDay)
                tv.visibility = VISIBLE
                when (mCourseData.tip_button.type) {
                    "default" -> {
                        var drawable = resources.getDrawable(R.drawable.ic_status_default)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        tv.setCompoundDrawables(drawable, null, null, null)
                    }
                    "warning" -> {
                        var drawable = resources.getDrawable(R.drawable.ic_status_warning)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        tv.setCompoundDrawables(drawable, null, null, null)
                    }
                    "danger" -> {
                        var drawable = resources.getDrawable(R.drawable.ic_status_danger)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        tv.setCompoundDrawables(drawable, null, null, null)
                    }
                }
            } else {
                var tv = helper.getView<TextView>(R.id.tv_surplusDay)
                tv.visibility = INVISIBLE
            }

            helper.itemView.onClick {
                CourseAdapterClickAction(mCourseData, this@CourseListFragment, this@CourseAdapter).onClick()
            }
        }
    }

    /**
     * 获取梦想gift
     */
    inner class GiftAdapter(val context: Context): BaseQuickAdapter<BeanStepList, BaseViewHolder>(R.layout.item_course_new_gift){
        public override fun convert(helper: BaseViewHolder, item: BeanStepList?) {
            // The icon reflects is_complete; any value other than 1, including a null item, shows
            // the unfinished icon.
            if (item?.is_complete == 1) {
                Glide.with(context)
                    .load(R.drawable.ic_course_gift_list_finished)
                    .into(helper.getView<ImageView>(R.id.iv_complete))
            } else {
                Glide.with(context)
                    .load(R.drawable.ic_course_gift_list_unfinished)
                    .into(helper.getView<ImageView>(R.id.iv_complete))
            }
            // layoutPosition counts from 0 inside rv_giftContent, so the first step reads 任务1:
            // followed by its title.
            helper.setText(R.id.tv_taskContent, "任务" + helper.layoutPosition.plus(1) + ":" + item?.title)

            // The first row shows iv_next instead of progress; every later row shows its own
            // progress text.
            if (helper.layoutPosition == 0) {
                helper.getView<ImageView>(R.id.iv_next).visibility = VISIBLE
                helper.getView<TextView>(R.id.tv_progress).visibility = INVISIBLE
            } else {
                helper.getView<ImageView>(R.id.iv_next).visibility = INVISIBLE
                helper.getView<TextView>(R.id.tv_progress).visibility = VISIBLE
                helper.setText(R.id.tv_progress, item?.progress)
            }

            // A tap hands the step, possibly null, and the fragment to GiftAdapterClick.
            helper.itemView.onClick {
                GiftAdapterClick(item, this@CourseListFragment).onClick()
            }
        }
    }

    /**
     * 获取梦想banner
     */
    inner class VideoBannerAdapter(val context: Context): BaseQuickAdapter<BeanVideoData, BaseViewHolder>(R.layout.item_course_video){
        public override fun convert(helper: BaseViewHolder, item: BeanVideoData?) {
            // Each image is requested at 343dp by 192dp and given 16dp rounded corners, with the
            // placeholder shown while it loads.
            Glide.with(context)
                .load(item?.image_url)
                .placeholder(R.drawable.ic_lx_placehold)
                .apply(RequestOptions().override(SizeUtils.dp2px(343.toFloat()), SizeUtils.dp2px(192f)))
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(16.toFloat()))))
                .into(helper.getView<ImageView>(R.id.iv_aboutVideo))

            helper.itemView.onClick {
                // A tap hands this row's item to openVideoBannerPlay.
                openVideoBannerPlay(item)
            }

        }
    }

    /**
     * 课程中心Banner
     */
    inner class SubjectBannerAdapter(val context: Context): BaseQuickAdapter<BeanSubBanner, BaseViewHolder>(R.layout.item_course_subject_banner){

        public override fun convert(helper: BaseViewHolder, item: BeanSubBanner?) {
            val bannerView = helper.getView<ImageView>(R.id.iv_bannerImg)
            // FIT_CENTER on the view and FitCenter in the transform keep the whole picture
            // visible. The corners are rounded after fitting.
            bannerView.scaleType = ImageView.ScaleType.FIT_CENTER
            Glide.with(context)
                .load(item?.data?.pic_phone)
                .placeholder(R.drawable.ic_lx_placehold)
                .apply(RequestOptions().transform(FitCenter(), RoundedCorners(SizeUtils.dp2px(16.toFloat()))))
                .into(bannerView)

            helper.itemView.onClick {
                // A tap passes this adapter and the fragment to openSubjectBannerVideoList.
                openSubjectBannerVideoList(this@SubjectBannerAdapter, this@CourseListFragment)
            }
        }
    }

    /**
     * 更新学科banner
     */
    private fun updateSubjectBanner(context: Context, bannerData: BeanSubBanner?) {
       // Only mode 0 has studyAdapter, so every other mode returns here.
       if (!::studyAdapter.isInitialized) {
           return
       }
        // Headers are cleared before the check below. A null bannerData, is_show other than 1, or
        // a blank pic_phone therefore leaves no banner header at all.
        studyAdapter.removeAllHeaderView()
        val list = arrayListOf<BeanSubBanner>()
        // The list carries at most this one banner.
        if (bannerData?.is_show == 1 && bannerData.data?.pic_phone?.isNotBlank() == true) {
            list.add(bannerData)
        }
        if (bannerData?.is_show == 1 && list.isNotEmpty()) {
            val headerSubjectView = View.inflate(context, R.layout.layout_course_banner, null)
            val mBanner = headerSubjectView.findViewById<Banner>(R.id.mBanner)

            headerSubjectView.find<View>(R.id.iv_close).onClick {
                // Closing removes the header until the next response rebuilds it.
                studyAdapter.removeHeaderView(headerSubjectView)
            }

            val bannerAdapter = SubjectBannerAdapter(context)
            // The height is adjusted asynchronously once the first image has loaded.
            updateSubjectBannerHeight(mBanner, list.firstOrNull()?.data?.pic_phone)
            val indicator = IndicatorView(context)
            indicator.setIndicatorRatio(2f).setIndicatorRadius(2f).setIndicatorSelectedRatio(3f)
                .setIndicatorSelectedRadius(2f).setIndicatorStyle(3)
            mBanner.setIndicator(indicator)
            mBanner.setAdapter(bannerAdapter)
            bannerAdapter.setNewData(list)
            studyAdapter.addHeaderView(headerSubjectView, 0)
        }
    }

    /**
     * 更新学科banner高度
     */
    private fun updateSubjectBannerHeight(bannerView: Banner, imageUrl: String?) {
        // 从 imageUrl 加载第一张图片
        if (imageUrl.isNullOrBlank() == true) return
        // Glide.with(this) ties the load to the fragment's lifecycle. The bitmap itself is not
        // used; its arrival only sets the banner height to a quarter of its layout width, with
        // integer division, so 1000 gives 250.
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                    bannerView.getLayoutParams().height = bannerView.getLayoutParams().width / 4
                }
            })
    }

    /**
     * 流式标签
     */
    inner class CourseTagAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_course_tag){
        public override fun convert(helper: BaseViewHolder, item: String?) {
            // Each tag string is shown as-is.
            helper.setText(R.id.tv_courseTag, item)
        }
    }

    /**
     * 课程评分
     */
    inner class StarAdapter(val context: Context): BaseQuickAdapter<Float, BaseViewHolder>(R.layout.item_course_star){

        public override fun convert(helper: BaseViewHolder, item: Float?) {
            var star = helper.getView<ImageView>(R.id.iv_star)
            // Exactly 0 gives the empty icon and exactly 1 the filled icon. Any other value,
            // including a null item, gives the middle icon. Values arrive rounded to 0.1 by
            // convertToDynamicArray, so 0.96 shows filled and 0.04 shows empty.
            if (item == 0F) {
                Glide.with(context).load(R.drawable.ic_star_empty).into(star)
            } else if (item == 1F) {
                Glide.with(context).load(R.drawable.ic_star_fill).into(star)
            } else {
                Glide.with(context).load(R.drawable.ic_star_middle).into(star)
            }
        }
    }

    /**
     * 课程勋章
     * @param mItemMaxNum 显示的勋章个数
     */
    inner class StudyMedalAdapter(val context: Context, private val mItemMaxNum: Int): BaseQuickAdapter<BeanCardList, BaseViewHolder>(R.layout.item_study_medal){

        /**
         * Reports mItemMaxNum rows whatever the data size, so both course adapters get a fixed
         * six-slot medal row.
         */
        override fun getItemCount(): Int {
            return mItemMaxNum
        }

        public override fun convert(helper: BaseViewHolder, item: BeanCardList?) {
            // The medal picture is loaded into item_study_medal's civ_more view, not the course
            // row's.
            Glide.with(context)
                .load(item?.pic_url)
                .into(helper.getView<ImageView>(R.id.civ_more))
        }
    }

    /**
     * 体验工具
     */
    inner class StudyToolAdapter(val context: Context) : BaseQuickAdapter<BeanTyCourseList, BaseViewHolder>(
        R.layout.item_study_course){
        /**
         * A null holder is ignored. The item is read with safe calls, so a missing part binds null
         * instead of throwing.
         */
        public override fun convert(helper: BaseViewHolder?, item: BeanTyCourseList?) {
            if (helper == null) return
            helper.setText(R.id.tv_title, item?.title)
            helper.setText(R.id.tv_goStudy, item?.study_button?.title)
            Glide.with(context)
                .load(item?.course_bg_image?.phone_image)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(16.toFloat()))))
                .into(helper.getView<ImageView>(R.id.iv_studyBG))
            Glide.with(context)
                .load(item?.pic_url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(16.toFloat()))))
                .into(helper.getView<ImageView>(R.id.iv_study))
            // Tool rows always hide the medal list and the more button, and always use the default
            // status icon.
            helper.getView<RecyclerView>(R.id.rv_medal).visibility = GONE
            helper.getView<CircleImageView>(R.id.civ_more).visibility = GONE

            helper.setText(R.id.tv_surplusDay, item?.tip_button?.text)
            var drawable = resources.getDrawable(R.drawable.ic_status_default)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            helper.getView<TextView>(R.id.tv_surplusDay).setCompoundDrawables(drawable, null, null, null)

            if (item?.trait_button != null && item.trait_button.is_show == 1) {
                val rvCourseTag = helper.getView<RecyclerView>(R.id.rv_courseTag)
                val tagAdapter = CourseTagAdapter()
                rvCourseTag.layoutManager = FlowLayoutManager(context, true) //自定义流式布局
                rvCourseTag.adapter = tagAdapter
                tagAdapter.setNewData(item.trait_button.list)
            }

            // A present but non-numeric score throws from toFloat. A missing one leaves score
            // null, and no stars are bound.
            var score = item?.score_button?.score?.toFloat()
            helper.setText(R.id.tv_courseScore, score.toString())
            val rvStar = helper.getView<RecyclerView>(R.id.rvStar)
            if (score != null && score > 0) {
                var mStarAdapter = StarAdapter(context)
                rvStar.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                rvStar.adapter = mStarAdapter
                var starList =  convertToDynamicArray(score, 5).toMutableList()
                starList.toString()
                mStarAdapter.setNewData(starList)
            }

            helper.itemView.onClick {
                // A tap hands the item, this adapter and the fragment to onStudyToolClick.
                onStudyToolClick(item, this@StudyToolAdapter, this@CourseListFragment)
            }
        }

    }

    /**
     * Code 200 shows a toast and calls autoRefresh, whose refresh listener reloads the list and
     * calls upRefresh. Any other code shows desc when present. Every toast here needs the fragment
     * to still have a context.
     */
    override fun courseDelayAction(ctm_id: String) {
        PGHttpHelper.courseDelay(ctm_id, {
            if (it.code == 200) {
                //延期
                if (context != null) {
                    Toast.makeText(context, "延期成功~", Toast.LENGTH_SHORT).show()
                }
                refresh_studyList.autoRefresh()
            } else {
                if (it.desc != null && context != null) {
                    Toast.makeText(context, it.desc, Toast.LENGTH_SHORT).show()
                }
            }
        } , {
            if (it != null && context != null) {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Success handling lives in teacherMsgCallback, built from status, desc and this fragment. A
     * failure toasts the message.
     */
    fun getTeacherMsg(status: Int, desc: String) {
        PGHttpHelper.getTeacherMsg(teacherMsgCallback(status, desc, this), {
            if (it != null && context != null) {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The dialog's ask action is answered with the holiday message request.
     */
    override fun askQuestionAction() {
        getHolidayMsg()
    }

    /**
     * authCookie is sent to LXHttpHelper.getScan. Success does nothing here, and a failure toasts
     * the failure block's receiver while a context exists.
     */
    fun checkParentWx(){
        LXHttpHelper.getScan(authCookie, {
        }, {
            if (context != null) {
                Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Implemented by whatever is passed to setStudyList; upRefresh is called after each
     * pull-to-refresh starts its reload.
     */
    interface ILXStudyCallback{
        fun upRefresh()
    }

    /**
     * 获取假期通知
     */
    private fun getHolidayMsg() {
        // Code 200 opens a WeChat chat through WeChatUtil; context!! throws if the fragment has
        // been detached. Other codes show desc through ToastUtils, and failures are ignored.
        PGHttpHelper.holidayMsg({
            if (it.code == 200) {
                WeChatUtil.openWXChat(context!!)
            } else {
                ToastUtils.shortToast(it.desc)
            }
        }, {
        })
    }

    /**
     * Opens browseUrl with ACTION_VIEW. Any exception from building or starting the intent, such
     * as ActivityNotFoundException when no app can view it, is caught and printed.
     */
    override fun courseRemindAction() {
        try {
            val uri = Uri.parse(browseUrl)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) { //要显示的网页地址非法
            e.printStackTrace()
        }
    }

    /**
     * Unregisters from EventBus, balancing initFragmentView. The check skips the call when already
     * unregistered.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initLayoutRes(): Int = R.layout.fragment_study_list

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        // This runs on the main thread. Any of the listed messages reloads the list for the
        // instance's mode, while its view exists.
        if (view == null) {
            return
        }
        // ExamRefreshTarget.shouldRefresh is checked first with the "course" target; the three
        // literal messages must match exactly. Mode 2 reloads tools and the other modes reload the
        // study list, as initData does.
        if (ExamRefreshTarget.shouldRefresh(message, "course") || message.message == "allCourse" || message.message == "studyingCourse" || message.message == "refreshCourse") {
            if (mIsExp == 2) getAppTool() else getStudyList(requireContext())
        }
    }

    companion object {
        private const val STUDY = 1
        /**
         * Static, so one callback serves every instance, and it stays set until replaced.
         */
        private var mCallback: ILXStudyCallback? = null
        fun setStudyList(callback: ILXStudyCallback) {
            mCallback = callback
        }

        /**
         * Sets the fields directly on the new instance. isExp picks the mode read by
         * initFragmentView, initData and the reload paths, and title picks the row set.
         */
        fun newInstance(su_id: Int, title: String, isExp: Int): CourseListFragment {
            val fragment = CourseListFragment()
            fragment.mSuId = su_id
            fragment.mTitle = title
            fragment.mIsExp = isExp
            return fragment
        }
    }


}

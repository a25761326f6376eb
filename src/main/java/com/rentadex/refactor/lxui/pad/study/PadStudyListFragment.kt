/*
 * Shows a pull-to-refresh list of study items for one tab, loaded from the server by getStudyList.
 * Each response is stored in the dream, enrolment-reminder, class and course fields. getStudyData
 * then turns those fields into a mixed item list that StudyListAdapter draws with one of four
 * layouts. Pull-to-refresh, the listed EventBus messages and a successful course delay all reload
 * the list through getStudyList. The adapter is created empty in initFragmentView before initData
 * starts the first request, and loadHelper wraps the refresh layout, so both need the view to be
 * inflated first.
 */
package com.rentadex.refactor.lxui.pad.study

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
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
import com.common.Constants
import com.common.base.BaseFragment
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.SPUtilsOld
import com.common.view.CourseDelayDialogFragment
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.ralrodor.bean.BaseResp
import com.ralrodor.bean.BeanCardList
import com.ralrodor.bean.BeanStudyClassList
import com.ralrodor.bean.BeanStudyCourseList
import com.ralrodor.bean.BeanStudyList
import com.ralrodor.bean.BeanSynData
import com.ralrodor.bean.BeanSynDataList
import com.ralrodor.bean.BeanTryDelay
import com.ralrodor.bean.BeanUserDream
import com.ralrodor.pangu.PGHttpHelper
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.android.synthetic.main.fragment_pad_study_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Implements the delay dialog's listener; initFragmentView hands this instance to
 * CourseDelayDialogFragment through its static setter, so delay clicks come back to
 * courseDelayAction.
 */
class PadStudyListFragment : BaseFragment(),
    CourseDelayDialogFragment.ICourseDelayOnClickListener {

    /**
     * 延期的话会影响天数，要刷新列表
     */
    override fun courseDelayAction(ctm_id: String) {
        // Only code 200 counts as success; any other code shows the server's desc, or nothing when
        // desc is null. autoRefresh runs the refresh listener, which calls getStudyList and
        // mCallback.upRefresh. The context?.let guards skip the toast if the fragment is no longer
        // attached when the reply arrives.
        PGHttpHelper.courseDelay(ctm_id,
            { resp: BaseResp ->
                if (resp.getCode() == 200) {
                    context?.let { Toast.makeText(it, "延期成功~", Toast.LENGTH_SHORT).show() }
                    refresh_studyList.autoRefresh()
                } else {
                    resp.getDesc()?.let { desc ->
                        context?.let { Toast.makeText(it, desc, Toast.LENGTH_SHORT).show() }
                    }
                }
            },
            {
                it?.let { it1 -> context?.let { ctx -> Toast.makeText(ctx, it1, Toast.LENGTH_SHORT).show() } }
            })
    }

    /**
     * These values must match the addItemType calls in StudyListAdapter; convert draws COURSE in
     * its else branch, so any other view type would also be cast and drawn as a course.
     */
    object StudyListType {
        const val DREAM = 0    //我的梦想
        const val APPLY = 1    //报名提醒
        const val HOMEWORK = 2    //作业
        const val COURSE = 3    //我的课程
    }

    // persisted course status sent with the study list request
    private var mCourseStatus by SPUtilsOld<Int>(Constants.AGREEMENT.COURSE_STATUS, 0)
    /**
     * Set only by newInstance. mSuId is sent with the request. mTitle picks which sections
     * getStudyData includes and which empty-state rule applies: "最近在学", "任务", or any other title
     * for the course-only view.
     */
    private var mSuId = 0
    private var mTitle = ""
    private var mDreamData: BeanUserDream? = null
    internal var mTryDelay: BeanTryDelay? = null
    private var studyAdapter: StudyListAdapter? = null
    private var mSynData: BeanSynData? = null    //报名信息提醒
    /**
     * All four flags are fixed at 1 and are passed unchanged as request parameters in
     * getStudyList.
     */
    private val mGetCard = 1
    private val mGetDream = 1
    private val mGetSyn = 1
    private val mMergeSubject = 1
    /**
     * The isRegistered check keeps a second call from registering twice, which EventBus rejects.
     * The adapter starts with getStudyData(), which is empty here because no response has been
     * stored yet. Every pull-to-refresh reloads the list and also notifies the shared callback.
     */
    override fun initFragmentView(view: View) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        CourseDelayDialogFragment.setCourseDelay(this)
        studyAdapter = StudyListAdapter(requireContext(), getStudyData())
        rv_studyList.layoutManager = LinearLayoutManager(context)
        rv_studyList.adapter = studyAdapter
        refresh_studyList.setRefreshHeader(ClassicsHeader(context))
        refresh_studyList.setEnableRefresh(true)
        refresh_studyList.setOnRefreshListener {
            getStudyList()
            mCallback?.upRefresh()
        }
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    /**
     * When offline, only the error view with a retry action is shown, and retrying shows the
     * loader and then fetches. When online, the loader is shown at once and the request starts.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(context)) {
            loadHelper.showNetError {
                loadHelper.showLoading()
                getStudyList()
            }
        } else {
            loadHelper.showLoading()
            getStudyList()
        }
    }

    /**
     * Mirrors the registration in initFragmentView, so the bus no longer delivers messages to a
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_pad_study_list
    }

    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {

    }

    /**
     * Runs on the main thread because getStudyList's callbacks update views; any message other
     * than the four listed strings is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        if (message.getMessage() == "refreshExam") {
            getStudyList()
        }
        if ((message.getMessage() == "refreshExam") || (message.getMessage() == "allCourse"
                    || (message.getMessage() == "studyingCourse") || (message.getMessage() == "refreshCourse"))
        ) {
            getStudyList()
        }
    }

    companion object {
        /**
         * Held in the companion, so one callback is shared by every instance and the last
         * setStudyList call replaces any earlier one; null means refreshes notify no one.
         */
        private var mCallback: ILXStudyCallback? = null

        /**
         * Writes the id and title straight into the new instance's fields before it is attached.
         */
        fun newInstance(su_id: Int, title: String): PadStudyListFragment {
            val fragment = PadStudyListFragment()
            fragment.mSuId = su_id
            fragment.mTitle = title
            return fragment
        }

        fun setStudyList(callback: ILXStudyCallback) {
            mCallback = callback
        }

        private const val STUDY = 1
    }

    /**
     * Inner so the bound click listeners can call the fragment's own handlers, such as
     * onDreamClick and onCourseClick.
     */
    inner class StudyListAdapter(
        val context: Context,
        data: List<MultiItemEntity>,
    ) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
        init {
            addItemType(StudyListType.DREAM, R.layout.item_pad_study_dream)
            addItemType(StudyListType.APPLY, R.layout.item_study_apply)
            addItemType(StudyListType.HOMEWORK, R.layout.item_pad_study_homework)
            addItemType(StudyListType.COURSE, R.layout.item_pad_study_course)
        }

        /**
         * Chooses the branch by view type and then casts item to that type's bean, so a bean of
         * the wrong type under a given type would throw ClassCastException. Views are recycled, so
         * each branch sets visibility, text and listeners again on every bind.
         */
        override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
            when (helper.itemViewType) {
                StudyListType.DREAM -> {
                    item as BeanUserDream
                    val bgDream = helper.getView<ImageView>(R.id.iv_dreamBg)
                    val noDream = helper.getView<ConstraintLayout>(R.id.constraint_noDream)
                    val haveDream = helper.getView<ConstraintLayout>(R.id.constraint_haveDream)
                    // 1 shows the dream card with its title, progress text and rounded image; any
                    // other value shows the empty placeholder, whose click goes to onNoDreamClick.
                    if (item.isShow() == 1) {
                        haveDream.visibility = View.VISIBLE
                        noDream.visibility = View.GONE
                        helper.setText(R.id.tv_dreamName, item.getTitle())
                        helper.setText(R.id.tv_dreamPace, item.getText())
                        Glide.with(context)
                            .load(item.getPic_url())
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                            .into(bgDream)
                        bgDream.onClick {
                            onDreamClick()
                        }
                    } else {
                        haveDream.visibility = View.GONE
                        noDream.visibility = View.VISIBLE
                        noDream.onClick {
                            onNoDreamClick()
                        }
                    }
                }
                StudyListType.APPLY -> {
                    item as BeanSynData
                    val mViewFlipper = helper.getView<ViewFlipper>(R.id.mViewFlipper)
                    // An empty reminder list hides the flipper and stops it. Otherwise
                    // removeAllViews clears the previous bind's children, so rebinding does not
                    // stack duplicates. For example, three entries give exactly three flipping
                    // rows.
                    if (item.getList().isEmpty()) {
                        mViewFlipper.visibility = View.GONE
                        mViewFlipper.stopFlipping()
                    } else {
                        mViewFlipper.visibility = View.VISIBLE
                        mViewFlipper.removeAllViews()
                        for (i in item.getList().indices) {
                            val quoteView: View =
                                LayoutInflater.from(context)
                                    .inflate(R.layout.item_study_apply_list, null)
                            val apply = quoteView.findViewById<TextView>(R.id.tv_apply)
                            val civApply = quoteView.findViewById<CircleImageView>(R.id.civ_apply)
                            apply.text = (item.getList()[i] as BeanSynDataList).getWords()
                            Glide.with(context)
                                .load((item.getList()[i] as BeanSynDataList).getAvator())
                                .into(civApply)
                            mViewFlipper.addView(quoteView)
                        }
                        mViewFlipper.startFlipping()
                    }
                }
                StudyListType.HOMEWORK -> {
                    item as BeanStudyClassList
                    val bgHomework = helper.getView<ImageView>(R.id.iv_homeworkBG)
                    val homework = helper.getView<ImageView>(R.id.iv_homework)
                    Glide.with(context)
                        .load(item.getMb_bg_image())
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                        .into(bgHomework)
                    Glide.with(context)
                        .load(item.getCover_url())
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                        .into(homework)
                    helper.setText(R.id.tv_title, item.getTitle())
                    helper.setText(R.id.tv_headTeacher, "教师：" + item.getTch_name())
                    // A positive count gives text such as "有2个任务" for 2; zero or less dims the
                    // label to 0.4 alpha and shows "暂无任务".
                    if (item.getWork_num() > 0) {
                        helper.setText(R.id.tv_surplusHomework, "有${item.getWork_num()}个任务")
                    } else {
                        helper.setAlpha(R.id.tv_surplusHomework, 0.4F)
                        helper.setText(R.id.tv_surplusHomework, "暂无任务")
                    }
                    helper.setText(R.id.tv_goStudy, "进入班级")
                    helper.itemView.onClick {
                        onHomeworkClick(item)
                    }
                }
                else -> {
                    item as BeanStudyCourseList

                    val bgStudy = helper.getView<ImageView>(R.id.iv_studyBG)
                    val study = helper.getView<ImageView>(R.id.iv_study)
                    Glide.with(context)
                        .load(item.getMb_bg_image())
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(20f))))
                        .into(bgStudy)
                    Glide.with(context)
                        .load(item.getCover_url())
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                        .into(study)
                    helper.setText(R.id.tv_title, item.getTitle())
                    // Checked in order, so days == 0 wins even when status is 1. At zero days the
                    // day label is red and shows status_text. Status 1 shows status_text on a grey
                    // button with its drawables removed. Any other case shows desc_vip in orange
                    // on both labels.
                    if (item.getDays() == 0) {
                        helper.setTextColor(
                            R.id.tv_surplusDay,
                            Color.parseColor("#FF3B30")
                        )
                        helper.setText(R.id.tv_surplusDay, item.getStatus_text())
                        helper.setText(R.id.tv_goStudy, item.getStudy_button().getTitle())
                    } else if (item.getStatus() == 1) {
                        helper.setTextColor(
                            R.id.tv_goStudy,
                            Color.parseColor("#666666")
                        )
                        helper.setText(R.id.tv_goStudy, item.getStatus_text())
                        val goStudy = helper.getView<TextView>(R.id.tv_goStudy)
                        goStudy.setCompoundDrawables(null, null, null, null)
                    } else {
                        helper.setTextColor(
                            R.id.tv_surplusDay,
                            Color.parseColor("#FF8812")
                        )
                        helper.setTextColor(
                            R.id.tv_goStudy,
                            Color.parseColor("#FF8812")
                        )
                        helper.setText(R.id.tv_surplusDay, item.getDesc_vip())
                        helper.setText(R.id.tv_goStudy, item.getStudy_button().getTitle())

                    }
                    // A fresh layout manager and medal adapter are built on every bind. The
                    // adapter always reports 8 slots, so at most the first 8 cards appear.
                    val layoutManager = StudyCardLayoutManager(context)
                    val cardList = helper.getView<RecyclerView>(2131365653)
                    val adapter = StudyMedalAdapter(context, 8)
                    cardList.layoutManager = layoutManager
                    cardList.itemAnimator = DefaultItemAnimator()
                    adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                    cardList.adapter = adapter
                    adapter.setNewData(item.getCard_list())
                    // The more button appears only past the slot count: 9 cards show it and link
                    // it to onMoreCardsClick, while 8 or fewer hide it.
                    if (item.getCard_list().size > 8) {
                        helper.setGone(R.id.civ_more, true)
                        val civMore = helper.getView<CircleImageView>(R.id.civ_more)
                        civMore.onClick {
                            onMoreCardsClick(item)
                        }
                    } else {
                        helper.setGone(
                            R.id.civ_more,
                            false
                        )
                    }
                    helper.itemView.onClick {
                        onCourseClick(item)
                    }
                }
            }
        }
    }

    inner class StudyMedalAdapter(
        val context: Context,
        private val mItemMaxNum: Int,
    ) :
        BaseQuickAdapter<BeanCardList, BaseViewHolder>(R.layout.item_study_medal) {

        // always shows a fixed number of slots, empty ones get a null item
        override fun getItemCount(): Int {
            return mItemMaxNum
        }

        /**
         * Slots beyond the card list are bound with a null item, so the load receives a null URL
         * for them.
         */
        override fun convert(helper: BaseViewHolder, item: BeanCardList?) {
            Glide.with(context)
                .load(item?.getPic_url())
                .into(helper.getView<ImageView>(R.id.civ_more))
        }
    }

    /**
     * Replaced on every successful response and read only by getStudyData when the list is
     * rebuilt.
     */
    private var mHomeworkData: List<BeanStudyClassList> = arrayListOf()
    private var mCourseData: List<BeanStudyCourseList> = arrayListOf()

    /**
     * On success, the refresh animation and loader are closed first, then the fields are stored,
     * then the empty view is chosen. Only after that is the list rebuilt. On failure, the error
     * view offers a retry that goes through this method again.
     */
    private fun getStudyList() {
        PGHttpHelper
            .getStudyList(
                mSuId,
                mCourseStatus,
                mGetCard,
                mGetDream,
                mGetSyn,
                mMergeSubject,
                { data: BeanStudyList ->
                    refresh_studyList.finishRefresh()
                    loadHelper.dismiss()
                    mDreamData = data.getUser_dream()
                    mSynData = data.getSyn_data()
                    mTryDelay = data.getTry_delay_tip()
                    // Empty-state rules. For the "任务" tab, an empty class list shows the empty
                    // view. For any tab except "最近在学", the empty view shows only when both the
                    // course and class lists are empty. The "最近在学" tab never gets the empty view
                    // from here. The stored homework and course lists are replaced on every
                    // response.
                    mHomeworkData = data.getClass_list()
                    mCourseData = data.getCourse_list()
                    if (data.getClass_list().isEmpty() && mTitle == "任务") {
                        studyAdapter?.emptyView = View.inflate(requireContext(), R.layout.layout_study_empty, null)
                    } else if (data.getCourse_list().isEmpty() && mTitle != "最近在学" && data.getClass_list()
                            .isEmpty()
                    ) {
                        studyAdapter?.emptyView = View.inflate(requireContext(), R.layout.layout_study_empty, null)
                    } else {
                        //下面会根据条件判断是否显示
                        mHomeworkData = data.getClass_list()
                        mCourseData = data.getCourse_list()
                    }
                    // Must follow the field assignments above, because getStudyData builds the
                    // list only from the stored fields, not from the response.
                    studyAdapter?.setNewData(getStudyData())
                    rv_studyList.addOnScrollListener(StudyListScrollListener(this))
                },
                {
                    // The loader is dismissed before the error view is shown; the toast appears
                    // only when the failure carries a message.
                    loadHelper.dismiss()
                    loadHelper.showNetError {
                        loadHelper.showLoading()
                        getStudyList()
                    }
                    if (it != null) {
                        context?.let { it1 -> Toast.makeText(it1, it, Toast.LENGTH_SHORT).show() }
                    }
                })
    }

    /**
     * Builds a new list from the stored fields on each call. For "最近在学", the order is dream,
     * reminder (only when isShow is 1), classes, then courses. For example, a dream, a reminder
     * with isShow 0, two classes and three courses give six items. "任务" lists only classes, and
     * any other title lists only courses.
     */
    private fun getStudyData(): MutableList<MultiItemEntity> {
        val data: MutableList<MultiItemEntity> = ArrayList()
        data.clear()
        when (mTitle) {
            "最近在学" -> {
                mDreamData?.let { data.add(it) }
                mSynData?.let {
                    if (it.isShow() == 1) {
                        data.add(it)
                    }
                }
                for (i in mHomeworkData) {
                    data.add(i)
                }
                for (i in mCourseData) {
                    data.add(i)
                }
            }
            "任务" -> {
                for (i in mHomeworkData) {
                    data.add(i)
                }
            }
            else -> {
                for (i in mCourseData) {
                    data.add(i)
                }
            }
        }
        return data
    }

    /**
     * Created on first use, which has to come after the view exists, because it wraps
     * refresh_studyList.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(refresh_studyList)
    }

    interface ILXStudyCallback {
        /**
         * Called on each pull-to-refresh, after the list request has started.
         */
        fun upRefresh()
    }
}

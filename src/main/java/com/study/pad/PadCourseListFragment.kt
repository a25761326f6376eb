/*
 * Builds the pad list screen in one of three modes, chosen by mIsExp when the view is created: a
 * mixed study list, a course list with optional banner and gift headers, or a tool list.
 * initFragmentView installs exactly one adapter and the pull-to-refresh hook, and initData then
 * fetches through getStudyList or getAppTool. Each response is stored in fields, turned into
 * adapter rows and optional header views, and pushed into the installed adapter. EventBus
 * messages, the refresh header and the delay and remind dialog callbacks all re-enter the same two
 * fetch methods. The nested adapters bind each row type, and several of them share the star helper
 * convertToDynamicArray.
 */
package com.study.pad

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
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
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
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
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The two interfaces let the delay and remind dialogs call back into this fragment.
 * initFragmentView hands this instance to both dialog classes before any data is loaded.
 */
class PadCourseListFragment : BaseFragment(), CourseDelayDialogFragment.ICourseDelayOnClickListener,
    CourseRemindDialogFragment.ICourseRemindOnClickListener {


    /**
     * Sent as the first argument of every getStudyList request; newInstance sets it before the
     * fragment is shown.
     */
    var mSuId = 0

    override fun setDefaultFragmentTitle(title: String?) {}

    /**
     * Only created when mIsExp is neither 0 nor 2, so it may be touched only on that path;
     * getStudyList reads it only in its else branch of the mode switch.
     */
    lateinit var courseAdapter: CourseAdapter

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    override fun lazyLoadData() {

    }

    /**
     * Picks the first load by mode: mode 2 fetches tools and every other mode fetches the study
     * list. When the network is off, nothing is requested; the error view waits for a tap whose
     * retry runs the same mode check.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(context)) {
            // The retry lambda shows the loading view itself, because showNetError only installs
            // it and does not start a request.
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

    override fun lazyInit() {

    }

    /**
     * Must run before initData, because it installs the adapter that the fetch callbacks fill and
     * it reads mIsExp, which newInstance sets.
     */
    override fun initFragmentView(view: View) {
        // The isRegistered guard keeps a second call from registering this subscriber twice;
        // onDestroy removes it with the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The dialog classes are given this fragment as their listener, so their button presses
        // arrive at courseDelayAction and courseRemindAction below.
        CourseDelayDialogFragment.setCourseDelay(this)
        CourseRemindDialogFragment.setCourseRemind(this)
        // Exactly one of studyAdapter, toolAdapter or courseAdapter is created here, which is why
        // later code checks ::studyAdapter.isInitialized or uses toolAdapter?. before touching
        // them.
        when (mIsExp) {
            0 -> {
                // At this point the response fields are still empty, so getStudyData returns an
                // empty or dream-less list; the real rows arrive after getStudyList succeeds.
                studyAdapter = StudyListAdapter(requireContext(), data = getStudyData())
                rv_studyList.layoutManager = LinearLayoutManager(context)
                rv_studyList.adapter = studyAdapter
            }
            2 -> {
                toolAdapter = StudyToolAdapter(requireContext())
                rv_studyList.layoutManager = LinearLayoutManager(requireContext())
                rv_studyList.adapter = toolAdapter
            }
            else -> {
                courseAdapter = CourseAdapter(requireContext())
                rv_studyList.layoutManager = LinearLayoutManager(context)
                rv_studyList.adapter = courseAdapter

            }
        }
        refresh_studyList.setRefreshHeader(ClassicsHeader(context))
        refresh_studyList.setEnableRefresh(true)
        // A pull re-runs the same mode check as initData, so a tool screen never calls the study
        // endpoint.
        refresh_studyList.setOnRefreshListener {
            if (mIsExp == 2) {
                getAppTool()
            } else {
                getStudyList(requireContext())
            }
            // mCallback lives in the companion object, so every instance of this fragment notifies
            // the one callback that was registered last.
            mCallback?.upRefresh()
        }
    }

    /**
     * Shows one text tag per string; a new instance is made for each course row whose trait_button
     * is shown.
     */
    inner class CourseTagAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_course_tag) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.tv_courseTag, item)
        }
    }

    /**
     * Implemented by whoever registers through setStudyList; upRefresh is its only hook and fires
     * on each pull-to-refresh.
     */
    interface ILXStudyCallback {
        fun upRefresh()
    }

    /**
     * Used only in mode 0. convert casts each item by its view type, so every bean's itemType must
     * match the layout registered for that number in init.
     */
    inner class StudyListAdapter(
        val context: Context,
        data: MutableList<MultiItemEntity>
    ) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
        /**
         * Types 1 and 4 share one layout because both render a flipping row of avatar-and-text
         * entries, taken from BeanSynData and BeanStudyFeedBtn respectively.
         */
        init {
            addItemType(0, R.layout.item_pad_study_dream)
            addItemType(1, R.layout.item_study_apply)
            addItemType(2, R.layout.item_pad_study_homework)
            addItemType(3, R.layout.item_study_course)
            addItemType(4, R.layout.item_study_apply)
        }

        /**
         * The cast in each branch throws ClassCastException if a bean reports a type number that
         * belongs to another bean class.
         */
        override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
            when (helper.itemViewType) {
                0 -> {
                    val bean = item as BeanUserDream
                    val dreamImg = helper.getView<ImageView>(R.id.iv_dreamBg)
                    val noDreamView = helper.getView<ConstraintLayout>(R.id.constraint_noDream)
                    val haveDreamView = helper.getView<ConstraintLayout>(R.id.constraint_haveDream)
                    // isShow == 1 shows the filled dream card and makes the picture clickable; any
                    // other value shows the empty card, and the whole empty card becomes the click
                    // target.
                    if (bean.isShow == 1) {
                        haveDreamView.visibility = View.VISIBLE
                        noDreamView.visibility = View.GONE
                        helper.setText(R.id.tv_dream, bean.title)
                        helper.setText(R.id.tv_dreamPace, bean.text)
                        Glide.with(context).load(bean.pic_url)
                            .apply(
                                RequestOptions.bitmapTransform(
                                    RoundedCorners(SizeUtils.dp2px(10f))
                                )
                            ).into(dreamImg)
                        dreamImg.onClick { StudyListAdapterDreamClick1()(this, it) }
                    } else {
                        haveDreamView.visibility = View.GONE
                        noDreamView.visibility = View.VISIBLE
                        noDreamView.onClick { StudyListAdapterDreamClick2()(this, it) }
                    }

                }
                1 -> {
                    val data = item as BeanSynData
                    val viewFlipper = helper.getView<ViewFlipper>(R.id.mViewFlipper)
                    val layoutParams = viewFlipper.layoutParams
                    // Height is 21% of the width. For example, a 1080px screen with 30dp = 60px
                    // gives width 1020 and height (int)(1020 * 0.21) = 214.
                    layoutParams.height = ((ScreenUtils.getAppScreenWidth() -
                            SizeUtils.dp2px(30f)) * 0.21).toInt()
                    layoutParams.width =
                        ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30f)
                    viewFlipper.layoutParams = layoutParams
                    if (data.list.isNotEmpty()) {
                        viewFlipper.visibility = View.VISIBLE
                        // Recycled holders keep their old children, so the views are cleared
                        // first; otherwise each rebind would append a second copy of the entries.
                        viewFlipper.removeAllViews()
                        for (i in data.list.indices) {
                            val view = LayoutInflater.from(context)
                                .inflate(R.layout.item_study_apply_list, null)
                            val textView = view.findViewById<TextView>(R.id.tv_apply)
                            val circleImg = view.findViewById<CircleImageView>(R.id.civ_apply)
                            textView.text = data.list[i].words
                            Glide.with(context).load(data.list[i].avator)
                                .into(circleImg)
                            viewFlipper.addView(view)
                        }
                        // Starts cycling through one inflated child per list entry; the empty
                        // branch stops the cycle so a recycled holder does not keep flipping while
                        // hidden.
                        viewFlipper.startFlipping()
                    } else {
                        viewFlipper.visibility = View.GONE
                        viewFlipper.stopFlipping()
                    }
                }
                2 -> {
                    val bean = item as BeanStudyClassList
                    val classBg = helper.getView<ImageView>(R.id.iv_homeworkBG)
                    Glide.with(context).load(bean.mb_bg_image)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                        .into(classBg)
                    Glide.with(context).load(bean.cover_url)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                        .into(helper.getView(R.id.iv_homework))
                    helper.setText(R.id.tv_title, bean.title)
                    helper.setText(R.id.tv_teacher, "教师：${bean.tch_name}")
                    // A positive work_num shows the count; zero or less switches the label to the
                    // grey rounded background with the no-task text.
                    if (bean.work_num > 0) {
                        helper.setText(R.id.tv_surplusHomework, "有${bean.work_num}个任务")
                    } else {
                        helper.setBackgroundRes(
                            R.id.tv_surplusHomework,
                            R.drawable.shape_solid_cfcfd6_corners_10
                        )
                        helper.setText(R.id.tv_surplusHomework, "暂无任务")
                    }
                    helper.setText(R.id.tv_goStudy, "进入班级")
                    // The click handler gets the bean and this adapter, so it can act on the
                    // tapped class.
                    helper.itemView.onClick(handler = StudyListAdapterHomeworkClick(bean, this@StudyListAdapter))
                }
                3 -> {
                    val bean = item as BeanStudyCourseList
                    // The background uses the pad image and 16dp corners, while the cover uses
                    // 10dp corners; CourseAdapter binds the same fields the same way.
                    Glide.with(context).load(bean.course_bg_image.pad_img).apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
                                SizeUtils.dp2px(
                                    16f
                                )
                            )
                        )
                    ).into(helper.getView(R.id.iv_studyBG))
                    Glide.with(context).load(bean.cover_url)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                        .into(helper.getView(R.id.iv_study))
                    helper.setText(R.id.tv_title, item.title)
                    helper.setText(R.id.tv_surplusDay, item.desc_vip)
                    // Tags are drawn only when trait_button.is_show is 1; otherwise the tag list
                    // keeps whatever a recycled holder last showed.
                    if (bean.trait_button.is_show == 1) {
                        val adapter = CourseTagAdapter()
                        val recyclerView = helper.getView<RecyclerView>(R.id.rv_courseTag)
                        recyclerView.layoutManager = FlowLayoutManager(context, true)
                        recyclerView.adapter = adapter
                        adapter.setNewData(bean.trait_button.list)
                    }
                    // medal row does not scroll by itself
                    val medalLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }
                    }
                    val medalRecyclerView = helper.getView<RecyclerView>(R.id.rv_medal)
                    // StudyMedalAdapter always reports 6 slots, so the row has the same width
                    // however many cards the course has.
                    val medalAdapter = StudyMedalAdapter(context, 6)
                    medalRecyclerView.layoutManager = medalLayoutManager
                    medalRecyclerView.itemAnimator = DefaultItemAnimator()
                    medalAdapter.openLoadAnimation(1)
                    medalRecyclerView.adapter = medalAdapter
                    medalAdapter.setNewData(bean.card_list)
                    // With more than 6 cards, the ones past the sixth are not shown in the row, so
                    // the more button is made visible and gets its own click handler.
                    if (bean.card_list.size > 6) {
                        helper.setGone(R.id.civ_more, true)
                        helper.getView<View>(R.id.civ_more)
                            .onClick(handler = StudyListAdapterMedalClick(bean, this@PadCourseListFragment))
                    } else {
                        helper.setGone(R.id.civ_more, false)
                    }
                    if (bean.score_button.is_show == 1) {
                        helper.setText(R.id.tv_courseScore, bean.score_button.score)
                        val recyclerView = helper.getView<RecyclerView>(R.id.rvStar)
                        // The score arrives as a string; toFloat throws NumberFormatException on
                        // text that is not a number.
                        val score = bean.score_button.score.toFloat()
                        if (score > 0) {
                            val starAdapter = StarAdapter(context)
                            recyclerView.layoutManager = LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL, false
                            )
                            recyclerView.adapter = starAdapter
                            // The score is spread over 5 star slots. For example, 3.5 becomes [1,
                            // 1, 1, 0.5, 0], which StarAdapter draws as three full stars, one
                            // middle star and one empty star.
                            val starList = convertToDynamicArray(score, 5).toMutableList()
                            starList.toString()
                            starAdapter.setNewData(starList)
                        }
                    }
                    // When the tip is shown, its text replaces the desc_vip text set above, and
                    // the link button's text labels the go-study button.
                    if (bean.tip_button.is_show == 1) {
                        helper.setText(R.id.tv_surplusDay, bean.tip_button.text)
                        helper.setText(R.id.tv_goStudy, bean.link_button.text)
                        helper.getView<TextView>(R.id.tv_surplusDay).visibility = View.VISIBLE
                        // Only the three listed type strings set an icon; any other value leaves
                        // the label with whatever compound drawable it already had.
                        when (bean.tip_button.type) {
                            "danger" -> {
                                val icStatus = resources.getDrawable(R.drawable.ic_status_danger)
                                // setCompoundDrawables draws with the drawable's own bounds, so
                                // they must be set first; without them the icon has zero size.
                                icStatus.setBounds(0, 0, icStatus.minimumWidth, icStatus.minimumHeight)
                                helper.getView<TextView>(R.id.tv_surplusDay)
                                    .setCompoundDrawables(icStatus, null, null, null)
                            }
                            "warning" -> {
                                val icStatus = resources.getDrawable(R.drawable.ic_status_warning)
                                icStatus.setBounds(0, 0, icStatus.minimumWidth, icStatus.minimumHeight)
                                helper.getView<TextView>(R.id.tv_surplusDay)
                                    .setCompoundDrawables(icStatus, null, null, null)
                            }
                            "default" -> {
                                val icStatus = resources.getDrawable(R.drawable.ic_status_default)
                                icStatus.setBounds(0, 0, icStatus.minimumWidth, icStatus.minimumHeight)
                                helper.getView<TextView>(R.id.tv_surplusDay)
                                    .setCompoundDrawables(icStatus, null, null, null)
                            }
                        }
                    } else {
                        // INVISIBLE, not GONE, keeps the label's space so the row layout does not
                        // shift when the tip is hidden.
                        helper.getView<TextView>(R.id.tv_surplusDay).visibility = View.INVISIBLE
                    }
                    // Binds to the whole row and passes the bean plus this adapter to
                    // handleStudyListClick.
                    helper.itemView.onClick { handleStudyListClick(bean, this@StudyListAdapter) }
                }
                4 -> {
                    val data = item as BeanStudyFeedBtn
                    val viewFlipper = helper.getView<ViewFlipper>(R.id.mViewFlipper)
                    val layoutParams = viewFlipper.layoutParams
                    // Unlike type 1, the feed flipper gets a fixed 614 x 68 dp size rather than
                    // one derived from the screen width.
                    layoutParams.width = SizeUtils.dp2px(614f)
                    layoutParams.height = SizeUtils.dp2px(68f)
                    viewFlipper.layoutParams = layoutParams
                    if (data.list.isNotEmpty()) {
                        viewFlipper.visibility = View.VISIBLE
                        viewFlipper.removeAllViews()
                        for (i in data.list.indices) {
                            val view = LayoutInflater.from(context)
                                .inflate(R.layout.item_study_apply_list, null)
                            val textView = view.findViewById<TextView>(R.id.tv_apply)
                            val circleImg = view.findViewById<CircleImageView>(R.id.civ_apply)
                            textView.text = data.list[i].text
                            Glide.with(context).load(data.list[i].avatar)
                                .into(circleImg)
                            viewFlipper.addView(view)
                        }
                        viewFlipper.startFlipping()
                    } else {
                        viewFlipper.visibility = View.GONE
                        viewFlipper.stopFlipping()
                    }
                }
                else -> {
                }
            }
        }


    }

    /**
     * The course-mode list. Each row is a BeanStudyCourseList, bound the same way as type 3 of
     * StudyListAdapter, and getStudyList may add banner and gift header views above it.
     */
    inner class CourseAdapter(val context: Context) :
        BaseQuickAdapter<BeanStudyCourseList, BaseViewHolder>(R.layout.item_study_course) {
        override fun convert(helper: BaseViewHolder, item: BeanStudyCourseList?) {
            // Rows are never expected to be null; a null item throws NullPointerException here.
            val bean = item!!
            val rlStudy = helper.getView<ImageView>(R.id.iv_studyBG)
            val ivStudy = helper.getView<ImageView>(R.id.iv_study)
            Glide.with(context).load(bean.course_bg_image.pad_img)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(16f))))
                .into(rlStudy)
            Glide.with(context).load(bean.cover_url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                .into(ivStudy)

            if (bean.score_button.is_show == 1) {
                helper.setText(R.id.tv_courseScore, bean.score_button.score)
            }
            helper.setText(R.id.tv_title, bean.title)
            helper.setText(R.id.tv_surplusDay, bean.desc_vip)
            if (bean.trait_button.is_show == 1) {
                val adapter = CourseTagAdapter()
                val recyclerView = helper.getView<RecyclerView>(R.id.rv_courseTag)
                recyclerView.layoutManager = FlowLayoutManager(context, true)
                recyclerView.adapter = adapter
                adapter.setNewData(bean.trait_button.list)
            }
            // medal row does not scroll by itself
            val medalLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            val medalRecyclerView = helper.getView<RecyclerView>(R.id.rv_medal)
            val medalAdapter = StudyMedalAdapter(context, 6)
            medalRecyclerView.layoutManager = medalLayoutManager
            medalRecyclerView.itemAnimator = DefaultItemAnimator()
            medalAdapter.openLoadAnimation(1)
            medalRecyclerView.adapter = medalAdapter
            medalAdapter.setNewData(bean.card_list)
            // Same rule as the study list: more than 6 cards shows the more button and hands the
            // bean to CourseAdapterMedalClick.
            if (bean.card_list.size > 6) {
                helper.setGone(R.id.civ_more, true)
                helper.getView<View>(R.id.civ_more)
                    .onClick(handler = CourseAdapterMedalClick(bean, this@PadCourseListFragment))
            } else {
                helper.setGone(R.id.civ_more, false)
            }
            if (bean.score_button.is_show == 1) {
                helper.setText(R.id.tv_courseScore, bean.score_button.score)
                val recyclerView = helper.getView<RecyclerView>(R.id.rvStar)
                val score = bean.score_button.score.toFloat()
                if (score > 0) {
                    val starAdapter = StarAdapter(context)
                    recyclerView.layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL, false
                    )
                    recyclerView.adapter = starAdapter
                    val starList = convertToDynamicArray(score, 5).toMutableList()
                    starList.toString()
                    starAdapter.setNewData(starList)
                }
            }
            // A shown tip replaces desc_vip and picks its icon from the type string; a hidden tip
            // leaves the label invisible but keeps its space.
            if (bean.tip_button.is_show == 1) {
                helper.setText(R.id.tv_surplusDay, bean.tip_button.text)
                helper.setText(R.id.tv_goStudy, bean.link_button.text)
                helper.getView<TextView>(R.id.tv_surplusDay).visibility = View.VISIBLE
                when (bean.tip_button.type) {
                    "danger" -> {
                        val icStatus = resources.getDrawable(R.drawable.ic_status_danger)
                        icStatus.setBounds(0, 0, icStatus.minimumWidth, icStatus.minimumHeight)
                        helper.getView<TextView>(R.id.tv_surplusDay)
                            .setCompoundDrawables(icStatus, null, null, null)
                    }
                    "warning" -> {
                        val icStatus = resources.getDrawable(R.drawable.ic_status_warning)
                        icStatus.setBounds(0, 0, icStatus.minimumWidth, icStatus.minimumHeight)
                        helper.getView<TextView>(R.id.tv_surplusDay)
                            .setCompoundDrawables(icStatus, null, null, null)
                    }
                    "default" -> {
                        val icStatus = resources.getDrawable(R.drawable.ic_status_default)
                        icStatus.setBounds(0, 0, icStatus.minimumWidth, icStatus.minimumHeight)
                        helper.getView<TextView>(R.id.tv_surplusDay)
                            .setCompoundDrawables(icStatus, null, null, null)
                    }
                }
            } else {
                helper.getView<TextView>(R.id.tv_surplusDay).visibility = View.INVISIBLE
            }
            // Binds to the whole row and hands the bean and this adapter to handleCourseClick.
            helper.itemView.onClick { handleCourseClick(bean, this@CourseAdapter) }
        }


    }

    /**
     * Shows medal pictures in a fixed number of slots, given by mItemMaxNum.
     */
    inner class StudyMedalAdapter(private val context: Context, private val mItemMaxNum: Int) :
        BaseQuickAdapter<BeanCardList, BaseViewHolder>(R.layout.item_study_medal) {

        // always shows a fixed number of medal slots
        override fun getItemCount(): Int {
            // This count ignores the data size. With 4 cards, positions 4 and 5 are still bound,
            // and for them the item passed to convert is null.
            return mItemMaxNum
        }

        override fun convert(helper: BaseViewHolder, item: BeanCardList?) {
            // A null item yields a null model, so the slot is loaded with no picture.
            Glide.with(context).load(item?.pic_url)
                .into(helper.getView<ImageView>(R.id.civ_more))
        }

    }

    /**
     * Holds the shared callback and the factory; the state here is shared by every instance of the
     * fragment.
     */
    companion object {

        /**
         * Static, so it is shared across instances and screens; setStudyList replaces whatever was
         * stored before.
         */
        private var mCallback: ILXStudyCallback? = null
        fun setStudyList(callback: ILXStudyCallback) {
            this.mCallback = callback
        }

        /**
         * Writes the id, title and mode straight into the new instance. The title decides which
         * rows getStudyData builds, and the mode decides which adapter initFragmentView installs.
         */
        fun newInstance(su_id: Int, title: String, isExp: Int): PadCourseListFragment {
            val fragment = PadCourseListFragment()
            fragment.mSuId = su_id
            fragment.mTitle = title
            fragment.mIsExp = isExp
            return fragment
        }

        private const val STUDY = 1
    }

    /**
     * Draws one star per float value. Values come from convertToDynamicArray, so each is 0, 1 or a
     * fraction, with only the last slot able to exceed 1.
     */
    inner class StarAdapter(private val context: Context) :
        BaseQuickAdapter<Float, BaseViewHolder>(R.layout.item_course_star) {
        override fun convert(helper: BaseViewHolder, item: Float?) {
            val imgStar = helper.getView<ImageView>(R.id.iv_star)
            // 0 gives an empty star and exactly 1 a full star. Anything else, such as 0.5 or a
            // last slot above 1 when the score is over 5, gives the middle icon.
            if (item == 0f) {
                Glide.with(context).load(R.drawable.ic_star_empty).into(imgStar)
            } else if (item == 1f) {
                Glide.with(context).load(R.drawable.ic_star_fill).into(imgStar)
            } else {
                Glide.with(context).load(R.drawable.ic_star_middle).into(imgStar)
            }
        }


    }

    /**
     * Lists the steps of the gift header, with a finished or unfinished mark taken from
     * is_complete.
     */
    inner class GiftAdapter(private val context: Context) :
        BaseQuickAdapter<BeanStepList, BaseViewHolder>(R.layout.item_course_new_gift) {
        override fun convert(helper: BaseViewHolder, item: BeanStepList?) {
            val img = helper.getView<ImageView>(R.id.iv_complete)
            if (item?.is_complete == 1) {
                Glide.with(context).load(R.drawable.ic_course_gift_list_finished).into(img)
            } else {
                Glide.with(context).load(R.drawable.ic_course_gift_list_unfinished).into(img)
            }
            // Numbering is one-based from the layout position: the row at position 0 reads 任务1:
            // followed by its title.
            helper.setText(
                R.id.tv_taskContent,
                "任务" + (helper.layoutPosition + 1) + ":" + item?.title
            )
            // The first step shows the arrow and hides its progress text; every later step hides
            // the arrow and shows progress.
            if (helper.layoutPosition == 0) {
                helper.getView<ImageView>(R.id.iv_next).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_progress).visibility = View.INVISIBLE
            } else {
                helper.getView<ImageView>(R.id.iv_next).visibility = View.INVISIBLE
                helper.getView<TextView>(R.id.tv_progress).visibility = View.VISIBLE
                helper.setText(R.id.tv_progress, item?.progress)
            }
            helper.itemView.onClick(handler = GiftAdapterBindClick(item, this@PadCourseListFragment))
        }

    }

    /**
     * Shows the single subject banner that updateSubjectBanner passes in.
     */
    inner class SubjectBannerAdapter(val context: Context) :
        BaseQuickAdapter<BeanSubBanner, BaseViewHolder>(R.layout.item_course_subject_banner) {
        override fun convert(helper: BaseViewHolder, item: BeanSubBanner?) {
            val imgBanner = helper.getView<ImageView>(R.id.iv_bannerImg)
            // The pad picture is used when it is not blank; otherwise the phone picture is used,
            // the same rule updateSubjectBanner uses to decide whether to show the banner.
            val padUrl = item?.data?.pic_pad?.takeIf { it.isNotBlank() }
                ?: item?.data?.pic_phone
            imgBanner.scaleType = ImageView.ScaleType.FIT_CENTER
            // FitCenter runs before RoundedCorners, so the corners are cut on the fitted image
            // rather than on the original bitmap.
            Glide.with(context).load(padUrl)
                .placeholder(R.drawable.ic_lx_placehold)
                .apply(
                    RequestOptions()
                        .transform(
                            FitCenter(),
                            RoundedCorners(SizeUtils.dp2px(16f))
                        )
                ).into(imgBanner)
            helper.itemView.onClick(handler = SubjectBannerItemClick(this@SubjectBannerAdapter, this@PadCourseListFragment))
        }


    }


    /**
     * Feeds the video banner of the course-mode header; each page loads image_url with 16dp
     * corners and a placeholder.
     */
    inner class VideoBannerAdapter(private val context: Context) :
        BaseQuickAdapter<BeanVideoData, BaseViewHolder>(R.layout.item_course_video) {
        override fun convert(helper: BaseViewHolder, item: BeanVideoData?) {
            Glide.with(context).load(item?.image_url)
                .placeholder(R.drawable.ic_lx_placehold)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(16f))))
                .into(helper.getView<ImageView>(R.id.iv_aboutVideo))
            helper.itemView.onClick(handler = VideoBannerItemClick(item))
        }


    }

    /**
     * The mode 2 adapter. It reuses the course row layout but fills it from BeanTyCourseList,
     * whose fields are all read null-safely.
     */
    inner class StudyToolAdapter(val context: Context) :
        BaseQuickAdapter<BeanTyCourseList, BaseViewHolder>(R.layout.item_study_course) {

        override fun convert(helper: BaseViewHolder?, item: BeanTyCourseList?) {
            helper?.apply {
                helper.setText(R.id.tv_title, item?.title)
                helper.setText(R.id.tv_goStudy, item?.study_button?.title)
                Glide.with(context).load(item?.course_bg_image?.phone_image)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(16f))))
                    .into(helper.getView(R.id.iv_studyBG))
                Glide.with(context).load(item?.pic_url)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(16f))))
                    .into(helper.getView(R.id.iv_study))
                // Tools have no medals, so the medal row and the more button are hidden on every
                // bind.
                helper.getView<RecyclerView>(R.id.rv_medal).visibility = View.GONE
                helper.getView<CircleImageView>(R.id.civ_more).visibility = View.GONE
                helper.setText(R.id.tv_surplusDay, item?.tip_button?.text)
                // Tool rows always get the default status icon; there is no tip type to choose
                // from.
                val icStatus = resources.getDrawable(R.drawable.ic_status_default)
                icStatus.setBounds(0, 0, icStatus.minimumWidth, icStatus.minimumHeight)
                helper.getView<TextView>(R.id.tv_surplusDay)
                    .setCompoundDrawables(icStatus, null, null, null)
                if (item?.trait_button?.is_show == 1) {
                    val adapter = CourseTagAdapter()
                    val recyclerView = helper.getView<RecyclerView>(R.id.rv_courseTag)
                    recyclerView.layoutManager = FlowLayoutManager(context, true)
                    recyclerView.adapter = adapter
                    adapter.setNewData(item.trait_button.list)
                }
                // A missing score button leaves score null, which skips the star row below.
                val score = item?.score_button?.score?.toFloat()
                helper.setText(R.id.tv_courseScore, score.toString())
                val recyclerView = helper.getView<RecyclerView>(R.id.rvStar)
                if (score != null && score > 0) {
                    val starAdapter = StarAdapter(context)
                    // 0 here is the horizontal orientation, matching the other star rows.
                    recyclerView.layoutManager = LinearLayoutManager(context, 0, false)
                    recyclerView.adapter = starAdapter
                    val starList = convertToDynamicArray(score, 5).toMutableList()
                    starList.toString()
                    starAdapter.setNewData(starList)
                }
                itemView.onClick(handler = StudyToolItemClick(item, this@StudyToolAdapter, this@PadCourseListFragment))
            }
        }

    }

    /**
     * A property stored through SPUtilsOld under COURSE_STATUS with default 0, sent as the course
     * status parameter of getStudyList.
     */
    private var mCourseStatus by SPUtilsOld(Constants.AGREEMENT.COURSE_STATUS, 0)
    private var mIsExp = 0 //0学习列表 2工具 其他为体验课程
    private var mTitle = ""
    /**
     * Created only in mode 0; getStudyList and updateSubjectBanner check isInitialized before
     * every use.
     */
    private lateinit var studyAdapter: StudyListAdapter
    /**
     * Non-null only in mode 2, so getAppTool's success path updates nothing in other modes.
     */
    private var toolAdapter: StudyToolAdapter? = null
    private var mDreamData: BeanUserDream? = null
    private var mSynData: BeanSynData? = null
    var mTryDelay: BeanTryDelay? = null
    private var mStudyFeedBtn: BeanStudyFeedBtn? = null
    var browseUrl = ""
    /**
     * These four values are always 1 and are passed as request flags to getStudyList.
     */
    private val mGetCard = 1
    private val mGetDream = 1
    private val mGetSyn = 1
    private val mMergeSubject = 1
    /**
     * Lazy because refresh_studyList exists only after the view is inflated; first access must
     * come after initFragmentView.
     */
    private val loadHelper by lazy {
        LoadHelpView(refresh_studyList)
    }
    /**
     * Replaced wholesale by each successful response; getStudyData reads these two lists to build
     * the mixed rows.
     */
    private var mHomeworkData = mutableListOf<BeanStudyClassList>()
    private var mCourseData = mutableListOf<BeanStudyCourseList>()


    /**
     * Fetches the study data. On success it stores the parts of the response, sets the empty view
     * or footer, and fills the adapter for the current mode. On failure it shows a retry view and
     * a toast.
     */
    private fun getStudyList(context: Context) {
        PGHttpHelper.getStudyList(mSuId,
            mCourseStatus,
            mGetCard,
            mGetDream,
            mGetSyn,
            mMergeSubject, {
                // The loader and the refresh spinner are both closed first, whichever way the user
                // started the load.
                loadHelper.dismiss()
                refresh_studyList.finishRefresh()
                // These fields must be stored before getStudyData runs below, because it builds
                // its rows only from them.
                mDreamData = it.user_dream
                mSynData = it.syn_data
                mTryDelay = it.try_delay_tip
                mStudyFeedBtn = it.study_feed_button
                mCourseData = it.course_list
                mHomeworkData = it.class_list
                // Example: title 任务 with no classes shows the empty view. Any title other than
                // 最近在学, with both lists empty, also shows it. Otherwise, an empty course list only
                // adds the no-data footer.
                if (::studyAdapter.isInitialized && it.class_list.isEmpty() && mTitle == "任务") {
                    studyAdapter.setEmptyView(
                        View.inflate(
                            requireContext(),
                            R.layout.layout_study_empty,
                            null
                        )
                    )
                } else if (::studyAdapter.isInitialized && it.course_list.isEmpty() && mTitle != "最近在学"
                    && it.class_list.isEmpty()
                ) {
                    studyAdapter.setEmptyView(
                        View.inflate(
                            requireContext(),
                            R.layout.layout_study_empty,
                            null
                        )
                    )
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
                // Mode 0 rebuilds the subject banner header and the mixed rows; every mode except
                // 2 refills the course adapter and its headers.
                when (mIsExp) {
                    0 -> {
                        updateSubjectBanner(context, it.subject_video_data)
                        studyAdapter.setNewData(getStudyData())
                    }
                    2 -> {
                        // Mode 2 has nothing to bind from this response, so it leaves the callback
                        // here without attaching the scroll listener below.
                        return@getStudyList
                    }
                    else -> {
                        courseAdapter.setNewData(it.try_data.course_list)
                        // Headers are cleared before being re-added, so repeated refreshes do not
                        // stack copies of the banner and gift views.
                        courseAdapter.removeAllHeaderView()
                        // The banner is a fixed 350dp tall header fed with the video list; its
                        // close button removes only this header view.
                        if (it.try_data.banner_button.is_show == 1) {
                            val headView = View.inflate(context, R.layout.layout_course_banner, null)
                            val bannerView = headView.findViewById<Banner>(R.id.mBanner)
                            val ivClose = headView.findViewById<View>(R.id.iv_close)
                            ivClose.onClick { courseAdapter.removeHeaderView(headView) }
                            val layoutParams = bannerView.layoutParams
                            layoutParams.height = SizeUtils.dp2px(350f)
                            bannerView.layoutParams = layoutParams
                            val adapter = VideoBannerAdapter(context)
                            val indicator = IndicatorView(context)
                            indicator.setIndicatorRatio(2f)
                                .setIndicatorRadius(2f)
                                .setIndicatorSelectedRatio(3f)
                                .setIndicatorSelectedRadius(2f)
                                .setIndicatorSpacing(4f)
                                .setIndicatorColor(Color.parseColor("#66FFFFFF"))
                                .setIndicatorSelectorColor(Color.parseColor("#FFFFFF"))
                                .setIndicatorStyle(2)
                            bannerView.setIndicator(indicator)
                            bannerView.adapter = adapter
                            adapter.setNewData(it.try_data.banner_button.video_data)
                            // Index 0 keeps the banner above the gift header, which is added at
                            // index 1.
                            courseAdapter.addHeaderView(headView, 0)
                        }
                        if (it.try_data.gift_button.is_show == 1) {
                            val headView = View.inflate(context, R.layout.layout_course_gift, null)
                            headView.findViewById<TextView>(R.id.tv_giftName)?.text =
                                it.try_data.gift_button.title
                            headView.findViewById<TextView>(R.id.tv_giftDesc)?.text =
                                it.try_data.gift_button.desc
                            if (it.try_data.gift_button.reword_button.is_show == 1) {
                                headView.findViewById<TextView>(R.id.tv_getGift)?.visibility =
                                    View.VISIBLE
                                // Only a usable reward gets the finished background and a click
                                // handler; otherwise the button shows the unfinished background
                                // and does nothing on tap.
                                if (it.try_data.gift_button.reword_button
                                        .can_use == 1
                                ) {
                                    headView.findViewById<TextView>(R.id.tv_getGift)
                                        ?.backgroundResource = R.drawable.ic_course_get_gift_finished
                                    headView.findViewById<TextView>(R.id.tv_getGift)
                                        ?.onClick(handler = StudyListGiftClick(it, this@PadCourseListFragment))
                                } else {
                                    headView.findViewById<TextView>(R.id.tv_getGift)
                                        ?.backgroundResource = R.drawable.ic_course_get_gift_unfinished
                                }
                            } else {
                                headView.findViewById<TextView>(R.id.tv_getGift)?.visibility =
                                    View.INVISIBLE
                            }
                            val rvGift = headView.findViewById<RecyclerView>(R.id.rv_giftContent)
                            val adapter = GiftAdapter(context)
                            rvGift?.layoutManager = LinearLayoutManager(context)
                            rvGift?.adapter = adapter
                            adapter.setNewData(it.try_data.gift_button.step_list)
                            courseAdapter.addHeaderView(headView, 1)
                        }
                    }
                }
                rv_studyList.addOnScrollListener(PlaceholderScrollListener(this@PadCourseListFragment))
            }, {
                // The retry always calls getStudyList, since mode 2 never reaches this method.
                loadHelper.dismiss()
                loadHelper.showNetError {
                    loadHelper.showLoading()
                    getStudyList(requireContext())
                }
                it?.let { this@PadCourseListFragment.context?.let { ctx -> Toast.makeText(ctx, it, Toast.LENGTH_SHORT).show() } }
            })
    }

    /**
     * Builds the mode 0 rows from the stored response fields, choosing by the fragment title.
     */
    private fun getStudyData(): MutableList<MultiItemEntity> {
        val dataList = mutableListOf<MultiItemEntity>()
        dataList.clear()
        when (mTitle) {
            "最近在学" -> {
                mDreamData?.let {
                    dataList.add(it)
                }
                if (mSynData != null) {
                    if (mSynData?.isShow == 1) {
                        dataList.add(mSynData!!)
                    }
                }
                if (mStudyFeedBtn != null && mStudyFeedBtn?.is_show == 1) {
                    dataList.add(mStudyFeedBtn!!)
                }
                for (i in mHomeworkData.indices) {
                    dataList.add(mHomeworkData[i])
                }
                for (i in mCourseData.indices) {
                    dataList.add(mCourseData[i])
                }
            }
            "任务" -> {
                for (i in mHomeworkData.indices) {
                    dataList.add(mHomeworkData[i])
                }
            }
            else -> {
                for (i in mCourseData.indices) {
                    dataList.add(mCourseData[i])
                }
            }
        }
        return dataList
    }


    /**
     * Runs on the main thread because it touches views and starts a fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        // A message can arrive while no view exists, and both fetch paths use the synthetic views,
        // so the call is dropped then.
        if (view == null) {
            return
        }
        // Two triggers reload the list: messages that ExamRefreshTarget accepts for the course
        // target, and the three listed message strings. Both re-run the mode-specific fetch.
        if (ExamRefreshTarget.shouldRefresh(message, "course")) {
            if (mIsExp == 2) getAppTool() else getStudyList(requireContext())
        } else if (message.message == "allCourse" || message.message == "studyingCourse" || message.message == "refreshCourse") { //allCourse studyingCourse
            if (mIsExp == 2) getAppTool() else getStudyList(requireContext())
        }
    }


    override fun initLayoutRes(): Int {
        return R.layout.fragment_study_list
    }


    /**
     * Unregisters with the same guard as initFragmentView, so a fragment that never registered
     * does not fail here.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Rebuilds the single subject banner header of the study list. Nothing is shown unless is_show
     * is 1 and a pad or phone image is present.
     */
    private fun updateSubjectBanner(
        context: Context,
        subjectBannerData: BeanSubBanner?
    ) {
        if (!::studyAdapter.isInitialized) {
            return
        }
        // Headers are removed first, so a response with no banner also clears the one from the
        // previous load.
        studyAdapter.removeAllHeaderView()
        val subjectBanners = mutableListOf<BeanSubBanner>()
        val bannerImage = subjectBannerData?.data?.pic_pad?.takeIf { it.isNotBlank() }
            ?: subjectBannerData?.data?.pic_phone
        if (subjectBannerData != null && subjectBannerData.is_show == 1 &&
            !bannerImage.isNullOrBlank()
        ) {
            subjectBanners.add(subjectBannerData)
        }
        // Leaves the header area empty when the data is null, hidden, or has no usable image.
        if (subjectBannerData == null || subjectBannerData.is_show != 1 || subjectBanners.isEmpty()) {
            return
        }

        val headView = View.inflate(context, R.layout.layout_course_banner, null)
        val bannerView = headView.findViewById<Banner>(R.id.mBanner)
        val ivClose = headView.findViewById<View>(R.id.iv_close)
        ivClose.onClick {
            studyAdapter.removeHeaderView(headView)
        }
        val adapter = SubjectBannerAdapter(context)
        // Uses the same pad-then-phone choice as SubjectBannerAdapter, so the height is measured
        // from the image that is actually displayed.
        val imageUrl = subjectBanners.firstOrNull()?.data?.pic_pad?.takeIf { it.isNotBlank() }
            ?: subjectBanners.firstOrNull()?.data?.pic_phone
        updateSubjectBannerHeight(bannerView, imageUrl)
        val indicator = IndicatorView(context)
        indicator.setIndicatorRatio(2f)
            .setIndicatorRadius(2f)
            .setIndicatorSelectedRatio(3f)
            .setIndicatorSelectedRadius(2f)
            .setIndicatorStyle(3)
        bannerView.setIndicator(indicator)
        bannerView.adapter = adapter
        adapter.setNewData(subjectBanners)
        studyAdapter.addHeaderView(headView, 0)
    }

    /**
     * Resizes the banner to match the image once it loads; a blank URL keeps the layout's own
     * height.
     */
    private fun updateSubjectBannerHeight(bannerView: Banner, imageUrl: String?) {
        if (imageUrl.isNullOrBlank()) {
            return
        }
        // The request is tied to this fragment, so Glide drops it when the fragment is destroyed.
        val requestManager = Glide.with(this)
        requestManager
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // banner height follows the image aspect ratio
                    val bannerWidth = bannerView.width.takeIf { it > 0 } ?: ScreenUtils.getAppScreenWidth()
                    val layoutParams = bannerView.layoutParams
                    // Integer math on the ratio: a 1000px banner with a 750 x 300 image gets 1000
                    // * 300 / 750 = 400px.
                    layoutParams.height = bannerWidth * resource.height / resource.width
                    bannerView.layoutParams = layoutParams
                }

                // The bitmap is only measured and never kept, so nothing needs releasing here.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Called by the delay dialog. A code of 200 toasts success and calls autoRefresh, which fires
     * the refresh listener and reloads the list.
     */
    override fun courseDelayAction(ctm_id: String) {
        PGHttpHelper.courseDelay(ctm_id, {
            if (it.code == 200) {
                context?.let { ctx -> Toast.makeText(ctx, "延期成功~", Toast.LENGTH_SHORT).show() }
                refresh_studyList.autoRefresh()
            } else {
                // Any other code shows the server desc when one is present; context?. skips the
                // toast if the fragment is detached.
                it.desc?.let { desc -> context?.let { ctx -> Toast.makeText(ctx, desc, Toast.LENGTH_SHORT).show() } }
            }
        }, {
            it?.let { context?.let { ctx -> Toast.makeText(ctx, it, Toast.LENGTH_SHORT).show() } }
        })
    }

    /**
     * Opens browseUrl with ACTION_VIEW; a bad or empty URL, or no app that can open it, is caught
     * and only printed.
     */
    override fun courseRemindAction() {
        try {
            val uri = Uri.parse(browseUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read from SPUtilsOld under auth_cookie with an empty default, and sent by checkParentWx.
     */
    private val authCookie by SPUtilsOld("auth_cookie", "")

    /**
     * Splits a score into size slots that hold at most 1 each, except the last. Example: 3.5 over
     * 5 slots gives 1, 1, 1, 0.5, 0.
     */
    private fun convertToDynamicArray(number: Float, size: Int): FloatArray {
        // Negative scores throw IllegalArgumentException; every caller only passes scores above 0.
        require(number >= 0) { "Number must be non-negative" }

        val result = FloatArray(size)  // # 动态创建数组

        var remaining = number
        // Once remaining reaches 0, every later slot gets 0. With 6.0 the first four slots take 1
        // each and the last holds 2.0.
        for (i in 0 until size - 1) {
            result[i] = minOf(1.0f, remaining) // # 确保每个元素不超过1
            remaining -= result[i]
        }
        result[size - 1] = remaining  // # 将剩余部分放入最后一个元素

        // Example: 0.46 becomes 0.5 and 0.96 becomes 1.0, so a nearly full slot is drawn as a full
        // star.
        return result.map { (Math.round(it * 10f) / 10f) }.toFloatArray()  // # 将每个元素四舍五入到一位小数
    }

    /**
     * Sends the stored cookie to getScan. Success does nothing here, and the failure callback
     * shows a toast.
     */
    fun checkParentWx() {
        LXHttpHelper.getScan(authCookie, { }, {
            this.let {
                context?.let { ctx ->
                    Toast.makeText(ctx, it, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })
    }

    /**
     * On success, TeacherMsgHandler gets the status, the desc and this fragment, and checkParentWx
     * runs afterwards. On failure, the message is toasted while a context exists.
     */
    fun getTeacherMsg(status: Int, desc: String) {
        PGHttpHelper.getTeacherMsg({
            TeacherMsgHandler(status, desc, this)(it)
            checkParentWx()
        }, {
            it?.let {
                context?.let { ctx ->
                    Toast.makeText(ctx, it, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })
    }

    /**
     * The mode 2 fetch. Both outcomes close the loader and the refresh spinner before doing
     * anything else.
     */
    private fun getAppTool() {
        PGHttpHelper.getAppTool({
            loadHelper.dismiss()
            refresh_studyList.finishRefresh()
            // toolAdapter exists only in mode 2; any other mode skips this update.
            toolAdapter?.setNewData(it.list)
        }, {
            loadHelper.dismiss()
            refresh_studyList.finishRefresh()
            // The retry loops back into getAppTool, so each failed attempt installs a fresh retry
            // view.
            loadHelper.showNetError {
                loadHelper.showLoading()
                getAppTool()
            }
            it?.let { msg ->
                context?.let { ctx -> Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() }
            }

        })
    }

}

/*
 * Shows one course section as a list of units, fetched through PGHttpHelper.getCommonUnitList in
 * onResume whenever the network is on. The list has a chapter title, a horizontal progress strip,
 * an optional video banner header, and floating entries for a lab and a reading page. checkIntent
 * fills the ids and colours that every request and every started screen reuse. Each successful
 * response rebuilds the adapters and sets which floating entries are shown. The study-mode dialog
 * writes the chosen scene to shared preferences through mScene and refetches, so the next request
 * carries it. Taps on units, banner pages, the lab button and the reading panel start other
 * activities, most of them passing the stored su_id and ed_id.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.common.util.SPUtils
import com.common.view.StatusBarHeightView
import com.common.view.TemplateTitle
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.rentadex.refactor.lxui.main.study.chapter.adapter.ProgressAdapter
import com.rentadex.study.view.activity.HistoryActivity
import com.ralrodor.bean.BeanBannerVideo
import com.ralrodor.bean.BeanCommonUnitList
import com.ralrodor.bean.BeanStudyScenes
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.bean.BeanVideoList
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.lihang.ShadowLayout
import com.ocnyang.pagetransformerhelp.cardtransformer.AlphaPageTransformer

import kotlinx.android.synthetic.main.activity_common_unit.*

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

import unnamed.ChangeStudyModeAdapter

class CommonUnitActivity : BaseActivity() {
    /**
     * These ids are filled from intent extras in checkIntent. mScId, mCbId and mCId go into each
     * list request, and mSuId and mEdId are forwarded to most started activities.
     */
    private var mScId: String = ""
    private var mCId: String = ""
    private var mSuId: String = ""
    private var mEdId: String = ""
    var mCbId: String = ""
    /**
     * Hex colour strings that go to Color.parseColor, with these defaults kept when the intent
     * lacks them. mBgColor tints the page, title bar, status bar and current unit's stroke, and is
     * forwarded as bg_color. mCourseColor colours the mode label.
     */
    private var mBgColor: String = "#F8F8F8"
    private var mCourseColor: String = "#FFFFFF"
    /**
     * Set from section.short_title on each successful load and passed on as the title by the lab
     * and reading listeners, so it is empty before the first response.
     */
    var mSectionTitle: String = ""
    /**
     * Backed by SPUtils under key "scene" with -1 as default, so the chosen scene persists and is
     * sent as the scene argument of every list request.
     */
    private var mScene: Int by SPUtils("scene", -1)
    /**
     * Lazy, so constraint_commonUnit is looked up only on first use, in onResume or a request
     * callback. It switches between loading, empty, network-error and dismissed states.
     */
    private val loadHelper by lazy {
        LoadHelpView(constraint_commonUnit)
    }
    /**
     * Replaced by the response's study_scenes only when that list is non-empty, so an empty list
     * keeps the previous scenes. Both the dialog and the mode label index into it.
     */
    private var mStudyScenesList: List<BeanStudyScenes> = ArrayList()
    /**
     * Holds the last non-empty video list, and the banner hands the whole list plus the tapped
     * position to the video screen.
     */
    var mVideoList: List<BeanVideoList> = ArrayList()
    /**
     * Banner items built from the video list, cleared and refilled on each load. The banner
     * adapter holds this same list instance.
     */
    private val urlList = ArrayList<BeanBannerVideo>()
    /**
     * 学习模式
     */
    private fun changeStudyMode(context: Context) {
        // The dialog is created, then shown, and only then given the inflated view. The custom
        // layout therefore replaces the content the dialog sets up when shown.
        val dialog = AlertDialog.Builder(context).create()
        @SuppressLint("InflateParams")
        val view = View.inflate(context, R.layout.dialog_change_mode, null)
        // A transparent window background means only the inflated layout draws, without the
        // dialog's default backdrop.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        dialog.setContentView(view)
        val rvStudyMode = view.findViewById<RecyclerView>(R.id.class_recycle)
        val ivClose = view.findViewById<ImageView>(R.id.dialog_dissmiss)
        val mModeAdapter = ChangeStudyModeAdapter(context)
        rvStudyMode.layoutManager = LinearLayoutManager(this)
        rvStudyMode.adapter = mModeAdapter
        mModeAdapter.setData(mStudyScenesList)
        // A tap stores the choice, updates the label and check flags, then refetches before
        // closing. For example, tapping row 2 sets mScene to the index field of entry 2, not to 2
        // itself.
        mModeAdapter.setOnItemClickListener { position, itemData ->
            SPUtils("scene", -1).save("scene", mStudyScenesList[position].index)
            mScene = mStudyScenesList[position].index
            findViewById<TextView>(R.id.tv_chooseMode).text = mStudyScenesList[position].name //修改当前学习模式的名称
            // All flags are cleared first so exactly one entry stays checked after the tap.
            for (i in 0 until mStudyScenesList.size) {
                mStudyScenesList[i].isChecked = false
            }
            mStudyScenesList[position].isChecked = true
            // getUnitList reads mScene, so it has to run after the assignment above.
            getUnitList()
            dialog.dismiss()
        }
        ivClose.onClick {
            dialog.dismiss()
        }
    }

    /**
     * 获取通用课列表
     */
    private fun getUnitList() {
        // The request sends the stored ids and the current mScene, with the empty strings and 0
        // passed as given. On error it only hides the loading view and toasts the message.
        PGHttpHelper.getCommonUnitList(
            mScId, mCbId, mCId, mScene, "", "", 0,
            onSuccess = {
                loadHelper.dismiss()
                if (it.section.study_scenes.isNotEmpty()) {
                    mStudyScenesList = it.section.study_scenes
                }
                findViewById<TextView>(R.id.tv_chooseMode).textColor = Color.parseColor(mCourseColor)

                setTitleBarColor(mBgColor, mBgColor)
                mSectionTitle = it.section.short_title
                findViewById<TextView>(R.id.tv_sectionTitle).text = mSectionTitle

                //章的标题
                titleBar_unit.setTitleText(it.chapter.short_title)
                val progressAdapter = ProgressAdapter(this)
                rv_unitProgress.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                rv_unitProgress.adapter = progressAdapter
                progressAdapter.setData(it.section.unit_icons_2)
                if (it.section.unit_list.isEmpty()) {
                    // An empty unit list shows a toast and the empty view and skips everything
                    // below. The banner, lab button, reading panel and mode label then keep
                    // whatever the previous response set.
                    showToast("暂无数据")
                    loadHelper.showEmpty()
                } else {
                    // A new adapter and a newly inflated header are created on each successful
                    // load, so a reload replaces the list rather than appending to it.
                    val unitListAdapter = UnitListAdapter(this)
                    rv_unitData.layoutManager = LinearLayoutManager(this)
                    rv_unitData.adapter = unitListAdapter
                    unitListAdapter.setNewData(it.section.unit_list)
                    //视频解析
                    val headView = LayoutInflater.from(this).inflate(R.layout.layout_viewpage, null)
                    val mViewPager = headView.findViewById<ViewPager>(R.id.mViewPager)
                    if (it.video_list.isEmpty()) {
                        // Without videos the header is never added, so the list starts directly
                        // with the first unit.
                        mViewPager.visibility = View.GONE
                    } else {
                        mVideoList = it.video_list
                        //视频图片轮播
                        mViewPager.layoutParams.height = (ScreenUtils.getScreenHeight() * 0.27).toInt()
                        mViewPager.visibility = View.VISIBLE
                        // urlList is the same list the banner adapter reads, so it is cleared
                        // before the refill to avoid repeated pages on reload.
                        urlList.clear()
                        for (i in 0 until mVideoList.size) {
                            urlList.add(BeanBannerVideo(it.video_list[i].image_url, it.video_list[i].title))
                        }
                        val mPagerAdapter = BannerPagerAdapter(this, urlList)
                        // Keeps up to three pages on each side of the current one attached, with a
                        // 15 dp gap between pages.
                        mViewPager.offscreenPageLimit = 3
                        mViewPager.pageMargin = SizeUtils.dp2px(15f)
                        mViewPager.setPageTransformer(true, AlphaPageTransformer())
                        mViewPager.adapter = mPagerAdapter
                        unitListAdapter.addHeaderView(headView)
                    }

                    //智能课点击事件
                    if (it.section.lab.isNotEmpty()) {
                        // The lab button shows only when the first lab entry has a non-zero count,
                        // which is shown in tv_intelligent_num. Only then is the scroll listener
                        // attached that moves the button and toggles the reading panel.
                        if (it.section.lab[0].lab_count != 0) {
                            rv_unitData.addOnScrollListener(LabScrollListener(this))
                            btn_goLab.visibility = View.VISIBLE
                            tv_intelligent_num.text = it.section.lab[0].lab_count.toString()
                            btn_goLab.setOnClickListener(LabClickListener(this,it))
                        } else {
                            btn_goLab.visibility = View.GONE
                        }
                    } else {
                        btn_goLab.visibility = View.GONE
                    }

                    // The reading panel needs article_read present and isShow equal to 1. A number
                    // of 0 or less hides the count badge but keeps the panel.
                    if (it.section.article_read != null) {
                        if (it.section.article_read.isShow == 1) {//是否显示智能阅读
                            rv_unitData.addOnScrollListener(ReadScrollListener(this))
                            constraint_read.visibility = View.VISIBLE
                            if (it.section.article_read.number > 0) {
                                tv_readNum.text = it.section.article_read.number.toString()
                            } else {
                                tv_readNum.visibility = View.GONE
                            }
                            // The listener gets the whole response so it can read the chapter's
                            // article list when tapped.
                            constraint_read.setOnClickListener(ReadClickListener(it,this))
                        } else {
                            constraint_read.visibility = View.GONE
                        }
                    } else {
                        constraint_read.visibility = View.GONE
                    }
                    //学习模式
                    if (mStudyScenesList.isNotEmpty()) {
                        if (it.resp_ids.cse_id=="1") {
                            tv_chooseMode.visibility = View.VISIBLE
                            // Marks the server's current scene as checked so the dialog opens with
                            // that row selected.
                            mStudyScenesList[it.section.curr_scene].isChecked = true
                            tv_chooseMode.text = mStudyScenesList[it.section.curr_scene].name
                        } else {
                            tv_chooseMode.visibility = View.GONE
                        }
                    } else {
                        tv_chooseMode.visibility = View.GONE
                    }
                }
            },
            onError = {
                loadHelper.dismiss()
                showToast(it)
            }
        )

    }



    /**
     * 设置学习模式(暂时没用到)
     */
    private fun setSectionStudyMode(index: Int) {
        // Sends mCbId and the index as text through LXHttpHelper, then toasts the response code on
        // success or the error text on failure.
        LXHttpHelper.setSectionStudyMode(mCbId, index.toString(),
            onSuccess = {
                showToast(it.code.toString())
            },
            onError = {
                showToast(it)
            }
        )
    }

    override fun layoutId(): Int {
        return R.layout.activity_common_unit
    }


    /**
     * 修改Titlebar的底色
     */
    private fun setTitleBarColor(startColor: String, endColor: String) {
        // Color.parseColor throws IllegalArgumentException for a malformed string. getUnitList
        // passes mBgColor twice, so the gradient is one flat colour. The same drawable instance
        // backs both the title bar and the status bar view.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor("$startColor"), Color.parseColor("$endColor"))
        )
        findViewById<TemplateTitle>(R.id.titleBar_unit).setDrawableBackground(gradientDrawable)
        findViewById<StatusBarHeightView>(R.id.mStatusBarHeightView).backgroundDrawable = gradientDrawable
    }

    override fun checkIntent(intent: Intent) {
        intent.extras?.apply {
            // getString gives null for a missing key, and null.toString() is the text "null", not
            // "". A missing colour extra keeps its default. When there are no extras at all, the
            // field defaults stay.
            mCbId = getString("cb_id").toString()
            mCId = getString("c_id").toString()
            mScId = getString("sc_id").toString()
            mSuId = getString("su_id").toString()
            mEdId = getString("ed_id").toString()
            mBgColor = getString("bg_color") ?: mBgColor
            mCourseColor=getString("course_color") ?: mCourseColor
        }
    }

    override fun initActivityView() {
        // The blank check skips parsing an empty colour; any other malformed value still makes
        // parseColor throw.
        if (mBgColor != "") {
            constraint_commonUnit.backgroundColor = Color.parseColor(mBgColor)
        }
    }

    override fun initData() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the unit screens, so stars, history and the
        // current unit are refetched. When offline, it shows the network-error view and sends no
        // request.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getUnitList()
        }
    }

    override fun initListener() {
        tv_chooseMode.onClick {
            changeStudyMode(this@CommonUnitActivity)
        }
    }

    /**
     * 智能课列表滑动监听
     */
    inner class LabScrollListener(val context: CommonUnitActivity):RecyclerView.OnScrollListener() {
        var isPress = false//判断user是否点击屏幕
        var isDrag = false//user点击屏幕后是否滑动
        var isMoved = false//是否发生惯性滑动
        /**
         * When scrolling comes to rest with isMoved set, the lab button gets zero margins back and
         * the reading panel reappears with a slide. isPress is set and isMoved cleared for the
         * next gesture.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                when (isMoved) {
                    true -> {
                        isPress = true
                        isMoved = false
                        //RecyclerView滑动结束后的回调监听
                        val nonAddMargin = ConstraintLayout.LayoutParams(context.btn_goLab.layoutParams)
                        nonAddMargin.setMargins(0, 0, 0, 0)
                        context.btn_goLab.layoutParams = nonAddMargin

                        context.constraint_read.visibility = View.VISIBLE
                        // Moves the view from its own place to one of its own widths to the right
                        // over 500 ms. With fillAfter left false, the view is back in place when
                        // the animation ends.
                        val actionButtonGone = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF,
                            0f, Animation.RELATIVE_TO_SELF, 0f).apply {
                            duration = 500
                        }
                        context.constraint_read.startAnimation(actionButtonGone)


                    }
                    false -> {
                    }
                }
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // A drag only counts when isPress is already set.
                when (isPress) {
                    //判断user是否点击过屏幕
                    true -> {
                        isDrag = true//点击过则激活isDrag
                    }
                    false -> {
                    }
                }
            } else if (newState == RecyclerView.SCROLL_STATE_SETTLING && isPress) {
                //惯性滑动
                isMoved = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Elvis binds tighter than the comparison, so this reads (top ?: 0) < 0. It needs the
            // first row pushed above the list's top and dy > 0; a null holder gives 0, which fails
            // the test.
            if (recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.top?: 0 < 0 && dy>0 && isPress) {
                when (isDrag) {
                    true -> {
                        // While these conditions hold, the lab button gets a 16 dp right margin
                        // and the reading panel is hidden.
                        val itemMargin = ConstraintLayout.LayoutParams(context.btn_goLab.layoutParams)
                        itemMargin.setMargins(0, 0, SizeUtils.dp2px(16f), 0)
                        context.btn_goLab.layoutParams = itemMargin

                        context.constraint_read.visibility = View.GONE

                    }

                    false -> {}
                }
            }


        }
    }

    /**
     * 智能阅读列表滑动监听
     */
    inner class ReadScrollListener(val context: CommonUnitActivity) : RecyclerView.OnScrollListener() {
        var isPress = false//判断user是否点击屏幕
        var isDrag = false//user点击屏幕后是否滑动
        var isMoved = false//是否发生惯性滑动
        /**
         * Mirrors LabScrollListener with the roles swapped: here the reading panel's margins
         * change, and the lab button is hidden or slides back in.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                when (isMoved) {
                    true -> {
                        isPress = true
                        isMoved = false
                        //RecyclerView滑动结束后的回调监听

                        val nonAddMargin = ConstraintLayout.LayoutParams(context.constraint_read.layoutParams)
                        nonAddMargin.setMargins(0, 0, 0, 0)
                        context.constraint_read.layoutParams = nonAddMargin

                        context.btn_goLab.visibility = View.VISIBLE
                        val actionButtonGone = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF,
                            0f, Animation.RELATIVE_TO_SELF, 0f).apply {
                            duration = 500
                        }
                        context.btn_goLab.startAnimation(actionButtonGone)


                    }
                    false -> {
                    }
                }
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                when (isPress) {
                    //判断user是否点击过屏幕
                    true -> {
                        isDrag = true//点击过则激活isDrag
                    }
                    false -> {
                    }
                }
            } else if (newState == RecyclerView.SCROLL_STATE_SETTLING && isPress) {
                //惯性滑动
                isMoved = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Same test as in LabScrollListener: the first row's top is below zero while dy is
            // positive.
            if (recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.top ?: 0 < 0 && dy > 0 && isPress) {
                when (isDrag) {
                    true -> {
                        val itemMargin = ConstraintLayout.LayoutParams(context.constraint_read.layoutParams)
                        itemMargin.setMargins(0, 0, SizeUtils.dp2px(16f), 0)
                        context.constraint_read.layoutParams = itemMargin

                        context.btn_goLab.visibility = View.GONE




                    }

                    false -> {
                    }
                }
            }


        }
    }

    /**
     * 智能课图标点击事件
     */
    inner class LabClickListener(val context: CommonUnitActivity, val it: BeanCommonUnitList): View.OnClickListener {
        override fun onClick(v: View?) {
            // Title, unit id and lab url are filled only with exactly one lab entry; with two or
            // more, all three extras are empty strings. unit_list[0] exists because this listener
            // is set only when the unit list is non-empty.
            var title = ""
            val un_id: String
            var labUrl = ""
            if (it.section.lab.size == 1) {
                title = context.mSectionTitle
                un_id = it.section.unit_list[0].un_id
                labUrl = it.section.lab[0].url
            } else {
                un_id = ""
            }
            // internalStartActivity puts each pair into the intent as an extra, the same as the
            // startActivity helper used elsewhere.
            AnkoInternals.internalStartActivity(context, SmartLessonsActivity::class.java, arrayOf(
                "title" to title,
                "un_id" to un_id,
                "zt_url" to labUrl,
                "su_id" to context.mSuId,
                "ed_id" to context.mEdId
            ))
        }
    }

    /**
     * 智能阅读点击事件
     */
    inner class ReadClickListener(val it: BeanCommonUnitList,val context: CommonUnitActivity):View.OnClickListener {
        override fun onClick(v: View?) {
            var art_id = ""
            // Only entry 0 is read, so a null or empty list leaves art_id empty.
            if (it.chapter.article_read_list != null && it.chapter.article_read_list.isNotEmpty()) {
                art_id = it.chapter.article_read_list[0].a_id
            }
            // Opens the reading screen with the section title and stored ids, then applies the
            // slide-in and long fade-out transition.
            AnkoInternals.internalStartActivity(context, ReadingActivity::class.java, arrayOf(
                "art_id" to art_id,
                "su_id" to context.mSuId,
                "ed_id" to context.mEdId,
                "title" to context.mSectionTitle
            ))
            // overridePendingTransition comes right after the start call so it applies to this
            // transition.
            context.overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)}
    }

    /**
     * 底部列表适配器
     */
    inner class UnitListAdapter(val context: Context) :
        BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_unit_list_child) {
        /**
         * Rows are recycled, so every branch sets visibility and star images again instead of
         * relying on the layout defaults.
         */
        override fun convert(helper: BaseViewHolder, item: BeanUnitList2?) {
            helper.apply {
                setText(R.id.tv_sectionTitle, item?.title)
                setText(R.id.tv_unitTag, item?.prop_name)
                Glide.with(context).load(item?.icon_url).into(getView(R.id.iv_unitStatus))
                // "JW" rows hide the stars, tag and history button and show the wrong count
                // instead; wrong_num 3 gives 共有3道错题. A null item falls into the else branch.
                if (item?.prop == "JW") {
                    //口语课的处理
                    getView<LinearLayout>(R.id.lin_star).visibility = View.GONE
                    getView<ImageView>(R.id.iv_record).visibility = View.GONE
                    getView<TextView>(R.id.tv_unitTag).visibility = View.GONE
                    setVisible(R.id.tv_errorMsg, true)
                    setText(R.id.tv_errorMsg, "共有${item?.wrong_num}道错题")
                } else {
                    setVisible(R.id.tv_errorMsg, false)
                    getView<LinearLayout>(R.id.lin_star).visibility = View.VISIBLE
                    getView<TextView>(R.id.tv_unitTag).visibility = View.VISIBLE
                    // Values 1 to 3 light that many stars from the left, so 2 gives on, on, off.
                    // 0, null or any other value turns all three off.
                    when (item?.star) {
                        1 -> {
                            setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                            setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off)
                            setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                        }
                        2 -> {
                            setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                            setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on)
                            setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                        }
                        3 -> {
                            setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                            setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on)
                            setImageResource(R.id.iv_star3, R.drawable.ic_read_star_on)
                        }
                        else -> {
                            setImageResource(R.id.iv_star1, R.drawable.ic_read_star_off)
                            setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off)
                            setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                        }
                    }
                    // The history button shows only when history equals 1. Its click forwards the
                    // row's unit fields and plays the same transition as the reading screen.
                    if (item?.history == 1) {
                        //存在回顾数据
                        setVisible(R.id.iv_record, true)
                        getView<ImageView>(R.id.iv_record).setOnClickListener {
                            startActivity<HistoryActivity>("su_id" to mSuId,
                                "un_id" to item.un_id,
                                "name" to item.title,
                                "zt_url" to item.url,
                                "u_cando" to item.u_cando,
                                "ed_id" to mEdId)
                            overridePendingTransition(
                                R.anim.slide_left_in,
                                R.anim.fade_out_long_animation
                            )
                        }
                    } else {
                        setVisible(R.id.iv_record, false)
                    }
                }

            }

            //当前正在学的小节描边
            val mShadowLayout = helper.getView<ShadowLayout>(R.id.mShadowLayout)
            // The is_current row gets a 1 dp stroke in the page colour and the status label. Other
            // rows get a 1 dp light stroke, and both are set on each bind because holders are
            // reused.
            if (item?.is_current == 1) {
                helper.setVisible(R.id.tv_studyStatus, true)
                mShadowLayout.setStrokeColor(Color.parseColor(mBgColor))
                mShadowLayout.setStrokeWidth(SizeUtils.dp2px(1f))
            } else {
                mShadowLayout.setStrokeColor(Color.parseColor("#F0F4FA"))
                mShadowLayout.setStrokeWidth(SizeUtils.dp2px(1f))
                helper.setVisible(R.id.tv_studyStatus, false)
            }
            //进入新的学习环节
            mShadowLayout.onClick {
                // Routes by prop: "RP" opens UnitPlayerActivity, "JW" JwListActivity, and "WZW"
                // UnitDataWebActivity. Anything else, null included, opens UnitDataH5Activity. The
                // last two also pass type "1" and st_id "0".
                when (item?.prop) {
                    "RP" -> {
                        startActivity<UnitPlayerActivity>(
                            "zt_url" to item.url,
                            "u_cando" to item.u_cando,
                            "ed_id" to mEdId,
                            "su_id" to mSuId,
                            "name" to item.title,
                            "un_id" to item.un_id)
                        //视频播放
                    }
                    "JW" -> {
                        //口语课练习
                        startActivity<JwListActivity>(
                            "un_id" to item.un_id,
                            "ed_id" to mEdId,
                            "su_id" to mSuId,
                            "bg_color" to mBgColor,
                        )
                    }
                    "WZW" -> {
                        startActivity<UnitDataWebActivity>(
                            "zt_url" to item.url,
                            "u_cando" to item.u_cando,
                            "su_id" to mSuId,
                            "ed_id" to mEdId,
                            "name" to item.title,
                            "bg_color" to mBgColor,
                            "un_id" to item.un_id,
                            "type" to "1",
                            "st_id" to "0"
                        )
                    }
                    else -> {
                        // Safe calls remain here because this branch also receives a null item or
                        // prop.
                        startActivity<UnitDataH5Activity>(
                            "zt_url" to item?.url,
                            "u_cando" to item?.u_cando,
                            "su_id" to mSuId,
                            "ed_id" to mEdId,
                            "name" to item?.title,
                            "bg_color" to mBgColor,
                            "un_id" to item?.un_id,
                            "type" to "1",
                            "st_id" to "0"
                        )
                    }
                }
            }
        }
    }

    /**
     * 通用banner轮播adapter
     */
    inner class BannerPagerAdapter(val context: Context, val data: MutableList<BeanBannerVideo>) : PagerAdapter() {

        /**
         * Each page's key object is the view that instantiateItem returns, so identity comparison
         * matches them.
         */
        override fun isViewFromObject(view: View, any: Any): Boolean {
            return view ==any
        }

        override fun getCount(): Int {
            return data.size
        }

        //实例化一页，也就是相当于adapter中的getView()
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated without attaching and added to the container below, because a PagerAdapter
            // must add its own pages.
            val view = layoutInflater .inflate(R.layout.layout_video, container, false)
            //设置标题和图片数据
            view.findViewById<TextView>(R.id.tv_title).text = data[position].title
            // Glide loads the image with corners rounded to 10 dp.
            Glide.with(context)
                .load(data[position].url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                .into(view.findViewById<ImageView>(R.id.iv_bannerImg))
            val mConstraintLayout = view.findViewById<ConstraintLayout>(R.id.mConstraintLayout)
            //在图片上叠加半透明黑色滤镜
            view.findViewById<ImageView>(R.id.iv_bannerImg).setColorFilter(0x26000000)
            // The title comes from urlList, the same list as data. The full mVideoList goes to the
            // video screen with this page's position.
            mConstraintLayout.onClick {
                //跳转视频播放页面
                startActivity<VideoDetailActivity>(
                    "name" to urlList[position].title,
                    "videoList" to mVideoList,
                    "position" to position
                )
            }

            container.addView(view)
            return view
        }

        /**
         * Removes the view that instantiateItem returned for this position.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val view = `object` as View
            container.removeView(view)
        }

    }


}

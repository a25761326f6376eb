/*
 * Shows one study section's units and the actions around them. checkIntent copies the launch
 * extras into ids and colors, and initActivityView prepares the sectioned list and an item
 * decoration. getUnitList then fetches the section and rebuilds every part of the screen from the
 * response: header, progress bars, print entries, skip-test grid, lab button, reading card, and
 * either tabs over a sectioned list or a flat unit list. Click handlers are built by factory
 * functions that return anko coroutine click lambdas, and most of them first check mCourseStatus.
 * The decoration stores row offsets in location on every draw, and the tab listener reads them to
 * scroll the NestedScrollView. A "refreshUnit" EventBus message reloads the whole screen.
 */
package com.study.mobile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.manager.FlowLayoutManager
import com.common.study.StudyNavigator
import com.common.util.NetWorkUtils
import com.common.view.BasePopWindow
import com.common.view.DrawableCenterTextView
import com.common.view.WrongBookDialogFragment
import com.rentadex.refactor.lxui.main.study.chapter.activity.PrintPopDismissHandler
import com.google.android.material.tabs.TabLayout
import com.ralrodor.bean.BeanBranchList
import com.ralrodor.bean.BeanBtList
import com.ralrodor.bean.BeanStudyScenes
import com.ralrodor.bean.BeanUnitIcons2
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.pangu.PGHttpHelper
import com.lihang.ShadowLayout
import com.study.R
import kotlinx.android.synthetic.main.activity_study_unit.*

import com.common.view.CustomTabLayout
import com.common.view.ExplainDialogFragment
import com.ralrodor.bean.BeanCommonUnitList
import com.rentadex.refactor.lxui.main.study.chapter.activity.PhysicsLabActivity
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.startActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The ARouter path lets other screens open this activity by route. The wrong-book interface lets
 * the wrong-book dialog hand its chosen url back through wrongBookAction.
 */
@Route(path = "/unit/StudyUnitActivity")
class StudyUnitActivity : BaseActivity(), WrongBookDialogFragment.IWrongBookCallBack {
    /**
     * Created in initActivityView and used only when the response has a branch_list; the flat-list
     * path binds its own UnitListAdapter instead.
     */
    private var unitAdapter: SectionUnitAdapter? = null
    /**
     * Set from unit_qview_data on each load; it decides whether review icons appear and is
     * forwarded to the history screen as show_unit_qview.
     */
    private var mShowUnitQView = false
    /**
     * This and the other id fields are filled by checkIntent and forwarded to network calls and
     * bundles; the empty defaults remain only when the intent carries no extras.
     */
    private var mScId = ""
    private var mCtmId = ""
    private var mCId = ""
    private var lastTab = 0
    private var mSuId = ""
    private var mEdId = ""
    private var mCbId = ""
    /**
     * Used as both ends of the header gradient in setTitleBarColor, so it has to be a string
     * Color.parseColor accepts, such as "#F8F8F8".
     */
    private var mBgColor = "#F8F8F8"
    private var mCourseColor = "#FFFFFF"
    /**
     * Target passed to the wrong-book dialog; unitItemClick treats both "" and the text "null" as
     * having no wrong book.
     */
    private var mWquizBook = ""
    /**
     * This and mStar are forwarded unchanged to getCommonUnitList and hold the text "null" when
     * the extra is absent.
     */
    private var mNsId = ""
    private var mStar = ""
    /**
     * Sent as the scene argument of getCommonUnitList; messageEvent puts it back to -1 before
     * every refresh.
     */
    private var mScene = -1
    /**
     * Lazy because layout_loading is a synthetic view that only exists once the layout is
     * inflated; first touched in initData.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(layout_loading)
    }

    /**
     * Replaced with section.study_scenes on each successful load.
     */
    private var mStudyScenesList: List<BeanStudyScenes> = mutableListOf()
    /**
     * One adapter instance is reused across reloads; getUnitList swaps its data with setNewData.
     */
    private val pgAdapter: ProgressAdapter by lazy {
        ProgressAdapter()
    }
    /**
     * Tab labels, rebuilt on each load. For example, with the skip test shown and two branches it
     * becomes ["跳关测", "第1小节", "第2小节"], one label per tab position.
     */
    private val guideData = mutableListOf<String>()
    /**
     * Copied from ptest_button.is_show; when it is 1, tab 0 is the skip test, and both the
     * decoration and the tab listener shift by one entry.
     */
    private var isAddTest = 0//跳关测是否显示的标识
    /**
     * 1代表不允许再观看
     * 0代表可以观看
     */
    private var mCourseStatus = 0

    /**
     * Copies launch extras into fields; with no extras at all, every field keeps its default.
     */
    override fun checkIntent(intent: Intent) {
        val mBundle = intent.extras
        if (null != mBundle) {
            // getString returns null for a missing key. The keys a caller may leave out (the read
            // screen sends no ctm_id, wquiz_book, ns_id or star_type) go through a template, which
            // turns that into the text "null"; toString() on the others would throw.
            mCtmId = "${mBundle.getString("ctm_id")}"
            mCbId = mBundle.getString("cb_id").toString()
            mCId = mBundle.getString("c_id").toString()
            mScId = mBundle.getString("sc_id").toString()
            mSuId = mBundle.getString("su_id").toString()
            mEdId = mBundle.getString("ed_id").toString()
            mBgColor = mBundle.getString("bg_color").toString()
            mWquizBook = "${mBundle.getString("wquiz_book")}" // 是否是错题本
            mCourseColor = mBundle.getString("course_color").toString()
            mNsId = "${mBundle.getString("ns_id")}"
            mStar = "${mBundle.getString("star_type")}"
            // Bundle.getInt returns 0 for a missing key, so a caller that omits courseStatus gets
            // the unexpired behavior.
            mCourseStatus = mBundle.getInt("courseStatus")
        }
    }

    /**
     * The isRegistered guard stops a second register call, which EventBus rejects for an already
     * registered subscriber.
     */
    override fun initActivityView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        unitAdapter = SectionUnitAdapter(this)
        rv_studyUnit.layoutManager = LinearLayoutManager(this)
        val itemDecoration = MyItemDecoration()
        rv_studyUnit.addItemDecoration(itemDecoration)
        rv_studyUnit.adapter = unitAdapter
        // Lets the wrong-book dialog reach this activity's wrongBookAction when the user confirms.
        WrongBookDialogFragment.setWrongBookListener(this)
    }

    /**
     * Draws nothing. It uses the draw pass to record, after every frame, each section row's top
     * inside the scroll content, so location always matches the latest layout.
     */
    inner class MyItemDecoration : RecyclerView.ItemDecoration() {
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(c, parent, state)
            // Cleared on each draw so the list does not grow frame after frame and its index stays
            // equal to the tab position.
            location.clear()
            if (isAddTest == 1) {
                // With the skip test shown, tab 0 belongs to the header above the sections, so its
                // slot holds the skip-test header height and section i moves to index i + 1.
                location.add(0, tv_goTest.height)
            }
            val locationTempList: MutableList<Int> = ArrayList()
            // Walks every adapter item, but findViewHolderForLayoutPosition gives null for rows
            // without a laid-out view, and those rows keep rect.top at 0.
            for (i in 0 until parent.adapter!!.itemCount) {
                val rect = Rect()
                val holder = parent.findViewHolderForLayoutPosition(i)
                val view = holder?.itemView
                if (view != null) {
                    val viewPos = IntArray(2)
                    val scrollPos = IntArray(2)
                    view.getLocationInWindow(viewPos)
                    mNestedScrollView.getLocationInWindow(scrollPos)
                    // Converts window coordinates into a scroll target. For example, a row at
                    // window y 900 under a scroll view at window y 200 with scrollY 300 gives 900
                    // - 200 + 300 = 1000.
                    rect.top = viewPos[1] - scrollPos[1] + mNestedScrollView.scrollY
                }
                "Top: ${rect.top}"
                // The first section is always pinned to 0. The others use the top of their row
                // within the scroll content. For example, with the skip test shown and three sections, the list
                // could be [header height, 0, 410, 0].
                if (i == 0) locationTempList.add(0) else locationTempList.add(rect.top)
            }
            // Appended after the optional header entry, so the indexes line up with the tabs added
            // in guideData order.
            location.addAll(locationTempList)
        }
    }

    /**
     * One row per branch: the branch title above a nested vertical list of its units.
     */
    inner class SectionUnitAdapter(val context: Context) :
        BaseQuickAdapter<BeanBranchList, BaseViewHolder>(R.layout.item_section_unit_list) {
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: BeanBranchList?) {
            helper.setText(R.id.tv_sectionTitle, item?.title)
            // A fresh inner adapter is created on every bind, so a recycled row gets a new adapter
            // and layout manager for its branch.
            val adapter = UnitListAdapter(context)
            helper.getView<RecyclerView>(R.id.rv_unitList).layoutManager =
                LinearLayoutManager(context)
            helper.getView<RecyclerView>(R.id.rv_unitList).adapter = adapter
            adapter.setNewData(item?.unit_list)
        }
    }

    /**
     * Binds one unit card. It is used both inside section rows and directly on rv_studyUnit when
     * the section has no branches. Cards whose prop is "JW" get a wrong-answer correction layout;
     * all others get stars, times, record and review.
     */
    inner class UnitListAdapter(val context: Context) :
        BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_study_unit_child) {
        override fun convert(helper: BaseViewHolder, item: BeanUnitList2?) {
            val ctvTest = helper.getView<DrawableCenterTextView>(R.id.ctv_test)
            // The skip-test chip appears only when ptest_button exists and its is_show is 1.
            if (null != item?.ptest_button && item.ptest_button.is_show == 1) {
                ctvTest.visibility = View.VISIBLE
                ctvTest.text = item.ptest_button.tip
            } else {
                ctvTest.visibility = View.GONE
            }
            helper.setText(R.id.tv_sectionTitle, item?.title)
            helper.setText(R.id.tv_unitTag, item?.prop_name)
            Glide.with(context).load(item?.icon_url).into(helper.getView(R.id.iv_unitStatus))
            if (null != item?.hard_button && item.hard_button.is_show == 1) {
                val textView = helper.getView<TextView>(R.id.tv_unitHard)
                textView.visibility = View.VISIBLE
                helper.setText(R.id.tv_unitHard, item.hard_button.title)
                // An empty color leaves whatever text color the view already had.
                if (item.hard_button.color != "") {
                    helper.setTextColor(
                        R.id.tv_unitHard,
                        Color.parseColor(item.hard_button.color.toString())
                    )
                }
                // A new rounded background is built on every bind: light fill with 12dp corners.
                val shapeDrawable = GradientDrawable()
                shapeDrawable.shape = GradientDrawable.RECTANGLE
                shapeDrawable.setColor(Color.parseColor("#F8F8F8"))
                shapeDrawable.cornerRadius = SizeUtils.dp2px(12f).toFloat()
                textView.backgroundDrawable = shapeDrawable

            } else {
                helper.getView<TextView>(R.id.tv_unitHard).visibility = View.GONE
            }
            // A "JW" card replaces the title with "错题订正单元" and hides the stars, test chip, record
            // icon, tag and study time. It shows the error tip and status instead, and setGone
            // with false hides the review icon.
            if (item?.prop == "JW") {
                helper.setText(R.id.tv_sectionTitle, "错题订正单元")
                helper.setGone(R.id.iv_review, false)
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.INVISIBLE
                helper.getView<DrawableCenterTextView>(R.id.ctv_test).visibility = View.INVISIBLE
                helper.getView<ImageView>(R.id.iv_record).visibility = View.INVISIBLE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.INVISIBLE
                helper.getView<TextView>(R.id.tv_studyTime).visibility = View.INVISIBLE
                helper.setVisible(R.id.tv_errorMsg, true)
                helper.setVisible(R.id.tv_errorStatus, true)
                helper.setText(R.id.tv_errorMsg, item.tip)
                // Only this exact title gets the orange "前往「错题本」" suffix; unitItemClick matches
                // the same title to open the wrong-book dialog.
                if (item.title == "错题已全部订正") {
                    helper.setText(
                        R.id.tv_errorStatus, Html.fromHtml(
                            item.title + "! <font color='#FF8812'>前往「错题本」</font>"
                        )
                    )
                } else helper.setText(R.id.tv_errorStatus, item.title)
            } else {
                helper.setVisible(R.id.tv_errorMsg, false)
                helper.setVisible(R.id.tv_errorStatus, false)
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_studyTime).visibility = View.VISIBLE
                // 星级显示
                when (item?.star) {
                    1 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    }
                    2 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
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
                // 建议时间与学习时长
                helper.setText(R.id.tv_finishTime, item?.time_suggest_btn?.tip)
                // Study time comes from the server when is_show is 1 and is shown in gray;
                // otherwise the placeholder "待学习" is shown in a lighter gray.
                if (item?.study_times_data?.is_show == 1) {
                    helper.setText(
                        R.id.tv_studyTime,
                        item.study_times_data.tip
                    )
                    helper.setTextColor(R.id.tv_studyTime, Color.parseColor("#666666"))
                } else {
                    helper.setText(R.id.tv_studyTime, "待学习")
                    helper.setTextColor(R.id.tv_studyTime, Color.parseColor("#CCCCCC"))
                }
                // 学习记录
                helper.getView<ImageView>(R.id.iv_record)?.let {
                    // The record icon appears only for units with history == 1. Its click does
                    // nothing at all while the course is expired (mCourseStatus 1).
                    if (item?.history == 1) {
                        helper.setVisible(R.id.iv_record, true)
                        it.setOnClickListener {
                            if (mCourseStatus == 0) {
                                val bundle = Bundle()
                                bundle.putString("su_id", mSuId)
                                bundle.putString("sc_id", mScId)
                                bundle.putString("un_id", item.un_id)
                                bundle.putString("name", item.title)
                                bundle.putString("zt_url", item.url)
                                // u_cando is sent as text under both "u_cando" and "can_use".
                                bundle.putString("u_cando", item.u_cando.toString())
                                bundle.putString("ed_id", mEdId)
                                bundle.putString("d_type", "CG")
                                bundle.putString(
                                    "testUrl",
                                    item.url + "&show_model=MB"
                                )
                                bundle.putString("can_use", item.u_cando.toString())
                                bundle.putString("title", item.title)
                                bundle.putBoolean("show_unit_qview", mShowUnitQView)
                                StudyNavigator.openHistoryList(context, bundle)
                            }
                        }
                    } else {
                        helper.setVisible(R.id.iv_record, false)
                    }
                }
                // 复习
                val isVisible = (item?.history == 1 && mShowUnitQView)
                // When the icon is hidden, the listener is also cleared, so a recycled view does
                // not keep a click from a previous unit.
                helper.getView<ImageView>(R.id.iv_review)?.apply {
                    helper.setVisible(R.id.iv_review, isVisible)
                    if (isVisible) {
                        setOnClickListener {
                            if (mCourseStatus == 0) {
                                // Asks for history of type "CG" with empty d_data and as_id; the
                                // result opens the quick review of the latest attempt.
                                getHistoryList(
                                    "CG",
                                    "",
                                    mScId,
                                    mEdId,
                                    item!!.un_id,
                                    ""
                                )
                            }
                        }
                    } else setOnClickListener(null)
                }
            }
            // 当前单元：显示学习状态并高亮描边
            val shadowLayout = helper.getView<ShadowLayout>(R.id.mShadowLayout)
            // Both branches set a 1dp stroke: orange plus the status label for the current unit,
            // pale for the rest. This resets recycled cards either way.
            if (item?.is_current == 1) {
                helper.setVisible(R.id.tv_studyStatus, true)
                shadowLayout?.setStrokeColor(Color.parseColor("#FF8812"))
                shadowLayout?.setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
            } else {
                helper.setVisible(R.id.tv_studyStatus, false)
                shadowLayout?.setStrokeColor(Color.parseColor("#F0F4FA"))
                shadowLayout?.setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
            }
            // The click is delegated to unitItemClick, which picks between the toast, wrong-book
            // dialog and exam paths.
            shadowLayout?.onClick(handler = unitItemClick(item, this@StudyUnitActivity, this))
        }
    }

    /**
     * Offline, it shows the network error screen, and its retry calls getUnitList directly without
     * showing loading. Online, it shows loading and then fetches. messageEvent calls this again to
     * refresh.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError(View.OnClickListener { getUnitList() })
        } else {
            loadHelper.showLoading()
            getUnitList()
        }

    }

    /**
     * The close icon simply finishes the activity.
     */
    override fun initListener() {
        iv_close.onClick {
            finish()
        }

    }

    override fun layoutId(): Int {
        return R.layout.activity_study_unit
    }

    /**
     * Delivered on the main thread because the reload touches views; any other message text is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(message: MessageEvent) {
        if (message.message == "refreshUnit") {
            // 刷新时需要重新获取数据
            mScene = -1
            initData()
        }
    }

    /**
     * Unregisters before super.onDestroy so EventBus stops holding and calling into a destroyed
     * activity.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    /*****************刷新单元数据*****************/
    private fun getUnitList() {
        // The success lambda rebuilds the whole screen from the response, so a refresh redraws
        // everything. The failure lambda toasts the message and offers a retry through initData.
        PGHttpHelper.getCommonUnitList(mScId, mCbId, mCId, mScene, mNsId, mStar, 0, {

            // Tabs are removed before new ones are added, so a reload does not leave duplicates.
            loadHelper.dismiss()
            tab_head.removeAllTab()
            /*跳关测是否显示*/
            isAddTest = it.section.ptest_button.is_show
            /*是否展示复习按钮*/
            mShowUnitQView = it!!.unit_qview_data != null && it.unit_qview_data.is_show == 1
            /*存放场景数据*/
            mStudyScenesList = it.section.study_scenes
            /*展示题目ui*/
            tv_sectionTitle.text = it.section.short_title
            /*知识点进度*/
            rv_unitProgress.layoutManager = FlowLayoutManager(this, true)
            rv_unitProgress.adapter = pgAdapter
            rv_unitProgress.setNestedScrollingEnabled(false)
            // Each unit_icons_2 entry becomes one colored bar in the flow layout.
            pgAdapter.setNewData(it.section.unit_icons_2)
            /*展示学材打印*/
            Glide.with(this@StudyUnitActivity)
                .load(R.drawable.ic_print_chapter_ff8812).into(iv_pdf)
            tv_sectionPdf.text = "学材打印"

            // Rebuilt on every load. Entry 0 is always the task list; entry 1 exists only when the
            // pdf button is shown with a non-empty list. For example, is_show 1 with one pdf gives
            // two entries, and explainClick then opens entry 1.
            printList.clear()
            printList.add(
                BeanPrint(
                    "任务清单",
                    "https://www.studyhub.example/computer.php/core/print-study-list/mobile/${mScId}/${mCId}/${mCbId}?&ed_id=8&un_id=32689&sc_id=$mScId"
                )
            )
            // Only the first pdf in the list is used; its view_url gets ctm_id, sc_id, cb_id and
            // c_id appended.
            if (it.section.pdf_button.is_show == 1 && it.section.pdf_button.list.isNotEmpty()) {
                printList.add(
                    BeanPrint(
                        it.section.pdf_button.title,
                        it.section.pdf_button.list[0].data.view_url + "&ctm_id=" + mCtmId + "&sc_id=" + mScId + "&cb_id=" + mCbId + "&c_id=" + mCId
                    )
                )
            }
            // An expired course only dims the print link to 40%; it stays clickable, and pdfClick
            // shows the expiry tip instead of opening.
            if (mCourseStatus == 1) {
                linear_pdf.alpha = 0.4f
            } else {
                linear_pdf.alpha = 1f
            }
            linear_pdf.onClick(handler = pdfClick(this))
            tv_explain.onClick(handler = explainClick(this))
            // Cleared here so the skip-test label can take index 0 before the branch labels are
            // appended further down.
            guideData.clear()
            if (it.section.ptest_button.is_show == 1) {
                /*如果跳关测：显示*/
                guideData.add(0, "跳关测")
                rv_test.visibility = View.VISIBLE
                tv_goTest.visibility = View.VISIBLE
                tv_rule.visibility = View.VISIBLE
                // Skip-test entries are laid out in a two-column grid.
                val adapter = TestAdapter(this)
                rv_test.layoutManager = GridLayoutManager(this, 2)
                rv_test.adapter = adapter
                adapter.setNewData(it.section.ptest_button.bt_list)
                tv_rule.onClick(handler = testRuleClick(this))
            } else {
                /*不展示跳关测*/
                rv_test.visibility = View.GONE
                tv_goTest.visibility = View.GONE
                tv_rule.visibility = View.GONE
            }
            // Arms the first-selection case in unitTabSelected, so the first pick of tab 0 after a
            // load scrolls to the very top.
            isFirst = true
            // The preparation tip shows only when sub_tip_button.is_show is 1.
            if (it.section.sub_tip_button.is_show == 1) {
                tv_prepare.text = it.section.sub_tip_button.text
                tv_prepare.visibility = View.VISIBLE
            } else {
                tv_prepare.visibility = View.GONE
            }
            /*顶部标题背景色*/
            setTitleBarColor(mBgColor,mBgColor)
            /*展示标题*/
            tv_title.text = it.chapter.short_title
            /*为btn_goLab设置点击事件*/
            if (it.section.lab.isNotEmpty() && it.section.lab[0].lab_count != 0) {
                /*存在学霸实验配置信息 且实验数量不为0*/
                btn_goLab.visibility = View.VISIBLE
                // The lab button shows only when lab has a first entry with a non-zero count, and
                // displays that count.
                tv_intelligent_num.text = it.section.lab[0].lab_count.toString()
                // labClick opens PhysicsLabActivity with the first lab's url.
                btn_goLab.onClick(handler = labClick(it, this))
            } else {
                /*不存在学霸实验配置信息 或实验数量为0*/
                btn_goLab.visibility = View.GONE
            }

            /*读书卡*/
            if (it.section.article_read != null) {
                // The reading card needs a non-null article_read with isShow 1; a count of zero or
                // less hides only the number.
                if (it.section.article_read.isShow==1){
                    constraint_read.visibility = View.VISIBLE
                    if (it.section.article_read.number > 0) {
                        tv_readNum.text = "${it.section.article_read.number}"
                    } else {
                        tv_readNum.visibility = View.GONE
                    }
                    constraint_read.setOnClickListener(unitReadClick(it, this))
                }else{
                    constraint_read.visibility = View.GONE
                }
            } else {
                constraint_read.visibility = View.GONE
            }
            tab_head.setTabTextColors(
                Color.parseColor("#333333"),
                Color.parseColor("#ff8812")
            )
            // With branches, tabs and the sectioned list are used. Without them, tabs are hidden
            // and rv_studyUnit gets a flat UnitListAdapter for section.unit_list.
            if (null != it.section.branch_list) {
                for (i in 0 until it.section.branch_list.size) {
                    // Adds one label per branch, numbered from 1, so three branches give "第1小节"
                    // through "第3小节".
                    guideData.add("第${i + 1}小节")
                }
                tab_head.visibility = View.VISIBLE
                unitAdapter?.setNewData(it.section.branch_list)
                //设置列表为空
                val view: View = layoutInflater.inflate(R.layout.layout_study_empty, null)
                // Shown by the adapter when branch_list is empty.
                unitAdapter?.emptyView = view
                for (i in 0 until guideData.size) {
                    // Tabs follow guideData order, so a tab's position is the index
                    // unitTabSelected reads from location.
                    tab_head.addTab(tab_head.newTab().setText(guideData[i]))
                }
                tab_head.setScrollPosition(0)
                // Installed after the tabs exist; selections scroll through unitTabSelected.
                tab_head.onTabSelectedListener = unitTabSelected(this)
            } else {
                /*没有小节时直接展示单元列表*/
                tab_head.visibility = View.GONE
                val adapter = UnitListAdapter(this)
                rv_studyUnit.layoutManager = LinearLayoutManager(this)
                rv_studyUnit.adapter = adapter
                // The flat list's empty view is the generic no-data layout.
                adapter.setNewData(it.section.unit_list)
                /*设置列表为空*/
                val view: View = layoutInflater.inflate(R.layout.state_ui_no_data, null)
                adapter.emptyView = view
            }
        }, {
            showToast(it)
            // The retry goes through initData, so it checks the network again before fetching.
            loadHelper.showNetError(View.OnClickListener { initData() })
        })
    }

    /**
     * One grid cell per skip-test entry. A usable entry (can_use 1) shows its title; any other
     * shows time_tip.
     */
    inner class TestAdapter(val context: Context) :
        BaseQuickAdapter<BeanBtList, BaseViewHolder>(R.layout.item_study_unit_test) {
        override fun convert(helper: BaseViewHolder, item: BeanBtList?) {
            if (item?.can_use == 1) helper.setText(R.id.tv_test, item.title)
            else helper.setText(R.id.tv_test, item?.time_tip)
            Glide.with(context).load(item?.image).into(helper.getView(R.id.iv_test))
            // The history icon appears only when history.is_show is 1 and opens the history list
            // with that entry's d_type and d_data.
            val isVisible = item?.history?.is_show == 1
            if (isVisible) {
                helper.setVisible(R.id.iv_history, true)
                helper.getView<ImageView>(R.id.iv_history).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("d_type", item?.history?.d_type)
                    bundle.putString("d_data", item?.history?.d_data)
                    bundle.putString(
                        "testUrl",
                        item?.url + "&show_model=MB"
                    )
                    bundle.putString("can_use", item?.can_use.toString())
                    bundle.putString("title", item?.title)
                    item?.title
                    StudyNavigator.openHistoryList(context, bundle)
                }
            } else helper.setVisible(
                R.id.iv_history,
                false
            )
            // Entering the test is gated by can_use inside testItemClick.
            helper.itemView.onClick(handler = testItemClick(item, this, this@StudyUnitActivity))
        }
    }

    /**
     * On success, takes the last entry of the first type's list: with entries A, B, C it opens C's
     * review_url plus "&quickReview=1". On failure it only toasts.
     */
    private fun getHistoryList(d_type: String, d_data: String, sc_id: String, ed_id: String, un_id: String, as_id: String) {
        PGHttpHelper.getHistoryList(d_type,d_data,sc_id,ed_id,un_id,as_id,
            {
                val bundle = Bundle()
                val historyData = it.type_list[0].list[it.type_list[0].list.size-1]
                bundle.putString("url", "${historyData.review_url}&quickReview=1")
                StudyNavigator.openExam(this, bundle)
            },
            {
                showToast(it)
            })
    }

    /**
     * 单元进度
     */
    inner class ProgressAdapter :
        BaseQuickAdapter<BeanUnitIcons2, BaseViewHolder>(R.layout.item_pad_prgress) {
        /**
         * Recolors the background GradientDrawable that the item layout already supplies, so that
         * background must be a shape drawable for the cast to hold.
         */
        override fun convert(helper: BaseViewHolder, item: BeanUnitIcons2?) {
            val vMine = helper.getView<View>(R.id.view_progress)
            val background = vMine?.background
            val shapeBg = background as GradientDrawable
            shapeBg.setColor(Color.parseColor(item?.color.toString()))
            shapeBg.cornerRadius = 4F
        }
    }

    /**
     * Scroll offsets written by MyItemDecoration on every draw and read by unitTabSelected,
     * indexed by tab position.
     */
    private var location: MutableList<Int> = ArrayList()
    /**
     * True only between a load and the first tab selection that reaches the else branch of
     * unitTabSelected.
     */
    private var isFirst = false

    /**
     * 选中时文字设为白色
     */
    @SuppressLint("SetTextI18n")
    private fun setSelected(tab: TabLayout.Tab) {
        val tabView = tab.customView
        if (tabView != null) {
            val tvScenes =
                tabView.findViewById<View>(R.id.tv_scenesUnit) as TextView
            val tvProgress = tabView.findViewById<View>(R.id.tv_pgUnit) as TextView
            val white = ContextCompat.getColor(this, R.color.color_FFFFFF)
            tvScenes.setTextColor(white)
            tvProgress.setTextColor(white)
        }
    }

    /**
     * 未选中时文字设为 #666666
     */
    private fun setUnSelected(tab: TabLayout.Tab) {
        val tabView = tab.customView
        if (tabView != null) {
            val tvScenes =
                tabView.findViewById<View>(R.id.tv_scenesUnit) as TextView
            val tvProgress = tabView.findViewById<View>(R.id.tv_pgUnit) as TextView
            val color_666666 = ContextCompat.getColor(this, R.color.color_666666)
            tvScenes.setTextColor(color_666666)
            tvProgress.setTextColor(color_666666)
        }
    }
    /**顶部渐变色*/
    private fun setTitleBarColor(startColor: String, endColor: String) {
        //设置 TabLayout 背景色
        val header = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                Color.parseColor(startColor),
                Color.parseColor(endColor)
            )
        )
        // One drawable instance is shared by all five views. With both ends set to mBgColor, it
        // paints a flat color.
        titleBar_unit.background = header
        mStatusBarHeightView.backgroundDrawable = header
        tab_head.backgroundDrawable = header
        //设置 NestedScrollView 背景色
        mNestedScrollView.backgroundDrawable = header
        //设置 ConstraintLayout 背景色
        mConstraintLayout.backgroundDrawable = header
    }
    private fun getTabView(title: String, pg: String): View {
        val view: View = LayoutInflater.from(this).inflate(R.layout.tab_study_unit, null)
        val tvScenes = view.findViewById<View>(R.id.tv_scenesUnit) as TextView
        val tvProgress = view.findViewById<View>(R.id.tv_pgUnit) as TextView
        tvScenes.text = title
        tvProgress.text = pg
        return view
    }
    /**
     * One print popup entry: a label and the url opened when it is tapped.
     */
    data class BeanPrint(val title: String, val url: String)

    /**
     * Filled by getUnitList; read by the print popup and by explainClick at index 1.
     */
    private val printList = mutableListOf<BeanPrint>()

    /***************学材打印**********************/
    inner class PrintPopAdapter :
        BaseQuickAdapter<BeanPrint, BaseViewHolder>(R.layout.item_print_pop_list) {
        override fun convert(helper: BaseViewHolder?, item: BeanPrint?) {
            helper?.setText(R.id.tv_pop, item?.title)
        }

    }

    /**
     * Builds a full-screen popup below linear_pdf that lists printList. Tapping an entry opens its
     * url in the exam screen and dismisses the popup.
     */
    internal fun getPrintPop(context: Context) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_print_pop, null)
        val popupWindow = BasePopWindow(this, contentView, false)
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.rv_popList)
        val rootView = contentView.findViewById<TextView>(R.id.tv_title)
        rootView.text = "学材打印"
        val closeView = contentView.findViewById<View>(R.id.iv_close)
        closeView.onClick(handler = PrintPopDismissHandler(popupWindow))
        val printPopAdapter = PrintPopAdapter()
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = printPopAdapter
        printPopAdapter.setNewData(printList)
        printPopAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putString("url", printList[position].url)
            StudyNavigator.openExam(this, bundle)
            popupWindow.dismiss()
        }
        popupWindow.showAsDropDown(linear_pdf, 0, 0, Gravity.CENTER_HORIZONTAL)
    }

    /**
     * Called by the wrong-book dialog; opens the given url in the exam screen.
     */
    override fun wrongBookAction(url: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        StudyNavigator.openExam(this, bundle)
    }

    /** 课程已过期时，单元、打印与讲义都不再打开。 */
    private val expiredTip = "课程已过期，请联系您的「专属顾问老师」继续学习之旅~"

    /** 单元点击：错题订正单元、未解锁单元，其余进入答题页。 */
    private fun unitItemClick(item: BeanUnitList2?, activity: StudyUnitActivity, adapter: UnitListAdapter): suspend CoroutineScope.(View?) -> Unit = {
        val bundle = Bundle()
        bundle.putString("url", item?.url)
        when {
            // Cases are checked in order, so expiry wins over everything. For example, a "JW" unit
            // with wrong_num 2 fails the wrong_num == 0 test, and the lock check only applies to
            // other props, so it falls through to the exam.
            item == null -> Unit
            mCourseStatus == 1 -> activity.showToast(expiredTip)
            item.prop == "JW" && item.wrong_num == 0 -> when {
                // Both "" and "null" mean no wrong book, since checkIntent turns a missing
                // wquiz_book into the text "null".
                mWquizBook == "" || mWquizBook == "null" -> activity.showToast(item.lock_reasion)
                // Only a fully corrected unit with a wrong book offers the dialog; confirming goes
                // to wrongBookAction.
                item.title == "错题已全部订正" -> WrongBookDialogFragment.newInstance("是否前往错题本？", mWquizBook)
                    .show(activity.supportFragmentManager, "WrongBookDialogFragment")
                else -> activity.showToast(item.title)
            }
            // Locked non-"JW" units show their lock reason instead of opening.
            item.prop != "JW" && item.lock == 1 -> activity.showToast(item.lock_reasion)
            else -> StudyNavigator.openExam(adapter.context, bundle)
        }
    }

    /** 学材打印 */
    private fun pdfClick(activity: StudyUnitActivity): suspend CoroutineScope.(View?) -> Unit = {
        if (mCourseStatus == 1) activity.showToast(expiredTip) else activity.getPrintPop(activity)
    }

    /** 答案讲义：getUnitList 放在打印列表第二项的讲义 */
    private fun explainClick(activity: StudyUnitActivity): suspend CoroutineScope.(View?) -> Unit = {
        when {
            mCourseStatus == 1 -> activity.showToast(expiredTip)
            // Fewer than two entries means getUnitList added no pdf entry, so no answer handout
            // exists.
            printList.size < 2 -> activity.showToast("暂无答案讲义")
            else -> StudyNavigator.openExam(activity, Bundle().apply { putString("url", printList[1].url) })
        }
    }

    /** 跳关测规则说明 */
    private fun testRuleClick(activity: StudyUnitActivity): suspend CoroutineScope.(View?) -> Unit = {
        val rule = """1. 每次测验间隔48小时；
2. 自测题和学习单元呈一对一关系，只有全部做对同一知识/技能点对应的自测题单元才算通关；
3. 通关单元无学分奖励及星级，但同一章或节首次可获得学分。"""
        ExplainDialogFragment.newInstance("规则说明", rule)
            .show(activity.supportFragmentManager, "ExplainDialogFragment")
    }

    /** 学霸实验 */
    private fun labClick(data: BeanCommonUnitList, activity: StudyUnitActivity): suspend CoroutineScope.(View?) -> Unit = {
        activity.startActivity<PhysicsLabActivity>("url" to data.section.lab[0].url)
    }

    /** 读书卡 */
    private fun unitReadClick(data: BeanCommonUnitList, activity: StudyUnitActivity) = View.OnClickListener {
        // Opens article_read.do_url; this listener is only attached when the card is shown, which
        // requires article_read to be non-null.
        StudyNavigator.openExam(activity, Bundle().apply { putString("url", data.section.article_read.do_url) })
    }

    /** 小节标签：跳关测在前时，首次选中第 0 个回到顶部，其余滚到 location 记下的位置。 */
    private fun unitTabSelected(activity: StudyUnitActivity): (CustomTabLayout.CustomTab) -> Unit = { tab ->
        if (tab.position == 0 && isFirst && isAddTest == 1) {
            // Only the first pick of tab 0, while the skip test leads the tabs, scrolls to the
            // very top.
            activity.mNestedScrollView.scrollTo(0, 0)
        } else {
            lastTab = tab.position
            isFirst = false
            // Every other pick scrolls to the recorded offset. For example, with location [120, 0,
            // 410], tab 2 scrolls to y 410.
            activity.mNestedScrollView.scrollTo(0, location[tab.position])
        }
    }

    /** 跳关测题目：can_use 为 1 才可进入 */
    private fun testItemClick(item: BeanBtList?, adapter: TestAdapter, activity: StudyUnitActivity): suspend CoroutineScope.(View?) -> Unit = {
        if (item != null && item.can_use == 1) {
            // Usable entries open their url with "&show_model=MB"; any other entry, or a null one,
            // only shows "暂时无法进入".
            StudyNavigator.openExam(adapter.context, Bundle().apply { putString("url", item.url + "&show_model=MB") })
        } else {
            activity.showToast("暂时无法进入")
        }
    }
}

/*
 * Shows one section of a course as study units and loads its data with
 * PGHttpHelper.getCommonUnitList. The request uses ids that checkIntent copied from the intent
 * extras, so those fields stay at their defaults until it runs. The success callback fills the
 * header, the progress bar, the print popup entries, the skip-test grid and the lab and reading
 * entries. It then builds either a tabbed list of branches, each a nested two-column unit grid, or
 * one two-column unit grid. MyItemDecoration rebuilds the location list on every draw, and the tab
 * listener reads it to scroll the page. A "refreshPadUnit" EventBus message resets the scene and
 * runs the load again.
 */
package com.study.pad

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
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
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
import com.common.view.CustomTabLayout
import com.common.view.DrawableCenterTextView
import com.common.view.WrongBookDialogFragment
import com.google.android.material.tabs.TabLayout
import com.ralrodor.bean.BeanBranchList
import com.ralrodor.bean.BeanBtList
import com.ralrodor.bean.BeanStudyScenes
import com.ralrodor.bean.BeanUnitIcons2
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.pangu.PGHttpHelper
import com.lihang.ShadowLayout
import com.study.R

import kotlinx.android.synthetic.main.activity_pad_study_unit.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The ARouter path lets the screen be opened by path. Implementing the wrong-book callback lets
 * that dialog hand a URL back to wrongBookAction.
 */
@Route(path = "/unit/PadStudyUnitActivity")
class PadStudyUnitActivity : BaseActivity(), WrongBookDialogFragment.IWrongBookCallBack {
    /**
     * Holds ptest_button.is_show as received. A value of 1 makes the tab listener and
     * MyItemDecoration reserve slot 0 for the skip-test block.
     */
    private var isAddTest = 0 // 跳关测是否展示
    /**
     * Set to true after every load and cleared by the first tab selection that scrolls through
     * location. While it is true and the skip test is shown, tab 0 scrolls to the very top.
     */
    private var isFirst: Boolean = false
    private var lastTab: Int = 0
    /**
     * Read from the "courseStatus" extra. A value of 1 dims the print button, and only 0 lets the
     * record and review icons act.
     */
    var mCourseStatus = 0
    private var mShowUnitQView = false // 单元质量观测
    /**
     * The id fields start empty and are filled in checkIntent. They are sent in requests and
     * forwarded in bundles and print URLs.
     */
    private var mScId = ""
    private var mCtmId = ""
    private var mCId = ""
    private var mSuId = ""
    private var mEdId = ""
    private var mCbId = ""
    /**
     * setTitleBarColor passes this to Color.parseColor, which throws IllegalArgumentException for
     * text that is not a color, so callers must send a valid bg_color.
     */
    private var mBgColor = "#F8F8F8"
    private var mCourseColor = "#FFFFFF"
    var mWquizBook = ""
    private var mNsId = ""
    private var mStar = ""
    /**
     * Sent as the scene argument of getCommonUnitList. messageEvent puts it back to -1 before
     * reloading.
     */
    private var mScene = -1 // 场景ID
    /**
     * Fetches the unit's history and opens the last entry of the first type group as a quick
     * review. Its success callback expects at least one group with at least one entry; an empty
     * list throws IndexOutOfBoundsException inside the callback.
     */
    private fun getHistoryList(dType: String, dData: String, scId: String, edId: String, unId: String, asId: String) {
        PGHttpHelper.getHistoryList(dType, dData, scId, edId, unId, asId, { bean ->
            // 打开单元历史记录中最近一次的复盘报告
            val bundle = Bundle()
            // With three entries in type_list[0].list, index 2 is used, and "&quickReview=1" is
            // appended to that entry's review_url.
            bundle.putString("url", bean.type_list[0].list[bean.type_list[0].list.size - 1].review_url + "&quickReview=1")
            StudyNavigator.openExam(this, bundle)
        }, {
            showToast(it)
        })
    }

    /**
     * Lazy, so layout_loading is looked up only on first use, once the screen's views exist.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(findViewById<ConstraintLayout>(R.id.layout_loading))
    }

    /**
     * Replaced by a fresh copy of study_scenes on every successful load.
     */
    private var mStudyScenesList = mutableListOf<BeanStudyScenes>() // 场景列表
    /**
     * One instance is reused across reloads, and each load hands it the new unit_icons_2.
     */
    private val pgAdapter: ProgressAdapter by lazy {
        ProgressAdapter()
    }
    /**
     * Titles for tab_head, rebuilt on each load. "跳关测" goes at index 0 when the skip test is
     * shown, followed by one title per branch.
     */
    private val guideData = mutableListOf<String>()

    /**
     * The isRegistered check matters because EventBus throws if the same subscriber registers
     * twice, and this screen may be set up again while it is still registered.
     */
    override fun initActivityView() {
        WrongBookDialogFragment.setWrongBookListener(this)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_study_unit
    }


    /**
     * Copies the routing extras into fields. Nothing changes when the intent has no extras, so the
     * defaults stay.
     */
    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            // A missing key makes getString return null. The keys a caller may leave out (the read
            // screen sends no ctm_id, wquiz_book, ns_id or star_type) go through a template, which
            // turns that into the text "null", overwriting the field's default; toString() on the
            // others would throw.
            mCtmId = "${bundle.getString("ctm_id")}"
            // In Kotlin, toString() on a nullable String returns the text "null" for a missing
            // key, which is the same result the template gives.
            mCbId = bundle.getString("cb_id").toString()
            mCId = bundle.getString("c_id").toString()
            mScId = bundle.getString("sc_id").toString()
            mSuId = bundle.getString("su_id").toString()
            mEdId = bundle.getString("ed_id").toString()
            mBgColor = bundle.getString("bg_color").toString()
            mWquizBook = "${bundle.getString("wquiz_book")}"
            mCourseColor = bundle.getString("course_color").toString()
            mNsId = "${bundle.getString("ns_id")}"
            mStar = "${bundle.getString("star_type")}"
            // Bundle.getInt returns 0 for a missing key, which leaves the record and review icons
            // active.
            mCourseStatus = bundle.getInt("courseStatus")

        }
    }


    override fun initListener() {
        iv_close.onClick {
            finish()
        }
    }

    /**
     * Holds the scroll offset for each tab position and is rebuilt in MyItemDecoration.onDrawOver.
     * The tab listener indexes it by tab position, so it needs one entry per tab.
     */
    private var location: MutableList<Int> = arrayListOf()

    /**
     * When offline, shows the error view and retries with getUnitList alone. When online, shows
     * loading first. messageEvent also calls this method to reload.
     */
    override fun initData() {
        // 获取单元详情接口
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError {
                getUnitList()
            }
        } else {
            loadHelper.showLoading()
            getUnitList()
        }
    }

    data class BeanPrint(val title: String, val url: String)

    /**
     * This initializer runs before checkIntent, so the ids in this first URL are still empty.
     * getUnitList clears the list and adds the entry again with the real ids.
     */
    internal val printList: MutableList<BeanPrint> = mutableListOf(BeanPrint("任务清单", "https://www.study-portal.example/computer.php/core/print-study-list/mobile/$mScId/$mCId/${mCbId}?&ed_id=8&un_id=32689&sc_id=$mScId"))

    /**
     * Builds a full-screen popup that lists printList as it stands at call time. Tapping a row
     * opens its URL through StudyNavigator.openExam and then closes the popup.
     */
    internal fun getPrintPop(context: Context) {
        // 学材打印弹窗
        val popView = LayoutInflater.from(context).inflate(R.layout.layout_print_pop, null)
        val mPopWindow = BasePopWindow(this, popView, false)
        mPopWindow.width = WindowManager.LayoutParams.MATCH_PARENT
        mPopWindow.height = WindowManager.LayoutParams.MATCH_PARENT
        val rv_popList = popView.findViewById<RecyclerView>(R.id.rv_popList)
        val tv_popTitle = popView.findViewById<TextView>(R.id.tv_title)
        tv_popTitle.text = "学材打印"
        val iv_close = popView.findViewById<View>(R.id.iv_close)
        iv_close.onClick { onPrintCloseClick(mPopWindow) }
        val popAdapter = PrintPopAdapter()
        val manager = LinearLayoutManager(this)
        rv_popList.layoutManager = manager
        rv_popList.adapter = popAdapter
        popAdapter.setNewData(printList)
        popAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // The position indexes printList directly, because the adapter was given that same
            // list in the same order.
            bundle.putString("url", printList[position].url)
            StudyNavigator.openExam(this, bundle)
            mPopWindow.dismiss()
        }
        mPopWindow.showAsDropDown(linear_pdf, 0, 0, Gravity.CENTER_HORIZONTAL)
    }


    /**
     * Builds the two-line custom tab view that setSelected and setUnSelected recolor.
     */
    private fun getTabView(title: String, pgTitle: String): View {
        val tabView = LayoutInflater.from(this).inflate(R.layout.tab_study_unit, null)
        tabView.findViewById<TextView>(R.id.tv_scenesUnit).text = title
        tabView.findViewById<TextView>(R.id.tv_pgUnit).text = pgTitle
        return tabView
    }

    /**
     * Fetches the section and rebuilds the whole screen from it. Failure shows a toast and an
     * error view whose retry shows loading and fetches again.
     */
    private fun getUnitList() {
        PGHttpHelper.getCommonUnitList(mScId, mCbId, mCId, mScene, mNsId, mStar, 0, { unitList ->
            loadHelper.dismiss()
            tab_head.removeAllTab()
            isAddTest = unitList.section.ptest_button.is_show

            // A null unit_qview_data makes this false, which hides every review icon in
            // UnitListAdapter.
            mShowUnitQView = unitList.unit_qview_data?.is_show == 1
            mStudyScenesList = unitList.section.study_scenes.toMutableList()

            tv_sectionTitle.text = unitList.section.short_title
            rv_unitProgress.layoutManager = FlowLayoutManager(this, true)
            rv_unitProgress.adapter = pgAdapter
            rv_unitProgress.isNestedScrollingEnabled = false
            pgAdapter.setNewData(unitList.section.unit_icons_2) // 进度状态
            // 学材打印按钮 // 答案讲义按钮
            Glide.with(this).load(R.drawable.ic_print_chapter_ff8812).into(iv_pdf)
            tv_sectionPdf.text = "学材打印"
            // Clearing first stops a reload from stacking duplicate print entries.
            printList.clear()
            printList.add(BeanPrint("任务清单", "https://www.study-portal.example/computer.php/core/print-study-list/mobile/$mScId/$mCId/${mCbId}?&ed_id=8&un_id=32689&sc_id=$mScId"))
            // The answer entry needs is_show == 1 and a non-empty list, and only list[0] is used.
            // Its view_url gets the ctm_id, sc_id, cb_id and c_id parameters appended.
            if (unitList.section.pdf_button.is_show == 1 && unitList.section.pdf_button.list.isNotEmpty()) {
                // 答案讲义接口要加参数  ctm_id   sc_id   cb_id  c_id
                printList.add(BeanPrint(unitList.section.pdf_button.title, unitList.section.pdf_button.list[0].data.view_url + "&ctm_id=$mCtmId&sc_id=$mScId&cb_id=$mCbId&c_id=$mCId"))
            }
            // Status 1 only lowers the opacity to 40%; the click listener below is still attached.
            if (mCourseStatus == 1) {
                linear_pdf.alpha = 0.4F
            } else {
                linear_pdf.alpha = 1F
            }
            linear_pdf.onClick { onPdfClick(this@PadStudyUnitActivity) } // 打印学材按钮
            tv_explain.onClick { onExplainClick(this@PadStudyUnitActivity) }
            // Tab titles are rebuilt here. The skip-test title sits at index 0, which shifts every
            // branch tab by one.
            guideData.clear()
            if (unitList.section.ptest_button.is_show == 1) {
                guideData.add(0, "跳关测")
                rv_test.visibility = View.VISIBLE
                tv_goTest.visibility = View.VISIBLE
                tv_rule.visibility = View.VISIBLE
                val testAdapter = TestAdapter(this)
                rv_test.layoutManager = GridLayoutManager(this, 2)
                rv_test.adapter = testAdapter
                testAdapter.setNewData(unitList.section.ptest_button.bt_list)
                tv_rule.onClick {
                    onTestRuleClick(this@PadStudyUnitActivity)
                }
            } else {
                rv_test.visibility = View.GONE
                tv_goTest.visibility = View.GONE
                tv_rule.visibility = View.GONE
            }
            // Re-arms the tab-0 jump to the top for the newly built tabs.
            isFirst = true
            if (unitList.section.sub_tip_button.is_show == 1) {
                tv_prepare.text = unitList.section.sub_tip_button.text
                tv_prepare.visibility = View.VISIBLE
            } else {
                tv_prepare.visibility = View.GONE
            }
            setTitleBarColor(mBgColor, mBgColor)
            tv_title.text = unitList.chapter.short_title
            // The lab button shows only when the first lab entry exists and its lab_count is not
            // 0; that count is shown as the number.
            if (unitList.section.lab.isNotEmpty()) {
                if (unitList.section.lab[0].lab_count != 0) {
                    btn_goLab.visibility = View.VISIBLE
                    tv_intelligent_num.text = unitList.section.lab[0].lab_count.toString() // 实验次数
                    btn_goLab.onClick {
                        onLabClick(unitList, this@PadStudyUnitActivity)
                    }
                } else {
                    btn_goLab.visibility = View.GONE
                }
            } else {
                btn_goLab.visibility = View.GONE
            }
            // The reading entry needs article_read to be present with isShow == 1. A number of 0
            // or less hides only the counter.
            if (unitList.section.article_read != null) {
                if (unitList.section.article_read!!.isShow == 1) {
                    constraint_read.visibility = View.VISIBLE
                    if (unitList.section.article_read!!.number > 0) {
                        tv_readNum.text = unitList.section.article_read!!.number.toString()
                    } else {
                        tv_readNum.visibility = View.GONE
                    }
                    constraint_read.setOnClickListener {
                        onReadClick(unitList, this)
                    }
                } else {
                    constraint_read.visibility = View.GONE
                }
            } else {
                constraint_read.visibility = View.GONE
            }
            tab_head.setTabTextColors(Color.parseColor("#333333"), Color.parseColor("#ff8812"))
            // A non-null branch_list chooses the tabbed layout. For example, three branches with
            // the skip test shown give four tabs: "跳关测", "第1小节", "第2小节" and "第3小节".
            if (unitList.section.branch_list != null) {
                for (index in 0 until (unitList.section.branch_list?.size ?: 0)) {
                    guideData.add("第" + (index + 1) + "小节")
                }
                tab_head.visibility = View.VISIBLE
                val adapter = SectionUnitAdapter(this)
                val manager = LinearLayoutManager(this)
                rv_studyUnit.layoutManager = manager
                val itemDecoration = MyItemDecoration()
                rv_studyUnit.addItemDecoration(itemDecoration)  // 记录各小节的位置，供标签切换时滚动定位
                rv_studyUnit.adapter = adapter
                adapter.setNewData(unitList.section.branch_list)
                adapter.setEmptyView(layoutInflater.inflate(R.layout.layout_study_empty, null))
                for (index in 0 until guideData.size) {
                    tab_head.addTab(tab_head.newTab().setText(guideData[index]))
                }
                tab_head.setScrollPosition(0)
                // The custom tab layout marks the chosen tab itself and reports only the selection.
                tab_head.onTabSelectedListener = { tab: CustomTabLayout.CustomTab? ->
                        if (tab?.position == 0 && isFirst && isAddTest == 1) {
                            mNestedScrollView.scrollTo(0, 0)
                        } else {
                            if (tab?.position != null) {
                                lastTab = tab.position
                                isFirst = false
                                mNestedScrollView.scrollTo(0, location[tab.position])
                            }
                        }
                }
            } else {
                // Without branches there are no tabs, only one two-column grid. The print button
                // is hidden when that grid has no units.
                tab_head.visibility = View.GONE
                val adapter = UnitListAdapter(this)
                rv_studyUnit.layoutManager = GridLayoutManager(this, 2)
                rv_studyUnit.adapter = adapter
                adapter.setNewData(unitList.section.unit_list)
                adapter.setEmptyView(layoutInflater.inflate(R.layout.state_ui_no_data, null))
                val unitLists = unitList.section.unit_list
                if (unitLists == null || unitLists.isEmpty()) {
                    linear_pdf.visibility = View.GONE
                }
            }
        }, {
            showToast(it)
            loadHelper.showNetError {
                loadHelper.showLoading()
                getUnitList()
            }
        })
    }

    /**
     * On each draw, rebuilds location with an optional skip-test entry followed by one entry per
     * adapter item. Each entry is the item's top in mNestedScrollView coordinates.
     */
    inner class MyItemDecoration : RecyclerView.ItemDecoration() {
        //重写ItemDecoration的 onDrawOver 方法
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(c, parent, state)
            location.clear()
            if (isAddTest == 1) {
                location.add(0, tv_goTest.height)
            }
            var list = arrayListOf<Int>()
            for (index in 0 until parent.adapter!!.itemCount) {
                // This returns null for items that are not laid out. Their Rect then keeps its
                // zero values, so the entry is 0.
                val view = parent.findViewHolderForLayoutPosition(index)?.itemView
                val rect = Rect()
                view?.let {
                    it.getDrawingRect(rect)
                    mNestedScrollView.offsetDescendantRectToMyCoords(it, rect)
                }
                // Item 0 is always recorded as 0, so the first branch tab scrolls to the top of
                // the list.
                if (index == 0) {
                    list.add(0)
                } else {
                    list.add(rect.top)
                }
            }
            location.addAll(list)
        }
    }

    /**
     * Sets both lines of a custom tab view to the color_FFFFFF resource. It does nothing for a tab
     * with no custom view.
     */
    private fun setSelected(tab: TabLayout.Tab) {
        val customView = tab.customView
        customView?.let {
            val tvScenes: TextView = it.findViewById(R.id.tv_scenesUnit)
            val tvProgress: TextView = it.findViewById(R.id.tv_pgUnit)
            val color = ContextCompat.getColor(this, R.color.color_FFFFFF)
            tvScenes.setTextColor(color)
            tvProgress.setTextColor(color)
        }
    }

    /**
     * Sets both lines to the color_666666 resource, mirroring setSelected.
     */
    private fun setUnSelected(tab: TabLayout.Tab) {
        val customView = tab.customView
        customView?.let {
            val tvScenes: TextView = it.findViewById(R.id.tv_scenesUnit)
            val tvProgress: TextView = it.findViewById(R.id.tv_pgUnit)
            val color = ContextCompat.getColor(this, R.color.color_666666)
            tvScenes.setTextColor(color)
            tvProgress.setTextColor(color)
        }
    }


    /**
     * Delivered on the main thread, so the reload may touch views. Other message texts are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(message: MessageEvent) {
        if (message.message == "refreshPadUnit") {
            mScene = -1
            initData()
        }
    }

    /**
     * One gradient drawable is shared by all five views. When the start and end colors are equal,
     * as in getUnitList, the result is a flat fill.
     */
    private fun setTitleBarColor(startColor: String, endColor: String) {
        val drawable1 = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor)))
        titleBar_unit.background = drawable1
        mStatusBarHeightView.backgroundDrawable = drawable1
        tab_head.backgroundDrawable = drawable1
        mNestedScrollView.backgroundDrawable = drawable1
        mConstraintLayout.backgroundDrawable = drawable1
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {

    }

    /**
     * Colors each progress segment with the icon's color. It casts view_progress's background to
     * GradientDrawable, so that background must be a shape drawable, and color must parse as a
     * color.
     */
    inner class ProgressAdapter : BaseQuickAdapter<BeanUnitIcons2, BaseViewHolder>(R.layout.item_pad_prgress) {
        override fun convert(helper: BaseViewHolder, item: BeanUnitIcons2?) {
            val view = helper.getView<View>(R.id.view_progress)
            val drawable = view.background as GradientDrawable
            drawable.setColor(Color.parseColor(item?.color.toString()))
            drawable.cornerRadius = 4F
        }
    }

    /**
     * Skip-test buttons. A usable item shows its title, and any other item shows time_tip.
     */
    inner class TestAdapter(val context: Context) : BaseQuickAdapter<BeanBtList, BaseViewHolder>(R.layout.item_pad_study_unit_test) {
        override fun convert(helper: BaseViewHolder, item: BeanBtList?) {
            if (item != null && item.can_use == 1) {
                helper.setText(R.id.tv_test, item.title)  // 是否可以使用 否则展示备注信息
            } else {
                helper.setText(R.id.tv_test, item?.time_tip)  // 是否可以使用 否则展示备注信息
            }
            Glide.with(context).load(item?.image).into(helper.getView<ImageView>(R.id.iv_test))
            val history = item?.history
            // The history icon shows only when history.is_show == 1. Tapping it opens the history
            // list with that item's d_type, d_data and test URL.
            if (item != null && history != null && history.is_show == 1) {
                helper.setVisible(R.id.iv_history, true)
                helper.getView<ImageView>(R.id.iv_history).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("d_type", item.history.d_type)
                    bundle.putString("d_data", item.history.d_data)
                    bundle.putString("testUrl", item.url + "&show_model=MB")
                    bundle.putString("can_use", item.can_use.toString())
                    bundle.putString("title", item.title)
                    StudyNavigator.openHistoryList(context, bundle)
                }
            } else {
                helper.setVisible(R.id.iv_history, false)
            }
            // Item taps go to onTestItemClick with this adapter and the activity.
            helper.itemView.onClick {
                onTestItemClick(item, this@TestAdapter, this@PadStudyUnitActivity)
            }
        }
    }

    /**
     * A unit card. Views are recycled, so every branch below sets visibility both ways, and a
     * value set for one item cannot carry over to the next.
     */
    inner class UnitListAdapter(val context: Context) : BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_pad_study_unit_child) {
        override fun convert(helper: BaseViewHolder, item: BeanUnitList2?) {
            helper.setText(R.id.tv_finishTime, item?.time_suggest_btn?.tip)
            val ctvTest = helper.getView<DrawableCenterTextView>(R.id.ctv_test)
            if (item != null && item.ptest_button != null && item.ptest_button?.is_show == 1) {
                ctvTest.visibility = View.VISIBLE
                ctvTest.text = item.ptest_button?.tip  // 小节测
            } else {
                ctvTest.visibility = View.GONE
            }
            helper.setText(R.id.tv_sectionTitle, item?.title)
            helper.setText(R.id.tv_unitTag, item?.prop_name)
            Glide.with(context).load(item?.icon_url).into(helper.getView<ImageView>(R.id.iv_unitStatus))
            if (item != null && item.hard_button != null && item.hard_button?.is_show == 1) {
                helper.getView<TextView>(R.id.tv_unitHard).visibility = View.VISIBLE
                helper.setText(R.id.tv_unitHard, item.hard_button?.title)
                // An empty color keeps the layout's text color. Any other value goes to
                // Color.parseColor and must be a valid color.
                if (item.hard_button?.color != "") {
                    helper.setTextColor(R.id.tv_unitHard, Color.parseColor(item.hard_button?.color.toString()))
                }
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.RECTANGLE
                drawable.setColor(Color.parseColor("#F8F8F8"))
                drawable.cornerRadius = SizeUtils.dp2px(12F).toFloat()
                val view = helper.getView<View>(R.id.tv_unitHard)
                view.backgroundDrawable = drawable
            } else {
                helper.getView<TextView>(R.id.tv_unitHard).visibility = View.GONE
            }
            // A "JW" unit replaces the card with the wrong-question status. The study fields use
            // INVISIBLE, not GONE, so the card keeps its size.
            if (item?.prop == "JW") {
                helper.setText(R.id.tv_sectionTitle, "错题订正单元") // 小节标题
                helper.setGone(R.id.iv_review, false) // 是否显示复盘
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.INVISIBLE
                ctvTest.visibility = View.INVISIBLE
                helper.getView<ImageView>(R.id.iv_record).visibility = View.INVISIBLE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.INVISIBLE
                helper.getView<TextView>(R.id.tv_studyTime).visibility = View.INVISIBLE
                helper.setVisible(R.id.tv_errorMsg, true)
                helper.setVisible(R.id.tv_errorStatus, true)
                helper.setText(R.id.tv_errorMsg, item.tip)
                // Only this exact title gets the orange "前往「错题本」" suffix, rendered through
                // Html.fromHtml.
                if (item.title == "错题已全部订正") {
                    helper.setText(R.id.tv_errorStatus, Html.fromHtml(item.title + "! <font color='#FF8812'>前往「错题本」</font>"))
                } else {
                    helper.setText(R.id.tv_errorStatus, item.title)
                }
            } else {
                helper.setVisible(R.id.tv_errorMsg, false)
                helper.setVisible(R.id.tv_errorStatus, false)
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_studyTime).visibility = View.VISIBLE
                // Lights as many stars as the value, from 1 to 3. Any other value, including null,
                // leaves all three off; for example, star = 2 lights the first two.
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
                val studyTimeData = item?.study_times_data
                if (item != null && studyTimeData != null && studyTimeData.is_show == 1) {
                    helper.setText(R.id.tv_studyTime, studyTimeData.tip)
                    helper.setTextColor(R.id.tv_studyTime, Color.parseColor("#666666"))
                } else {
                    helper.setText(R.id.tv_studyTime, "待学习")
                    helper.setTextColor(R.id.tv_studyTime, Color.parseColor("#CCCCCC"))
                }
                // In the two-column grid, even layout positions are the left column, so positions
                // 0, 2 and 4 show view_end.
                if (helper.layoutPosition % 2 == 0) {
                    helper.getView<View>(R.id.view_end).visibility = View.VISIBLE
                } else {
                    helper.getView<View>(R.id.view_end).visibility = View.GONE
                }
                // The record icon needs history == 1. Its tap opens the history list only while
                // mCourseStatus is 0, passing d_type "CG" and the unit's ids.
                if (item != null && item.history == 1) {
                    helper.setVisible(R.id.iv_record, true)
                    helper.getView<ImageView>(R.id.iv_record).setOnClickListener {
                        if (mCourseStatus == 0) {
                            val bundle = Bundle()
                            bundle.putString("su_id", mSuId)
                            bundle.putString("sc_id", mScId)
                            bundle.putString("un_id", item.un_id)
                            bundle.putString("name", item.title)
                            bundle.putString("zt_url", item.url)
                            bundle.putString("u_cando", item.u_cando.toString())
                            bundle.putString("ed_id", mEdId)
                            bundle.putString("d_type", "CG")
                            bundle.putString("testUrl", item.url + "&show_model=MB")
                            bundle.putString("can_use", item.u_cando.toString())
                            bundle.putString("title", item.title)
                            bundle.putBoolean("show_unit_qview", mShowUnitQView)  // 是否展示单元质量观测
                            StudyNavigator.openHistoryList(context, bundle)
                        }
                    }
                } else {
                    helper.setVisible(R.id.iv_record, false)
                }
                // The review icon needs both a history and mShowUnitQView. Otherwise its listener
                // is set to null, so a recycled view keeps no earlier unit's action.
                val isShow = if (item != null && item.history == 1 && mShowUnitQView) {
                    true
                } else {
                    false
                }
                helper.setVisible(R.id.iv_review, isShow)
                helper.getView<ImageView>(R.id.iv_review).setOnClickListener(
                        if (isShow && item != null) {
                            View.OnClickListener {
                                if (mCourseStatus == 0) {
                                    getHistoryList("CG", "", mScId, mEdId, item.un_id, "")
                                }
                            }
                        } else {
                            null
                        })
            }
            val shadowLayout = helper.getView<ShadowLayout>(R.id.mShadowLayout)
            // The current unit gets an orange 1dp stroke and the status label. Other units get a
            // light 1dp stroke.
            if (item != null && item.is_current == 1) { // 当前正在学习的单元
                helper.setVisible(R.id.tv_studyStatus, true)
                shadowLayout.setStrokeColor(Color.parseColor("#FF8812"))
                shadowLayout.setStrokeWidth(SizeUtils.dp2px(1F))
            } else {
                helper.setVisible(R.id.tv_studyStatus, false)
                shadowLayout.setStrokeColor(Color.parseColor("#F0F4FA"))
                shadowLayout.setStrokeWidth(SizeUtils.dp2px(1F))
            }
            shadowLayout.onClick {
                onUnitItemClick(item, this@PadStudyUnitActivity, this@UnitListAdapter)
            }
        }
    }

    /**
     * Each branch row binds a new nested UnitListAdapter to its own two-column grid, using that
     * branch's unit_list.
     */
    inner class SectionUnitAdapter(val context: Context) : BaseQuickAdapter<BeanBranchList, BaseViewHolder>(R.layout.item_section_unit_list) {
        override fun convert(helper: BaseViewHolder, item: BeanBranchList?) {
            helper.setText(R.id.tv_sectionTitle, item?.title)
            val adapter = UnitListAdapter(context)
            helper.getView<RecyclerView>(R.id.rv_unitList).layoutManager = GridLayoutManager(context, 2)
            helper.getView<RecyclerView>(R.id.rv_unitList).adapter = adapter
            adapter.setNewData(item?.unit_list)
        }
    }

    /**
     * Unregistering before super.onDestroy stops EventBus from delivering refresh events to a
     * destroyed screen.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Rows show only the title; URLs are read from printList in getPrintPop's click handler.
     */
    inner class PrintPopAdapter : BaseQuickAdapter<BeanPrint, BaseViewHolder>(R.layout.item_print_pop_list) {
        override fun convert(helper: BaseViewHolder?, item: BeanPrint?) {
            helper?.setText(R.id.tv_pop, item?.title)
        }
    }

    // 错题本dialog回调
    override fun wrongBookAction(url: String) {
        // The wrong-book dialog hands back a URL, which opens in the exam view the same way print
        // entries do.
        val bundle = Bundle()
        bundle.putString("url", url)
        StudyNavigator.openExam(this, bundle)
    }
}

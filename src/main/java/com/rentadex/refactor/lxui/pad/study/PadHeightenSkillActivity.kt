/*
 * Shows one study unit's skill overview: chapters as collapsible groups, each expanding into a
 * two-column grid of unit cards, plus a four-column legend of mastery states and an optional print
 * row. checkIntent fills the request ids, initActivityView attaches an adapter built from the
 * still-empty chapter list, and initData asks PGHttpHelper for the data. The success callback
 * rebuilds cList, wraps each chapter's units as its sub item and hands the result to
 * HeightenSkillAdapter. A refreshExam event on EventBus repeats the same request and then expands
 * the chapter flagged current. The currentScrolled flag lets only the first bind of the current
 * unit after each load scroll the list.
 */
package com.rentadex.refactor.lxui.pad.study

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.GlideLoadUtils
import com.common.util.RecycleviewUtil
import com.common.study.StudyNavigator
import android.os.Bundle
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.ralrodor.bean.BeanClist1
import com.ralrodor.bean.BeanList
import com.ralrodor.bean.BeanSkilledData
import com.ralrodor.bean.BeanUnitList
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_pad_heighten_skill.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.textColor
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Every request goes through getStudyModuleData with mDType, mCtmId, mScId and mCid. mCid is not
 * read from the intent, so it stays "0" unless something outside the class sets it.
 */
class PadHeightenSkillActivity : BaseActivity() {
    //学习分析数据的data type
    var mDType = ""

    //ctm id
    private var mCtmId = ""

    //sc_id
    var mScId = ""

    //ed_id
    var mEdId = ""

    //su_id
    private var mSuId = ""

    //c_id
    var mCid = "0"

    //classify item data
    private var cList = mutableListOf<BeanClist1>()

    //default expended chapter
    private var expandChapter = 0

    //总共几个微技能
    private var mTotalUnit = 0

    /**
     * Built in initActivityView before any data arrives and refilled by setNewData on each
     * successful load. Rows of type 0 are cast to BeanClist1 and all other rows to BeanList.
     */
    private var mAdapter: HeightenSkillAdapter? = null

    //wait to set Exam status
    private var isExam = false

    //whether the list has already moved to the current unit's row for this load
    private var currentScrolled = false

    //加载帮助视图
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(rv_heightenSkill) }

    /**
     * Reads the request ids from the extras. Kotlin's toString on a null String gives the text
     * "null", so a missing key stores "null" rather than an empty string. With no extras at all,
     * the fields keep their defaults.
     */
    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        bundle?.run {
            mDType = getString("d_type").toString()
            mCtmId = getString("ctm_id").toString()
            mScId = getString("sc_id").toString()
            mEdId = getString("ed_id").toString()
            mSuId = getString("su_id").toString()
        }
    }

    override fun layoutId(): Int = R.layout.activity_pad_heighten_skill

    override fun initActivityView() {
        loadHelper.showLoading()
        setStatusBarColor("#6E9AD6", true)
        // Registration is guarded because EventBus throws when the same subscriber is registered
        // twice; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // cList is still empty here, so getData returns an empty list and the adapter starts on
        // its empty view. The real rows arrive through setNewData in getStudyModuleData.
        mAdapter = HeightenSkillAdapter(this, getData())
        val manager = LinearLayoutManager(this)
        rv_heightenSkill.layoutManager = manager
        rv_heightenSkill.itemAnimator = DefaultItemAnimator()
        // With isFirstOnly(false) the alpha-in animation plays every time a row is bound, not only
        // on its first appearance.
        mAdapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        mAdapter?.isFirstOnly(false)
        rv_heightenSkill.adapter = mAdapter

        val inflater = layoutInflater
        val emptyView = inflater.inflate(R.layout.layout_empty_math, null)
        mAdapter?.emptyView = emptyView
    }

    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            // Without a connection the load helper shows its network error view. Its retry action
            // requests the data directly, without checking the network again.
            loadHelper.showNetError { getStudyModuleData(mDType, mCtmId, mScId, mCid) }
        } else {
            loadHelper.showLoading()
            getStudyModuleData(mDType, mCtmId, mScId, mCid)
        }
    }

    override fun initListener() {
    }

    /**
     * Flattens cList into the top-level rows: one group per chapter, with its BeanList attached as
     * the sub item that expanding the group inserts. expandChapter ends as the index of the last
     * chapter with is_current == 1. When no chapter is flagged, it keeps its previous value, which
     * is 0 at start.
     */
    private fun getData(): List<MultiItemEntity>{
        val res = mutableListOf<MultiItemEntity>()

        val count: Int = cList.size
        for (i in 0 until count) {
            val chapterItem = cList[i]
            // 此章节是当前需要学习的章节，设置为展开状态
            if (cList[i].is_current == 1) {
                expandChapter = i
            }
            chapterItem.addSubItem(cList[i].unit)
            res.add(chapterItem)
        }
        return res
    }

    /**
     * Loads the page with use_section fixed to 1. On success it replaces cList, recomputes the
     * unit total, print row and legend, and rebuilds the chapter list. On failure it shows the
     * empty view and toasts the message. Callers pass the activity's current ids, so a reload
     * repeats the same request.
     */
    private fun getStudyModuleData(dtype: String, ctm_id: String, sc_id: String, c_id: String) {
        PGHttpHelper.getHeightenSkill(
            d_type = dtype,
            ctm_id = ctm_id,
            sc_id = sc_id,
            c_id = c_id,
            use_section = 1,
            success = {
                titleBar_heightenSkill.setTitleText(it.title)
                loadHelper.dismiss()
                if (it.clist.isEmpty()) {
                    // An empty clist leaves the adapter's previous rows and legend untouched and
                    // only shows the empty view.
                    loadHelper.showEmpty()
                } else {
                    cList = it.clist.toMutableList()
                    var isShowPrint = false
                    // The print title, chapter id and unit id always come from the first chapter,
                    // even when only a later chapter sets is_show. un_id falls back to "" when
                    // that chapter has no units.
                    val printTitle = it.clist[0].print_button.title
                    val printId = it.clist[0].c_id
                    val unId =
                        if (it.clist[0].unit_list.isNotEmpty()) it.clist[0].unit_list[0].un_id else ""
                    // The total is reset before summing so that a reload does not add to the old
                    // total. It adds each chapter's reported unit_count rather than counting
                    // unit_list: chapters reporting 3 and 5 give "共8个微技能".
                    mTotalUnit = 0
                    for (i in cList.indices) {
                        // 打印
                        if (it.clist[i].print_button.is_show == 1) {
                            isShowPrint = true
                        }
                        mTotalUnit += cList[i].unit_count
                        // getData attaches this BeanList as the chapter's sub item, and the grid
                        // row later binds its list.
                        cList[i].unit = BeanList(cList[i].unit_list)
                        for (j in cList[i].unit_list.indices) {
                            mUnitList.add(cList[i].unit_list[j])
                        }
                    }
                    tv_explain.text = it.sub_title
                    // A new legend adapter is created on every successful load; an empty
                    // skilled_data shows the no-data view.
                    val unitStatuAdapter = UnitStatusAdapter()
                    rv_unitStatus.layoutManager = GridLayoutManager(this, 4)
                    rv_unitStatus.adapter = unitStatuAdapter
                    unitStatuAdapter.setNewData(it.skilled_data)
                    unitStatuAdapter.emptyView = LayoutInflater.from(this)
                        .inflate(R.layout.state_ui_no_data, null, false)
                    // 打印
                    if (isShowPrint) {
                        linear_printing.visibility = View.VISIBLE
                        tv_printTitle.text = printTitle
                        // The click only shows a toast with the first chapter's print title,
                        // chapter id and first unit id.
                        linear_printing.onClick { showToast("打印教案title:$printTitle id:$printId  $unId") }
                    } else {
                        linear_printing.visibility = View.GONE
                    }
                    tv_skillSemester.text = "学习总览（共${mTotalUnit}个微技能）"
                    // Cleared before the new rows are bound, so the current unit's first bind
                    // scrolls the list again.
                    currentScrolled = false
                    mAdapter?.setNewData(getData())
                    // isExam is set only by refreshData and never cleared. Loads before the first
                    // refreshExam event therefore expand no chapter, while each later load expands
                    // expandChapter, a cList index used here as the adapter position.
                    if (isExam) {
                        mAdapter?.expand(expandChapter)
                    }
                }
            },
            failed = {
                loadHelper.showLoading()
                loadHelper.showEmpty()
                showToast(it)
            }
        )
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in initActivityView, so no refreshExam event reaches a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    //整个所有单元数据
    var mUnitList = mutableListOf<BeanUnitList>()

    /**
     * Runs on the main thread, and any message other than "refreshExam" is ignored. The reload it
     * starts is the same request as the first load, with isExam set so that its success expands
     * the current chapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        if (message.message == "refreshExam") {
            isExam = true
            getStudyModuleData(mDType, mCtmId, mScId, mCid)
        }
    }

    /**
     * Binds one unit card inside a chapter's grid row. Each grid row gets its own instance, and
     * its rowPosition tells the current unit's first bind where to scroll the outer list.
     */
    inner class HeightenSkillChildAdapter :
        BaseQuickAdapter<BeanUnitList, BaseViewHolder>(R.layout.item_pad_heighten_skill) {

        //position of the grid row in rv_heightenSkill
        var rowPosition = 0

        override fun convert(helper: BaseViewHolder, item: BeanUnitList?) {
            helper.setText(R.id.tv_unitName, item?.title)
            val status = item?.skilled?.title
            helper.setText(R.id.tv_unitStatus, status)
            val isUseTime = item?.time_suggest_btn?.is_show == 1
            if (isUseTime) {
                helper.getView<TextView>(R.id.tv_useTime).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_useTime).text = item?.time_suggest_btn?.tip
            } else {
                helper.getView<TextView>(R.id.tv_useTime).visibility = View.GONE
            }
            GlideLoadUtils.getInstance()
                .glideLoad(
                    this@PadHeightenSkillActivity,
                    item?.icon_url,
                    helper.getView(R.id.iv_unitStatus)
                )
            val key = item?.skilled?.key
            // Maps the mastery key to a bar fill: "-1" gives 0, "0" gives 25, "1" gives 50, and
            // any other key, including a missing one, gives 100. A unit with key "1" therefore
            // shows a half-filled bar.
            val percent = if (key != null) {
                when (key) {
                    "-1" -> 0
                    "0" -> 25
                    "1" -> 50
                    else -> 100
                }
            } else {
                100
            }
            val pb = helper.getView<ProgressBar>(R.id.pb_unit)
            pb.max = 100
            pb.progress = percent
            // Only keys "0", "1" and "2" pick a colour; for any other key the bar keeps whatever
            // drawable it already has.
            when (item?.skilled?.key) {
                "0" -> pb.progressDrawable = resources!!.getDrawable(R.drawable.bg_progress_ff5d65)
                "1" -> pb.progressDrawable = resources!!.getDrawable(R.drawable.bg_progress_f5b954)
                "2" -> pb.progressDrawable = resources!!.getDrawable(R.drawable.bg_progress_45b685)
            }

            // The first bind of the current unit after each load scrolls rv_heightenSkill to the
            // grid row holding it.
            if (item?.is_current == 1) {
                //recycleview滑动到指定位置
                if (!currentScrolled) {
                    // The flag is set before scrolling, so later binds of the same unit, for
                    // example after scrolling back to it, do not move the list again until the
                    // next load resets the flag.
                    currentScrolled = true
                    RecycleviewUtil.smoothMoveToPosition(
                        rv_heightenSkill,
                        rowPosition
                    )
                }
                // The current unit gets the study badge and an outlined card. Every other unit
                // gets a plain card, which clears that styling from a recycled view.
                helper.setVisible(R.id.tv_studyStatus, true)
                helper.setBackgroundRes(
                    R.id.constraint_heightenSkill,
                    R.drawable.shape_stroke_1_ff8812_solid_ffffff_corners_20
                )
            } else {
                helper.setVisible(R.id.tv_studyStatus, false)
                helper.setBackgroundRes(
                    R.id.constraint_heightenSkill,
                    R.drawable.shape_solid_ffffff_corners_20
                )
            }
            //学习记录
            if (item?.history == 1) {
                helper.setVisible(R.id.iv_record, true)
                helper.getView<ImageView>(R.id.iv_record).onClick {
                    // The unit's study record, as the pad unit list opens it.
                    StudyNavigator.openHistoryList(this@PadHeightenSkillActivity, Bundle().apply {
                        // Passes the unit's un_id and title with d_type fixed to "CG", whatever
                        // the page's mDType is.
                        putString("un_id", item.un_id); putString("name", item.title); putString("d_type", "CG")
                    })
                }
            } else {
                helper.setVisible(R.id.iv_record, false)
            }

            // The fill-in page and the unit's questions open in the exam container, as the pad review
            // lists open their units.
            helper.getView<View>(R.id.iv_webFill).onClick { item?.url?.let { openExam(it) } }
            // 点击单元开始答题
            helper.itemView.onClick {
                // A unit without a url does nothing on click. Otherwise the card behaves like its
                // fill-in icon, apart from the added toast.
                item?.url?.let { url ->
                    showToast("开始答题")
                    openExam(url)
                }
            }
        }
    }

    /**
     * Every exam this page opens goes through here, and the bundle carries only the unit's url.
     */
    private fun openExam(url: String) = StudyNavigator.openExam(this, Bundle().apply { putString("url", url) })


    @SuppressLint("SetTextI18n")
    inner class HeightenSkillAdapter(val context: Context, data: List<MultiItemEntity>) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
        // Type 0 is a chapter header and type 1 a grid row. convert decides by view type, casting
        // type 0 to BeanClist1 and everything else to BeanList.
        init {
            addItemType(0, R.layout.item_heighten_skill_group)
            addItemType(1, R.layout.item_study_bar_rv)
        }

        override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
            if (helper == null) return
            when (helper.itemViewType) {
                0 -> {
                    val clist = item as BeanClist1
                    helper.setText(R.id.tv_title, clist.title)
                    helper.setText(
                        R.id.tv_skillPg,
                        "微技能（" + clist.passed_count + "/" + clist.unit_count + "）"
                    )
                    // The label names the action the next click performs: "收起" (collapse) while
                    // expanded, "展开" (expand) while collapsed.
                    when (clist.isExpanded) {
                        true -> helper.getView<TextView>(R.id.tv_groupStatus).text = "收起"
                        false -> helper.getView<TextView>(R.id.tv_groupStatus).text = "展开"
                    }
                    // The chapter flagged current gets the orange title, and every other chapter
                    // is set back to dark grey, which matters for recycled views.
                    when (clist.is_current) {
                        1 -> {
                            helper.getView<TextView>(R.id.tv_title)
                                .textColor = Color.parseColor("#FF8812")
                        }
                        else -> {
                            helper.getView<TextView>(R.id.tv_title)
                                .textColor = Color.parseColor("#333333")
                        }
                    }
                    //设置item的点击事件
                    helper.itemView.setOnClickListener {
                        // The position is read at click time rather than bind time, because
                        // expanding or collapsing another chapter shifts the rows below it.
                        val pos = helper.layoutPosition
                        if (clist.isExpanded) {
                            val drawable =
                                resources!!.getDrawable(R.drawable.ic_collapse_ff8812)
                            // setCompoundDrawables draws nothing without bounds, so the icon is
                            // first sized to its own minimum width and height.
                            drawable.setBounds(
                                0,
                                0,
                                drawable.minimumWidth,
                                drawable.minimumHeight
                            )
                            helper.getView<TextView>(R.id.tv_groupStatus).text = "展开"
                            helper.getView<TextView>(R.id.tv_groupStatus)
                                .setCompoundDrawables(null, null, drawable, null)
                            // collapse and expand remove or insert the chapter's grid row right
                            // after the header at pos.
                            collapse(pos)
                        } else {
                            val drawable = resources!!.getDrawable(R.drawable.ic_expend_ff8812)
                            drawable.setBounds(
                                0,
                                0,
                                drawable.minimumWidth,
                                drawable.minimumHeight
                            )
                            helper.getView<TextView>(R.id.tv_groupStatus).text = "收起"
                            helper.getView<TextView>(R.id.tv_groupStatus)
                                .setCompoundDrawables(null, null, drawable, null)
                            expand(pos)
                            // Only expanding scrolls, moving the list to the chapter header at
                            // pos.
                            RecycleviewUtil.smoothMoveToPosition(
                                rv_heightenSkill,
                                pos
                            )
                        }
                    }
                }
                else -> {
                    val bean = item as BeanList
                    // A fresh child adapter and grid layout are built on every bind, so
                    // rowPosition always matches where this row is currently bound.
                    val adapter = HeightenSkillChildAdapter()
                    adapter.rowPosition = helper.layoutPosition
                    val recyclerView = helper.getView<RecyclerView>(R.id.rv_heightenSkillChild)
                    recyclerView.layoutManager = GridLayoutManager(context, 2)
                    recyclerView.adapter = adapter
                    adapter.setNewData(bean.list)
                }
            }
        }
    }

    /**
     * Fills the legend from skilled_data. The key selects the background: "-1", "0" and "1" map to
     * their own images, and any other key, including null, maps to the skilled image.
     */
    inner class UnitStatusAdapter :
        BaseQuickAdapter<BeanSkilledData, BaseViewHolder>(R.layout.item_pad_unit_status) {
        override fun convert(helper: BaseViewHolder, item: BeanSkilledData?) {
            when (item?.key) {
                "-1" -> helper.setBackgroundRes(
                    R.id.constraint_unitStatus,
                    R.drawable.ic_waiting_exerise
                )
                "0" -> helper.setBackgroundRes(
                    R.id.constraint_unitStatus,
                    R.drawable.ic_no_all_right
                )
                "1" -> helper.setBackgroundRes(
                    R.id.constraint_unitStatus,
                    R.drawable.ic_relatively_slow
                )
                else -> helper.setBackgroundRes(R.id.constraint_unitStatus, R.drawable.ic_skilled)
            }
            // The label is the state's title with its count in brackets; a title A with num 4
            // becomes "A(4)".
            helper.setText(R.id.tv_unitStatus, "${item?.title}(${item?.num})")
            helper.itemView.onClick { }
        }
    }
}

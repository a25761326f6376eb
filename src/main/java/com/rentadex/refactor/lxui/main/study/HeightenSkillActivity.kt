/*
 * Shows a study page of chapters, each of which expands into a nested list of skill units, above a
 * four-column grid of per-status unit counts, all filled from PGHttpHelper.getHeightenSkill.
 * checkIntent stores the request keys first. initActivityView then builds the outer adapter over a
 * still-empty chapter list, and initData starts the request. The success callback rebuilds cList,
 * wraps each chapter's units in a BeanList sub-item and hands getData() to the outer adapter. A
 * matching MessageEvent reloads the same request and sets isExam, after which each load also
 * expands the current chapter.
 */
package com.rentadex.refactor.lxui.main.study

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
import com.common.event.ExamRefreshTarget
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

import kotlinx.android.synthetic.main.activity_heighten_skill.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick

class HeightenSkillActivity : BaseActivity() {
    /**
     * The request keys stay empty unless the intent has extras; with extras, a missing key becomes
     * the text "null", because toString() on a null String gives that.
     */
    private var mDType: String = ""
    private var mCtmId: String = ""
    private var mScId = ""
    private var mEdId: String = ""
    private var mSuId: String = ""
    /**
     * Set only by refreshData and never cleared, so once a refresh event arrives, every later load
     * expands expandChapter.
     */
    private var isExam = false
    /**
     * Index of the last chapter with is_current == 1 seen by getData; it keeps its old value, 0 at
     * first, when no chapter is current.
     */
    private var expandChapter = 0
    private var mCid = "0"
    private var mAdapter:HeightenSkillAdapter ?= null
    /**
     * Built on first use, which is the showLoading call in initActivityView, so the view lookup
     * runs then rather than when the activity is constructed.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(rv_heightenSkill)
    }

    private var cList: MutableList<BeanClist1> = mutableListOf()
    private var mUnitList: MutableList<BeanUnitList> = mutableListOf()
    /**
     * Sum of every chapter's unit_count, reset to 0 before each sum; for counts of 3 and 5 it
     * becomes 8.
     */
    private var mTotalUnit = 0
    /**
     * Reset before each load's setNewData so the child adapter scrolls to the current unit at most
     * once per load.
     */
    private var mScrolledToCurrent = false


    override fun layoutId(): Int {
        return R.layout.activity_heighten_skill
    }

    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            mDType = bundle.getString("d_type").toString()
            mCtmId = bundle.getString("ctm_id").toString()
            mScId = bundle.getString("sc_id").toString()
            mEdId = bundle.getString("ed_id").toString()
            mSuId = bundle.getString("su_id").toString()
        }
    }

    override fun initActivityView() {
        loadHelper.showLoading()
        setStatusBarColor("#6E9AD6",true)
        // EventBus throws if the same subscriber registers twice, hence the check; onDestroy
        // undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // cList is still empty here, so the adapter starts with no rows and shows the empty view
        // until the first load replaces its data.
        mAdapter = HeightenSkillAdapter(this, getData())

        val mLayoutManager = LinearLayoutManager(this)
        rv_heightenSkill.layoutManager = mLayoutManager
        rv_heightenSkill.itemAnimator = DefaultItemAnimator()
        mAdapter?.openLoadAnimation(1)
        // With false, the adapter's load animation plays each time a row comes into view, not only
        // the first time.
        mAdapter?.isFirstOnly(false)
        rv_heightenSkill.adapter = mAdapter
        val emptyView: View = layoutInflater.inflate(R.layout.layout_empty_math, null)
        mAdapter?.emptyView = emptyView

    }

    override fun initListener() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun initData() {
        // When offline, the error view gets a retry action that runs the same request; otherwise
        // the loading view shows while the request runs.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError { getStudyModuleData(mDType, mCtmId, mScId, mCid) }

        } else {
            loadHelper.showLoading()
            getStudyModuleData(mDType, mCtmId, mScId, mCid)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * 主线程接收刷新事件，目标为学习模块时重新加载数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        // Only messages that ExamRefreshTarget accepts for "study_module" trigger a reload with
        // the current keys and mCid.
        if (ExamRefreshTarget.shouldRefresh(message, "study_module")) {
            isExam = true
            getStudyModuleData(mDType, mCtmId, mScId, mCid)
        }
    }

    /**
     * Flattens cList into one chapter bean per row, each with its BeanList attached as its only
     * sub-item, so expanding a chapter inserts one row that holds all its units. For chapters A, B
     * and C, where only B has is_current == 1, it returns [A, B, C] and sets expandChapter to 1.
     */
    private fun getData(): MutableList<MultiItemEntity> {
        val res: MutableList<MultiItemEntity> = mutableListOf()
        for (i in 0 until cList.size) {
            val bean = cList[i]
            if (bean.is_current == 1) expandChapter = i
            val unit = cList[i].unit
            bean.addSubItem(unit)
            res.add(bean)
        }
        return res
    }

    /**
     * The parameters shadow the fields of the same names. On failure, the loading view gives way
     * to the empty view and the error text is toasted.
     */
    private fun getStudyModuleData(mDType: String, mCtmId: String, mScId: String, mCid: String) {
        PGHttpHelper.getHeightenSkill(mDType, mCtmId, mScId,  mCid, 1,{
            titleBar_heightenSkill.setTitleText(it.title)
            loadHelper.dismiss()
            // An empty chapter list shows the empty view and leaves cList, the totals and both
            // adapters as the previous load left them.
            if (it.clist.isEmpty()) {
                loadHelper.showEmpty()
            } else {
                cList = it.clist.toMutableList()
                // The print row is shown if any chapter's print_button.is_show is 1, but its
                // title, id and unit id come from the first chapter only.
                var isShow = false
                //打印按钮标题
                val title: String = it.clist[0].print_button.title
                //打印教案id
                val cId: Int = it.clist[0].c_id
                //打印教案章节
                var uId = ""
                // uId stays empty when the first chapter has no units.
                if (it.clist[0].unit_list.isNotEmpty()) uId = it.clist[0].unit_list[0].un_id
                mTotalUnit = 0
                // Each chapter gets a fresh BeanList over its unit_list here; getData later
                // attaches it as that chapter's sub-item.
                for (i in 0 until cList.size) {
                    mTotalUnit += cList[i].unit_count
                    if (it.clist[i].print_button.is_show == 1) isShow = true
                    val beanList = BeanList(cList[i].unit_list)
                    cList[i].unit = beanList
                    for (j in 0 until cList[i].unit_list.size) {
                        mUnitList.add(cList[i].unit_list[j])
                    }
                }
                tv_explain.text = it.sub_title
                // This local adapter shadows the field, which is why the outer adapter is reached
                // through this@HeightenSkillActivity below; each load builds a new grid adapter
                // from skilled_data.
                val mAdapter = UnitStatusAdapter()
                rv_unitStatus.layoutManager = GridLayoutManager(this, 4)
                rv_unitStatus.adapter = mAdapter
                mAdapter.setNewData(it.skilled_data)
                val emptyView: View = LayoutInflater.from(this).inflate(R.layout.state_ui_no_data, null, false)
                mAdapter.emptyView = emptyView
                if (isShow) {
                    linear_printing.visibility = View.VISIBLE
                    tv_printTitle.text = title
                    // The toast reads cList[0] when tapped, so it reflects the latest successful
                    // load.
                    linear_printing.onClick {
                        showToast("打印教案title:" + cList[0].print_button.title + " id:" + cId + "  " + uId)
                    }
                } else {
                    linear_printing.visibility = View.GONE
                }
               tv_skillSemester.text = "学习总览（共${mTotalUnit}个微技能）"
                mScrolledToCurrent = false
                this@HeightenSkillActivity.mAdapter?.setNewData(getData())
                // expand takes an outer row position; expandChapter is a chapter index, and the
                // two agree while every chapter above it is collapsed.
                if (isExam) this@HeightenSkillActivity.mAdapter?.expand(expandChapter)
            }

        },{
            loadHelper.showLoading()
            loadHelper.showEmpty()
            showToast(it)
        })

    }

    /**
     * 微技能对应状态的数量
     */
    inner class UnitStatusAdapter: BaseQuickAdapter<BeanSkilledData, BaseViewHolder>(R.layout.item_unit_status) {
        override fun convert(helper: BaseViewHolder, item: BeanSkilledData?) {
            when (item?.key) {
                "0" -> {
                    helper.setBackgroundRes(R.id.constraint_unitStatus,R.drawable.ic_no_all_right)
                }
                "1" -> {
                    helper.setBackgroundRes(R.id.constraint_unitStatus,R.drawable.ic_relatively_slow)
                }
                "-1" -> {
                    helper.setBackgroundRes(R.id.constraint_unitStatus,R.drawable.ic_waiting_exerise)

                }
                else -> {
                    helper.setBackgroundRes(R.id.constraint_unitStatus,R.drawable.ic_skilled)

                }
            }
            helper.setText(R.id.tv_unitStatus,"${item?.title}(${item?.num})")
            helper.itemView.onClick {
            }
        }
    }

    /**
     * Type 0 rows are chapter headers (BeanClist1) and type 1 rows are a chapter's unit list
     * (BeanList); rows reach these layouts through their item type.
     */
    inner class HeightenSkillAdapter(val context: Context, data: MutableList<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
        init {
            addItemType(0, R.layout.item_heighten_skill_group)
            addItemType(1, R.layout.item_study_bar_rv)
        }

        override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
            if (helper == null) return
            when (helper.itemViewType) {
                0 -> {
                    val bean = item as BeanClist1
                    helper.setText(R.id.tv_title, bean.title)
                    helper.setText(R.id.tv_skillPg, "微技能（${bean.passed_count}/${bean.unit_count}）")
                    // Binding sets only the label text; the arrow drawable changes only in the
                    // click handler below.
                    if (bean.isExpanded) {
                        (helper.getView<TextView>(R.id.tv_groupStatus)).text = "收起"
                    } else {
                        (helper.getView<TextView>(R.id.tv_groupStatus)).text = "展开"
                    }
                    if (bean.is_current == 1) {
                        helper.getView<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#FF8812"))
                    } else {
                        helper.getView<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#333333"))

                    }
                    helper.itemView.setOnClickListener {
                        // layoutPosition is read at click time, so it accounts for rows that
                        // earlier expands inserted above this header.
                        val pos = helper.layoutPosition
                        if (bean.isExpanded) {
                            val drawable = resources!!.getDrawable(R.drawable.ic_collapse_ff8812)
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            helper.getView<TextView>(R.id.tv_groupStatus).text = "展开"
                            helper.getView<TextView>(R.id.tv_groupStatus).setCompoundDrawables(null,null,drawable,null)
                            collapse(pos)
                        } else {
                            val drawable = resources!!.getDrawable(R.drawable.ic_expend_ff8812)
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            helper.getView<TextView>(R.id.tv_groupStatus).text = "收起"
                            helper.getView<TextView>(R.id.tv_groupStatus).setCompoundDrawables(null,null,drawable,null)
                            expand(pos)
                            // After expanding, the list scrolls so the header sits in view with
                            // its new unit row below it.
                            RecycleviewUtil.smoothMoveToPosition(rv_heightenSkill, pos)
                        }
                    }

                }
                else -> {
                    // Each bind creates a new child adapter for the whole chapter's units, so the
                    // inner list keeps no state across rebinds.
                    val bean = item as BeanList
                    val mAdapter = HeightenSkillChildAdapter()
                    helper.getView<RecyclerView>(R.id.item_rv_study).layoutManager = LinearLayoutManager(context)
                    helper.getView<RecyclerView>(R.id.item_rv_study).adapter = mAdapter
                    mAdapter.setNewData(bean.list)
                }
            }
        }

    }

    /**
     * 微技能第三等级
     */
    private fun openExam(url: String) = StudyNavigator.openExam(this, Bundle().apply { putString("url", url) })

    /**
     * Binds one unit inside a chapter's inner list; taps open the unit's url in the exam
     * container, and the history icon opens its study record.
     */
    inner class HeightenSkillChildAdapter : BaseQuickAdapter<BeanUnitList, BaseViewHolder>(R.layout.item_heighten_skill) {
        override fun convert(helper: BaseViewHolder, item: BeanUnitList?) {
            helper.setText(R.id.tv_unitName, item?.title)
            helper.setText(R.id.tv_skillSemester, item?.skilled?.title)
            if (item?.time_suggest_btn?.is_show == 1) {
                helper.getView<TextView>(R.id.tv_useTime).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_useTime).text = item.time_suggest_btn.tip
            }else{
                helper.getView<TextView>(R.id.tv_useTime).visibility = View.GONE
            }

            GlideLoadUtils.getInstance().glideLoad(this@HeightenSkillActivity, item?.icon_url, helper.getView<ImageView>(R.id.iv_unitStatus))
            // The progress bar shows 0 of 100 for key "-1", 25 for "0", 50 for "1" and 100 for
            // anything else. Only "0", "1" and "2" swap the progress drawable.
            val unitStatus: Int = when (item?.skilled?.key) {
                "0" -> 25
                "1" -> 50
                "-1" -> 0
                else -> 100
            }
            val pbUnit: ProgressBar = helper.getView(R.id.pb_unit)
            pbUnit.max = 100
            pbUnit.progress = unitStatus
            when (item?.skilled?.key) {
                "0" -> pbUnit.progressDrawable = resources!!.getDrawable(R.drawable.bg_progress_ff5d65)
                "1" -> pbUnit.progressDrawable = resources!!.getDrawable(R.drawable.bg_progress_f5b954)
                "2" -> pbUnit.progressDrawable = resources!!.getDrawable(R.drawable.bg_progress_45b685)
                else -> {
                }
            }
            if (item?.is_current == 1) {
                // Finds the outer row whose BeanList contains this unit, which is -1 when no such
                // row is in the data, for example when its chapter is collapsed. If chapter 0 is
                // expanded, its unit row is at position 1.
                val row = this@HeightenSkillActivity.mAdapter?.data?.indexOfFirst { it is BeanList && it.list.contains(item) } ?: -1
                // The flag limits the scroll to the first current unit bound after each load, so
                // rebinding while scrolling does not pull the list back.
                if (!mScrolledToCurrent && row >= 0) {
                    mScrolledToCurrent = true
                    RecycleviewUtil.smoothMoveToPosition(rv_heightenSkill, row)
                }
                helper.setVisible(R.id.tv_studyStatus, true)
                helper.setBackgroundRes(R.id.constraint_heightenSkill,R.drawable.shape_stroke_1_ff8812_solid_ffffff_corners_20)
            } else {
                helper.setVisible(R.id.tv_studyStatus, false)
                helper.setBackgroundRes(R.id.constraint_heightenSkill,R.drawable.shape_solid_ffffff_corners_20)
            }
            if (item?.history == 1) {
                helper.setVisible(R.id.iv_record, true)
                helper.getView<ImageView>(R.id.iv_record).onClick {
                    // The history == 1 check guarantees item is non-null here.
                    // The unit's study record, as the unit list opens it.
                    StudyNavigator.openHistoryList(this@HeightenSkillActivity, Bundle().apply {
                        putString("un_id", item.un_id); putString("name", item.title); putString("d_type", "CG")
                    })
                }
            } else {
                helper.setVisible(R.id.iv_record, false)
            }
            // The fill-in page and the unit's questions open in the exam container, as the unit lists
            // open their units.
            helper.getView<ImageView>(R.id.iv_webFill).onClick { item?.url?.let { openExam(it) } }
            helper.itemView.onClick { item?.url?.let { openExam(it) } }

        }

    }


}

/*
 * Shows the units of the current chapter grouped by section, with an optional filter by skill key
 * and a chapter banner image above them. Each onResume asks PGHttpHelper for the banner first,
 * then always for the review data, whether the banner call succeeds or fails. The review response
 * is stored in mCList, and each current chapter's section units are wrapped in a BeanUnitListData.
 * getData then flattens those sections into header items that each carry one unit-list child, and
 * SmartReviewAdapter renders them. refreshStatus, called through CutStatusActivity, changes mKey
 * and rebuilds the same list from mCList without a new request.
 */
package com.rentadex.refactor.lxui.main.study

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.common.util.RecycleviewUtil
import com.rentadex.R
import com.ralrodor.bean.BeanClist2
import com.ralrodor.bean.BeanFastSectionList2
import com.ralrodor.bean.BeanSkilledData
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.bean.BeanUnitListData
import com.ralrodor.pangu.PGHttpHelper

import kotlinx.android.synthetic.main.activity_smart_review_unit.*

import org.jetbrains.anko.textColor
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Implements ICutStatusRefresh so CutStatusActivity can push a new key and status back into this
 * screen once initActivityView has registered it.
 */
class SmartReviewUnitActivity : BaseActivity(), CutStatusActivity.ICutStatusRefresh {
    var mDType = ""
    private var mCtmId = ""
    var mScId = ""
    var mTitle = ""
    private var mCid = ""
    /**
     * "3" is the unfiltered key in getData; any other value keeps only units whose skilled key
     * equals it.
     */
    var mKey = "3"
    private var mStatus = ""
    /**
     * Replaced wholesale by each successful review response and read by every getData call, so key
     * changes filter locally without a new request.
     */
    private var mCList = mutableListOf<BeanClist2>()
    private var mAdapter: SmartReviewAdapter? = null
    private var expandChapter: Int = 0
    private var expandSection: Int = 0
    /**
     * Reset and re-summed by every getData call from each section's unit_list_count; shown in
     * tv_kdNum and used to detect an empty result.
     */
    private var totalUnit: Int = 0
    private var tvStatus: TextView? = null
    /**
     * Lazy so it is built on first use in initActivityView, after the layout that provides rv_list
     * exists.
     */
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(rv_list) }

    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            // getString returns null for a missing extra, and toString then turns it into the text
            // "null" rather than an empty string.
            mDType = it.getString("d_type").toString()
            mCtmId = it.getString("ctm_id").toString()
            mScId = it.getString("sc_id").toString()
            mTitle = it.getString("title").toString()
            mCid = it.getString("c_id").toString()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_smart_review_unit
    }

    override fun initActivityView() {
        loadHelper.showLoading()
        // Registers this instance as the receiver of refreshStatus calls.
        CutStatusActivity.setCutStatusRefresh(this)
        setStatusBarColor("#6E9AD6", true)
        titleBar.setBackGroundColor("#6E9Ad6")
        mToolbar.setBackgroundColor(Color.parseColor("#6E9Ad6"))
        // mCList is still empty here, so getData returns no items and sets tv_kdNum to 0 until the
        // first response arrives.
        mAdapter = SmartReviewAdapter(this, getData(mKey))
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = mAdapter
        mAdapter?.setEmptyView(View.inflate(this, R.layout.state_ui_no_data, null))
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {
    }

    override fun initListener() {
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means the banner and unit statuses are refetched after
        // returning from any screen opened from here.
        getChapterNt(mCid.toString())
    }

    override fun initData() {
    }

    /**
     * pos and num are not used; the key alone decides which units getData keeps.
     */
    override fun refreshStatus(key: String, status: String, pos: Int, num: Int) {
        tv_listStatus.text = status
        mKey = key
        mStatus = status
        tvStatus?.text = status
        rv_list.adapter = mAdapter
        mAdapter?.setNewData(getData(key))
    }

    /**
     * Chains two requests: the banner is handled first, then getStudyModuleData runs in both
     * callbacks, so a banner failure still loads the list.
     */
    private fun getChapterNt(cId: String) {
        PGHttpHelper.getChapterNt(cId, success = {
            if (it.is_show == 1) {
                iv_nt.visibility = View.VISIBLE
                Glide.with(this).load(it.pic_mobile).into(iv_nt)
                // The click passes the banner bean from this response, so a later response rebinds
                // the listener with fresh data.
                iv_nt.onClick { _ ->
                    onChapterNtClick(it, this@SmartReviewUnitActivity)
                }
            } else {
                iv_nt.visibility = View.GONE
            }
            getStudyModuleData(mDType, mCtmId, mScId, mCid)
        }, failed = {
            showToast(it)
            getStudyModuleData(mDType, mCtmId, mScId, mCid)
        })
    }


    // Key "3" keeps every unit of a section; any other key keeps only units whose skilled key matches.
    private fun getData(key: String): MutableList<MultiItemEntity> {
        // Only chapters with is_current == 1 contribute sections; for example, a section with 5
        // units of which 2 have skilled key "1" counts 5 under key "3" and 2 under key "1".
        val res = mutableListOf<MultiItemEntity>()
        totalUnit = 0
        for (i in 0 until mCList.size) {
            val item = mCList[i]
            if (item.is_current == 1) {
                expandChapter = i
                for (k in 0 until item.section_list.size) {
                    if (item.section_list[k].is_current == 1) {
                        expandSection = k
                    }
                    var s = item.section_list[k]
                    // unit was set by getStudyModuleData for current chapters only, which matches
                    // the is_current filter above.
                    val unit = s.unit
                    // Clearing first keeps exactly one unit-list child per header instead of
                    // stacking another row under it on each key change.
                    s.subItems?.clear()
                    if (key == "3") {
                        // Each call replaces the section's sub item. With key "3" it is
                        // the shared unit object; otherwise it is a new filtered list.
                        s.addSubItem(unit)
                        s.unit_list_count = s.unit.list.size
                    } else {
                        val list = mutableListOf<BeanUnitList2>()
                        for (j in 0 until s.unit.list.size) {
                            if (s.unit.list[j].skilled.key == key) {
                                list.add(s.unit.list[j])
                            }
                        }
                        // A new wrapper is built so that s.unit keeps the full list and later keys
                        // still filter from every unit.
                        val new = BeanUnitListData(list)
                        s.unit_list_count = new.list.size
                        s.addSubItem(new)
                    }
                    totalUnit += s.unit_list_count
                    res.add(s)
                }
            }
        }
        // Updates the count view as a side effect, so callers get both the items and the displayed
        // total.
        tv_kdNum.text = totalUnit.toString()
        return res
    }

    private fun getStudyModuleData(dType: String, ctmId: String, scId: String, cId: String) {
        PGHttpHelper.getSmartReviewData(dType, ctmId, scId, cId, 1, success = {
            if (it.clist.isEmpty()) {
                loadHelper.showEmpty()
            } else {
                loadHelper.dismiss()
                // Rebuilds the working copy from the response; sections of chapters that are not
                // current never get a unit wrapper.
                mCList = it.clist.toMutableList()
                for (i in 0 until mCList.size) {
                    if (mCList[i].is_current == 1) {
                        // If several chapters are current, the last one's title wins.
                        titleBar.setTitleText(mCList[i].title)
                        for (k in 0 until mCList[i].section_list.size) {
                            val unitList = mCList[i].section_list[k].unit_list
                            // toMutableList makes a separate list, so the wrapper does not share
                            // the response's list object.
                            val data = BeanUnitListData(unitList.toMutableList())
                            mCList[i].section_list[k].unit = data
                        }
                    }
                }
                mAdapter?.setNewData(getData(mKey))
                // Expands every header so each section's unit list is visible right after loading.
                mAdapter?.expandAll()
                val adapter = StudyStatusAdapter(this)
                rv_status.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL,
                    false)
                rv_status.adapter = adapter
                adapter.setNewData(it.skilled_data)
                // Passes the response and the key current at click time to the status picker.
                tv_listStatus.onClick { _ ->
                    onStudyStatusClick(it, this@SmartReviewUnitActivity, mKey)
                }

                // A non-empty clist can still yield no units, for example when the current chapter
                // has no sections, so the empty state is shown here too.
                if (totalUnit == 0) {
                    showToast("暂无数据")
                    loadHelper.showEmpty()
                }
            }


        }, failed = {
            showToast(it)

        })
    }


    /**
     * Two view types: type 0 items are cast to BeanFastSectionList2 headers, and any other type to
     * BeanUnitListData, rendered as a nested list.
     */
    inner class SmartReviewAdapter(val context: Context, data: MutableList<MultiItemEntity>) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
        init {
            addItemType(0, R.layout.item_smart_review_group)
            addItemType(1, R.layout.item_study_bar_rv)
        }

        override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
            helper?.let {
                when (helper.itemViewType) {
                    0 -> {
                        val item = item as BeanFastSectionList2
                        // Hiding the header's group view keeps sections emptied by the filter from
                        // showing a row with a count of 0.
                        if (item.unit_list_count == 0) {
                            helper.getView<ConstraintLayout>(R.id.constraint_group).visibility = View.GONE
                        } else {
                            helper.getView<ConstraintLayout>(R.id.constraint_group).visibility = View.VISIBLE
                        }
                        // Renders the title followed by the unit count in blue, for example "Unit
                        // A 3" with the 3 colored.
                        helper.setText(com.pay.R.id.tv_title, Html.fromHtml(item.title + " <font color='#1389FF'>${item.unit_list_count}</font>"))
                        if (item.isExpanded) {
                            helper.getView<TextView>(R.id.tv_groupStatus).text = "收起"
                        } else {
                            helper.getView<TextView>(R.id.tv_groupStatus).text = "展开"
                        }
                        if (item.is_current == 1) {
                            helper.getView<TextView>(com.pay.R.id.tv_title).textColor = Color.parseColor("#FF8812")
                        } else {
                            helper.getView<TextView>(com.pay.R.id.tv_title).textColor = Color.parseColor("#333333")
                        }
                        // Updates the label and arrow at once on tap, while later rebinds set only
                        // the label text from isExpanded.
                        helper.itemView.setOnClickListener {
                            val pos = helper.layoutPosition
                            if (item.isExpanded) {
                                val drawable = resources!!.getDrawable(R.drawable.ic_collapse_ff8812)
                                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                                helper.getView<TextView>(R.id.tv_groupStatus).text = "展开"
                                helper.getView<TextView>(R.id.tv_groupStatus).setCompoundDrawables(null, null, drawable, null)
                                // collapse removes the header's unit-list child row from the
                                // adapter at this position.
                                collapse(pos)
                            } else {
                                val drawable = resources!!.getDrawable(R.drawable.ic_expend_ff8812)
                                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                                helper.getView<TextView>(R.id.tv_groupStatus).text = "收起"
                                helper.getView<TextView>(R.id.tv_groupStatus).setCompoundDrawables(null, null, drawable, null)
                                expand(pos)
                                // Scrolls the expanded header into view so its newly shown units
                                // are not left off screen.
                                RecycleviewUtil.smoothMoveToPosition(rv_list, pos)
                            }
                        }
                    }
                    else -> {
                        val item = item as BeanUnitListData
                        // A new nested adapter is built on every bind and given this section's
                        // current unit list.
                        val adapter = ReviewUnitAdapter()
                        helper.getView<RecyclerView>(R.id.rv_unitList).layoutManager = LinearLayoutManager(context)
                        helper.getView<RecyclerView>(R.id.rv_unitList).adapter = adapter
                        adapter.setNewData(item.list)
                    }
                }
            }
        }

    }

    /**
     * Renders numbered unit rows whose top and bottom connector lines are hidden at the ends of
     * the list.
     */
    inner class ReviewUnitAdapter : BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_smart_review_unit) {
        override fun convert(helper: BaseViewHolder, item: BeanUnitList2?) {
            helper.setText(R.id.tv_unitName, item?.title)
            helper.setText(R.id.tv_index, (helper.layoutPosition + 1).toString())
            Glide.with(this@SmartReviewUnitActivity).load(item?.icon_url).into(helper.getView<ImageView>(R.id.iv_unitStatus))
            // setGone with false hides a connector. The first row hides its top line, a lone row
            // hides both, the last row hides its bottom, and middle rows show both.
            when (helper.layoutPosition) {
                0 -> {
                    if (data.size == 1) {
                        helper.setGone(R.id.view_top, false)
                        helper.setGone(R.id.view_bottom, false)
                    } else {
                        helper.setGone(R.id.view_top, false)
                    }
                }
                itemCount - 1 -> helper.setGone(R.id.view_bottom, false)
                else -> {
                    helper.setGone(R.id.view_top, true)
                    helper.setGone(R.id.view_bottom, true)
                }
            }

            // The report icon and its click only apply to units with history == 1; other rows hide
            // it and keep the row click.
            if (item != null && item.history == 1) {
                helper.setVisible(R.id.iv_unitReport, true)
                helper.getView<View>(R.id.iv_unitReport).onClick {
                    onReviewReportClick(this@SmartReviewUnitActivity, item)
                }
            } else {
                helper.setVisible(R.id.iv_unitReport, false)
            }

            helper.itemView.onClick {
                onReviewUnitClick(this@SmartReviewUnitActivity, item)
            }
        }

    }

    /**
     * Fills the horizontal legend in rv_status with each skill status's icon and title from
     * skilled_data.
     */
    inner class StudyStatusAdapter(val context: Context) : BaseQuickAdapter<BeanSkilledData, BaseViewHolder>(R.layout.item_study_status) {
        override fun convert(helper: BaseViewHolder, item: BeanSkilledData?) {
            Glide.with(context).load(item?.icon).into(helper.getView<ImageView>(R.id.iv_studyStatus))
            helper.setText(R.id.tv_studyStatus, item?.title)
        }

    }

}

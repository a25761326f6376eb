/*
 * Shows a review screen that lists the sections of the current chapter, each expandable to its
 * units, filtered by a skill-status key. Each resume first requests the chapter image and then the
 * review data. That data is cached in mCList, reshaped so each current-chapter section carries its
 * units, and turned into adapter rows by getData. SmartReviewAdapter draws section headers and
 * unit-list rows, each unit-list row nests a ReviewUnitAdapter, and StudyStatusAdapter draws the
 * horizontal status legend. When CutStatusActivity reports a status through refreshStatus, the key
 * changes and getData rebuilds the rows from the cached list without a new request.
 */
package com.rentadex.refactor.lxui.pad.study

import android.annotation.SuppressLint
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
import com.rentadex.refactor.lxui.main.study.CutStatusActivity
import com.ralrodor.bean.BeanClist2
import com.ralrodor.bean.BeanFastSectionList2
import com.ralrodor.bean.BeanSkilledData
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.bean.BeanUnitListData
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_pad_smart_review_unit.*
import org.jetbrains.anko.sdk27.coroutines.onClick

@SuppressLint("CheckResult", "SetTextI18n")
class PadSmartReviewUnitActivity : BaseActivity(), CutStatusActivity.ICutStatusRefresh {
    private var mAdapter: SmartReviewAdapter? = null
    private var tvStatus: TextView? = null
    private var mDType = ""
    private var mCtmId = ""
    private var mScId = ""
    private var mTitle = ""
    private var mCid = ""
    /**
     * The value "3" keeps all units; any other value is compared with each unit's skilled key in
     * getData.
     */
    private var mKey = "3"
    private var mStatus = ""
    private var expandChapter = 0
    private var expandSection = 0
    /**
     * Filled only by a successful response with a non-empty chapter list; before that, getData
     * yields no rows.
     */
    private var mCList: List<BeanClist2> = mutableListOf()
    /**
     * Sum of unit_list_count over the sections built by the latest getData call; it is shown in
     * tv_kdNum and checked after loading.
     */
    private var totalUnit = 0
    /**
     * Lazy, so it wraps rv_list on first use in initActivityView, after the layout is inflated.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(rv_list)
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_smart_review_unit
    }

    override fun checkIntent(intent: Intent) {
        // Without extras the fields keep their empty strings; a missing single extra becomes the
        // text "null" through Kotlin's toString on null.
        intent.extras?.let {
            mDType = it.getString("d_type").toString()
            mCtmId = it.getString("ctm_id").toString()
            mScId = it.getString("sc_id").toString()
            mTitle = it.getString("title").toString()
            mCid = it.getString("c_id").toString()
        }
    }

    override fun initListener() {

    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    override fun initActivityView() {
        loadHelper.showLoading()
        // Registers this activity so that refreshStatus runs when a status is picked.
        CutStatusActivity.setCutStatusRefresh(this)
        setStatusBarColor("#6E9AD6", true)
        titleBar.setBackGroundColor("#6E9Ad6")
        mToolbar.setBackgroundColor(Color.parseColor("#6E9Ad6"))
        // mCList is still empty here, so the adapter starts with no rows and tv_kdNum is set to 0.
        mAdapter = SmartReviewAdapter(this, getData(mKey))
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = mAdapter
        mAdapter?.setEmptyView(View.inflate(this,R.layout.state_ui_no_data, null))
    }

    override fun initData() {

    }

    /**
     * Builds the flat row list: for each chapter flagged current, every section is followed by one
     * sub-item holding its units, filtered by key. For example, key "1" with units of keys 1, 2
     * and 1 keeps two units, sets unit_list_count to 2 and adds 2 to totalUnit.
     */
    private fun getData(key: String): MutableList<MultiItemEntity> {
        val res = mutableListOf<MultiItemEntity>()
        totalUnit = 0
        for (i in 0 until mCList.size) {
            val clistItem = mCList[i]
            if (clistItem.is_current == 1) {
                expandChapter = i
                for (j in 0 until clistItem.section_list.size) {
                    if (clistItem.section_list[j].is_current == 1) {
                        expandSection = j
                    }
                    // unit is set only by getStudyModuleData and only for current chapters, which
                    // matches the is_current filter above.
                    val sectionItem = clistItem.section_list[j]
                    val unitList = sectionItem.unit
                    // Clearing first stops a second unit list from being appended when the key
                    // changes and rows are rebuilt.
                    sectionItem.subItems?.clear()
                    // Key "3" keeps every unit, any other key keeps only units with that skilled key
                    if (key == "3") {
                        sectionItem.addSubItem(unitList)
                        sectionItem.unit_list_count = sectionItem.unit.list.size
                    } else {
                        val list2 = mutableListOf<BeanUnitList2>()
                        for (k in 0 until sectionItem.unit.list.size) {
                            if (sectionItem.unit.list[k].skilled.key == key) {
                                list2.add(sectionItem.unit.list[k])
                            }
                        }
                        val data2 = BeanUnitListData(list2)
                        sectionItem.unit_list_count = data2.list.size
                        sectionItem.addSubItem(data2)
                    }
                    // Sections with no matching units are still added; the adapter hides their
                    // header content instead.
                    totalUnit += sectionItem.unit_list_count
                    res.add(sectionItem)
                }
            }
        }
        tv_kdNum.text = "$totalUnit"
        return res
    }

    /**
     * On a non-empty chapter list, stores it, wraps each current chapter's unit_list into unit,
     * rebuilds rows with the current key and fills the status legend. A failure only shows the
     * message, so the loading view stays.
     */
    private fun getStudyModuleData(d_type: String, ctm_id: String, sc_id: String, c_id: String) {
        PGHttpHelper.getSmartReviewData(d_type, ctm_id, sc_id, c_id, 1, {
            if (!it.clist.isEmpty()) {
                loadHelper.dismiss()
                mCList = it.clist
                for (i in 0 until mCList.size) {
                    if (mCList[i].is_current == 1) {
                        titleBar.setTitleText(mCList[i].title)
                        for (j in 0 until mCList[i].section_list.size) {
                            val unitList = mCList[i].section_list[j].unit_list
                            val data = BeanUnitListData(unitList.toMutableList())
                            mCList[i].section_list[j].unit = data
                        }
                    }
                }
                mAdapter?.setNewData(getData(mKey))
                // Opens every section so its units show at once after loading.
                mAdapter?.expandAll()
                val studyStatusAdapter = StudyStatusAdapter(this)
                rv_status.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                rv_status.adapter = studyStatusAdapter
                studyStatusAdapter.setNewData(it.skilled_data)
                // A lambda is passed rather than the value, so each call to it returns the mKey
                // current at that moment, including keys set later by refreshStatus.
                tv_listStatus.onClick(handler = studyModuleClickHandler(it) { mKey })
                // Checked after filtering by the current key, so the empty state can appear even
                // while zero-count section rows exist.
                if (totalUnit == 0) {
                    showToast("暂无数据")
                    loadHelper.showEmpty()
                }
            } else {
                loadHelper.showEmpty()
            }
        }, {
            showToast(it)
        })
    }

    /**
     * Shows or hides the chapter image from the response and binds its click handler.
     */
    private fun getChapterNt(c_id: String) {
        PGHttpHelper.getChapterNt(c_id, {
            if (it.is_show == 1) {
                iv_nt.visibility = View.VISIBLE
                Glide.with(this).load(it.pic_mobile).into(iv_nt)
                iv_nt.onClick(handler = chapterNtClickHandler(it))
            } else {
                iv_nt.visibility = View.GONE
            }
            // Module data is requested after the chapter image call, whether it succeeds or fails.
            getStudyModuleData(mDType, mCtmId, mScId, mCid)
        }, {
            showToast(it)
            getStudyModuleData(mDType, mCtmId, mScId, mCid)
        })
    }

    /**
     * Reloads on every resume, so coming back to this screen refreshes both the image and the
     * list.
     */
    override fun onResume() {
        super.onResume()
        getChapterNt(mCid.toString())
    }

    /**
     * Registers two row kinds: type 0 uses the section header layout, and type 1 uses a row
     * holding a nested unit list.
     */
    inner class SmartReviewAdapter(val context: Context, data: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

        init {
            addItemType(0, R.layout.item_smart_review_group)
            addItemType(1, R.layout.item_study_bar_rv)
        }

        /**
         * Casts the item by view type, so section items must report type 0 and unit-list items
         * type 1, or the cast fails.
         */
        override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
            if (helper == null) {
                return
            }
            when (helper.itemViewType) {
                0 -> {
                    val sectionItem = item as BeanFastSectionList2
                    // A zero count hides the header content, but the row stays in the adapter.
                    if (sectionItem.unit_list_count == 0) {
                        helper.getView<ConstraintLayout>(R.id.constraint_group).visibility = View.GONE
                    } else {
                        helper.getView<ConstraintLayout>(R.id.constraint_group).visibility = View.VISIBLE
                    }
                    // Appends the unit count in blue after the title through HTML.
                    helper.setText(com.pay.R.id.tv_title, Html.fromHtml(sectionItem.title + " <font color='#1389FF'>" + sectionItem.unit_list_count + "</font>"))
                    if (sectionItem.isExpanded) {
                        helper.getView<TextView>(R.id.tv_groupStatus).text = "收起"
                    } else {
                        helper.getView<TextView>(R.id.tv_groupStatus).text = "展开"
                    }
                    if (sectionItem.is_current == 1) {
                        helper.getView<TextView>(com.pay.R.id.tv_title).setTextColor(Color.parseColor("#FF8812"))
                    } else {
                        helper.getView<TextView>(com.pay.R.id.tv_title).setTextColor(Color.parseColor("#333333"))
                    }
                    // Reads layoutPosition at click time, so the toggle acts on the header's
                    // current place after earlier expands or collapses shift rows.
                    helper.itemView.setOnClickListener {
                        val resources = resources
                        val pos = helper.layoutPosition
                        if (sectionItem.isExpanded) {
                            val drawable = resources!!.getDrawable(R.drawable.ic_collapse_ff8812)
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            helper.getView<TextView>(R.id.tv_groupStatus).text = "展开"
                            helper.getView<TextView>(R.id.tv_groupStatus).setCompoundDrawables(null, null, drawable, null)
                            collapse(pos)
                        } else {
                            val drawable = resources!!.getDrawable(R.drawable.ic_expend_ff8812)
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            helper.getView<TextView>(R.id.tv_groupStatus).text = "收起"
                            helper.getView<TextView>(R.id.tv_groupStatus).setCompoundDrawables(null, null, drawable, null)
                            expand(pos)
                            // Scrolls only on expand, bringing the opened header to view.
                            RecycleviewUtil.smoothMoveToPosition(rv_list, pos)
                        }
                    }
                }

                else -> {
                    val unitListData = item as BeanUnitListData
                    // A new nested adapter and layout manager are made on every bind of this row.
                    val reviewAdapter = ReviewUnitAdapter()
                    helper.getView<RecyclerView>(R.id.rv_timeList).layoutManager = LinearLayoutManager(context)
                    helper.getView<RecyclerView>(R.id.rv_timeList).adapter = reviewAdapter
                    reviewAdapter.setNewData(unitListData.list)
                }
            }
        }
    }


    /**
     * Lists one section's units with a number, an icon, connector lines and an optional report
     * button.
     */
    inner class ReviewUnitAdapter : BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_smart_review_unit) {

        override fun convert(helper: BaseViewHolder, item: BeanUnitList2?) {
            helper.setText(R.id.tv_unitName, item?.title)
            // Numbers are 1-based, from the row's place in this nested list.
            helper.setText(R.id.tv_index, (helper.layoutPosition + 1).toString())
            Glide.with(this@PadSmartReviewUnitActivity).load(item?.icon_url).into(helper.getView<ImageView>(R.id.iv_unitStatus))
            // Connector lines: the first row hides the top one and, when it is the only row, the
            // bottom one too; the last row hides the bottom one; middle rows show both.
            when (helper.layoutPosition) {
                0 -> {
                    if (data.size == 1) {
                        helper.setGone(R.id.view_top, false)
                        helper.setGone(R.id.view_bottom, false)
                    } else {
                        helper.setGone(R.id.view_top, false)
                    }
                }
                itemCount - 1 -> {
                    helper.setGone(R.id.view_bottom, false)
                }
                else -> {
                    helper.setGone(R.id.view_top, true)
                    helper.setGone(R.id.view_bottom, true)
                }
            }
            // The report button is shown and bound only when history equals 1.
            if (item?.history == 1) {
                helper.setVisible(R.id.iv_unitReport, true)
                helper.getView<View>(R.id.iv_unitReport).onClick(handler = reviewUnitClickHandler(this@PadSmartReviewUnitActivity, item))
            } else {
                helper.setVisible(R.id.iv_unitReport, false)
            }
            helper.itemView.onClick(handler = reviewUnitItemClickHandler(this@PadSmartReviewUnitActivity, item))
        }
    }


    /**
     * Fills the horizontal legend from the response's skilled_data, one icon and title per entry.
     */
    inner class StudyStatusAdapter(val context: Context) : BaseQuickAdapter<BeanSkilledData, BaseViewHolder>(R.layout.item_study_status) {
        override fun convert(helper: BaseViewHolder, item: BeanSkilledData?) {
            Glide.with(context).load(item?.icon).into(helper.getView<ImageView>(R.id.iv_studyStatus))
            helper.setText(R.id.tv_studyStatus, item?.title)
        }
    }

    /**
     * Called through CutStatusActivity. It stores the new key and status, reattaches the adapter
     * and rebuilds rows from the cached mCList, so totalUnit and tv_kdNum follow the new filter.
     */
    override fun refreshStatus(key: String, status: String, pos: Int, num: Int) {
        tv_listStatus.text = status
        mKey = key
        mStatus = status
        tvStatus?.text = status
        rv_list.adapter = mAdapter
        mAdapter?.setNewData(getData(mKey))
    }
}

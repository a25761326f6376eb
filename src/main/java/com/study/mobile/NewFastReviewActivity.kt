/*
 * Shows a fast-review screen: an expandable list of chapters whose sections are card groups, plus
 * a summary of how many groups are passed, in memory or waiting. checkIntent stores the request
 * ids. initActivityView builds an empty list. initData calls getFastReview, whose success callback
 * rebuilds cList, derives every count and progress list, and refills both lists. Four inner
 * adapters draw chapter rows, section grids, progress bars and summary cells from the fields that
 * callback filled. A MessageEvent for "fast_review" reruns the request and makes the callback
 * reopen the current chapter.
 */
package com.study.mobile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.base.BaseActivity
import com.common.callback.RecyclerViewScrollListener
import com.common.event.ExamRefreshTarget
import com.common.event.MessageEvent
import com.common.manager.FlowLayoutManager
import com.common.study.StudyNavigator
import com.common.view.StatusBarHeightView
import com.ralrodor.bean.BeanClist
import com.ralrodor.bean.BeanFastSectionList
import com.ralrodor.bean.BeanSection
import com.ralrodor.bean.BeanSkilledData
import com.ralrodor.bean.BeanZCardData
import com.ralrodor.pangu.PGHttpHelper
import com.study.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Reached through ARouter by this path; the extras read in checkIntent are what callers supply.
 */
@Route(path = "/NewFastReview/NewFastReviewActivity")
class NewFastReviewActivity : BaseActivity() {

    /**
     * Adapter for rv_fastReview. It is created once in initActivityView and later refilled by
     * getFastReview through setNewData, so it is null only before the view is built.
     */
    private var mAdapter: FastReviewListAdapter? = null

    /**
     * Title shown in tv_title, taken from the "title" extra.
     */
    private var mTitle = ""
    /**
     * The d_type, ctm_id and sc_id extras; with a fixed "0" and 1 they form the getStudyModuleData
     * request.
     */
    private var mDType = ""
    private var mCtmId = ""
    private var mScId = ""
    /**
     * The ed_id extra, used only in the print URL.
     */
    private var mEdId = ""
    /**
     * The su_id extra. It picks the background image and summary gradient: one set for 4, 6, 7, 8
     * and 3, one for 2, 5, 101 and 102, and a third for any other value.
     */
    private var mSuId = ""
    /**
     * do_url of the first chapter in the last response; the print action cuts its d_data parameter
     * out of it.
     */
    private var mDoUrl = ""
    /**
     * cb_id of the first section of the first chapter. It is left unchanged when that chapter has
     * no sections.
     */
    private var mCbId = ""
    /**
     * c_id of the first chapter. It and mCbId keep their initial value until a response with
     * chapters arrives.
     */
    private var mCid = ""

    private var expandLocation: Int = 0
    /**
     * Index in cList of the chapter flagged is_current == 1, set by getData. When several are
     * flagged, the last one wins; when none is, the old value stays.
     */
    private var expandChapter: Int = 0
    /**
     * Set by messageEvent and never cleared, so after the first refresh event every later response
     * expands the current chapter.
     */
    private var isExam: Boolean = false

    /**
     * Chapters from the last response. It is empty until getFastReview succeeds, which is why the
     * list built in initActivityView starts with no rows.
     */
    private var cList: List<BeanClist> = ArrayList()

    /**
     * Counts of sections whose zcard key is "2", "1" and "0" across all chapters. They are reset
     * at the start of each response and shown in the summary grid.
     */
    private var finishedNum = 0
    private var studyingNum = 0
    private var unFinishedNum = 0
    /**
     * Sum of section_list sizes over all chapters, shown in tv_statistics.
     */
    private var mTotalGroup = 0
    /**
     * Sum of kncard_list sizes over every section of every chapter.
     */
    private var mTotalCard = 0
    /**
     * Card count of the section being summed; it only carries a value from one line of the loop to
     * the next.
     */
    private var mAllGroupCard = 0
    /**
     * Running card count of the current chapter. It is reset per chapter and written into
     * group_num.
     */
    private var mGroupCard = 0
    /**
     * Summary cells built from the three counters, in the order passed, in memory, waiting.
     */
    private var skilledData: MutableList<BeanSkilledData> = ArrayList()

    override fun layoutId() = R.layout.activity_new_fast_review

    /**
     * Registers for MessageEvent so refresh events arrive. The isRegistered check matters because
     * EventBus throws when the same subscriber registers twice.
     */
    override fun initActivityView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        //背景
        when (mSuId) {
            "4", "6", "7", "8", "3" ->
                Glide.with(this)
                        .load(R.drawable.bg_new_fast_review_physics)
                        .into(findViewById<ImageView>(R.id.iv_reviewBg))
            "2", "5" , "101", "102" ->
                Glide.with(this)
                        .load(R.drawable.bg_new_fast_review_english)
                        .into(findViewById<ImageView>(R.id.iv_reviewBg))
            else ->
                Glide.with(this)
                        .load(R.drawable.bg_new_fast_review_science)
                        .into(findViewById<ImageView>(R.id.iv_reviewBg))
        }

        //标题
        findViewById<TextView>(R.id.tv_title).text = mTitle

        //快速复习列表
        mAdapter = FastReviewListAdapter(this, getData())
        // getData runs on the still empty cList here, so the list starts with no rows and is
        // filled later by getFastReview.
        findViewById<RecyclerView>(R.id.rv_fastReview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_fastReview).adapter = mAdapter
    }

    /**
     * Starts the only data request; its callback fills everything below the title.
     */
    override fun initData() {
        getFastReview(mDType, mCtmId, mScId, mCid)
    }

    override fun initListener() {
        //打印快速
        findViewById<ImageView>(R.id.iv_print).onClick {
            // Takes the text between "d_data=" and "&sc_id" in the first chapter's do_url, so
            // "...?d_data=abc&sc_id=9" gives "abc". If a marker is missing, that Kotlin step
            // returns its input unchanged.
            val data = mDoUrl.substringAfter("d_data=").substringBefore("&sc_id")

            // Builds the print page URL from sc_id, the first chapter and section ids, and ed_id.
            // The d_type extra goes in as navKey, while the d_type parameter itself is fixed to
            // CSW.
            val bundle = Bundle().apply {
                putString("url", "https://www.studyapp.example/computer.php/core/print-review/mb/" + mScId
                        + "/" + mCid
                        + "/" + mCbId
                        + "/CSW"
                        + "/note"
                        + "?ed_id=" + mEdId
                        + "&d_type=CSW"
                        + "&d_data=" + data
                        + "&navKey=" + mDType)
            }
            // Opened under the "fast_review" tag, the same tag messageEvent passes to
            // ExamRefreshTarget.shouldRefresh.
            StudyNavigator.openExam(this@NewFastReviewActivity, bundle, "fast_review")
        }

        //关闭页面
        findViewById<ImageView>(R.id.iv_close).onClick {
            finish()
        }

        // The title bar is transparent while the page is at its top and turns white once it
        // scrolls away.
        findViewById<NestedScrollView>(R.id.mNestedScrollView).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY <= 0) {
                findViewById<StatusBarHeightView>(R.id.mStatusBarHeightView).backgroundColor = Color.parseColor("#00000000")
                findViewById<ConstraintLayout>(R.id.titleBar).backgroundColor = Color.parseColor("#00000000")
            } else {
                findViewById<StatusBarHeightView>(R.id.mStatusBarHeightView).backgroundColor = Color.parseColor("#FFFFFF")
                findViewById<ConstraintLayout>(R.id.titleBar).backgroundColor = Color.parseColor("#FFFFFF")
            }
        })


    }

    /**
     * Flattens cList into the adapter's top-level rows. Only chapters are returned, each given its
     * BeanSection as a sub item, so a section row appears only when expand inserts it below its
     * chapter.
     */
    private fun getData(): ArrayList<MultiItemEntity> {
        val list = ArrayList<MultiItemEntity>()
        val dataSize = cList.size
        for (i in 0 until dataSize) {
            val clistEntity = cList[i]

            //定位列表
            if (clistEntity.is_current == 1) {
                // Later matches overwrite earlier ones, so the last current chapter is the one
                // reopened.
                expandChapter = i
            }

            // section must already hold the BeanSection built in getFastReview; that is why
            // getData runs after that loop.
            val itemEntityList = cList[i].section
            clistEntity.addSubItem(itemEntityList)
            list.add(clistEntity)
        }
        return list
    }

    /**
     * A missing extra becomes the text "null", because toString is called on a nullable String.
     * With no extras at all, every field keeps its initial value.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            mDType = it.getString("d_type").toString()
            mTitle = it.getString("title").toString()
            mCtmId = it.getString("ctm_id").toString()
            mScId = it.getString("sc_id").toString()
            mEdId = it.getString("ed_id").toString()
            mSuId = it.getString("su_id").toString()
        }
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    /**
     * On success, rebuilds every derived value in one pass over the chapters and then refreshes
     * both lists. On failure, it only shows the error text as a toast.
     */
    private fun getFastReview(dType: String, ctmId: String, scId: String, cId: String) {
        PGHttpHelper.getStudyModuleData(dType, ctmId, scId, "0", 1, {
            // Counters are zeroed so a refresh does not add to the previous totals. mAllGroupCard
            // is not reset here because each section overwrites it before use.
            finishedNum = 0
            studyingNum = 0
            unFinishedNum = 0
            mTotalGroup = 0
            mTotalCard = 0
            mGroupCard = 0

            // The response's chapter list replaces cList outright; the fields below are then set
            // on these objects.
            cList = it.clist
            // The print ids come from the first chapter and its first section only. A response
            // with no chapters leaves the ids from the previous one.
            if (it.clist.isNotEmpty()) {
                mCid = it.clist[0].c_id
                mDoUrl = it.clist[0].do_url
                if (it.clist[0].section_list.isNotEmpty()) {
                    mCbId = it.clist[0].section_list[0].cb_id
                }
            }

            //总组数
            val cListSize = cList.size
            for (i in 0 until cListSize) {
                val beanSectionList = cList[i].section_list
                val beanSectionListSize = cList[i].section_list.size
                // Example: chapters with 3 and 2 sections give mTotalGroup 5.
                mTotalGroup += cList[i].section_list.size

                // Wraps the chapter's sections in the single child row used by the expandable list
                // and read back by getData.
                cList[i].section = BeanSection(beanSectionList)
                mGroupCard = 0

                // Holds one zcard_data per section, in section order; each becomes a colored bar
                // in ProgressAdapter.
                val progList = ArrayList<BeanZCardData>()
                //总卡片数
                for (j in beanSectionList.indices) {
                    // do_bts[1] is only read when the zcard key is "1", because && stops early.
                    // Any section in that state must carry at least two do_bts entries. The same
                    // test appears in ChildAdapter and the two must stay in step.
                    if (cList[i].section.list[j].zcard_data.key == "1"
                            && cList[i].section.list[j].do_bts[1].key == "CRW"
                            && cList[i].section.list[j].do_bts[1].action == "study"
                            && cList[i].section.list[j].do_bts[1].is_lock == 0) {
                        // showCircle is only ever set to 1 here, so one matching section marks the
                        // whole chapter header.
                        cList[i].showCircle = 1
                    }

                    // Example: sections with 4 and 6 cards make mGroupCard 10 for the chapter and
                    // add 10 to mTotalCard.
                    mGroupCard += beanSectionList[j].kncard_list.size
                    mAllGroupCard = beanSectionList[j].kncard_list.size
                    mTotalCard += mAllGroupCard

                    //进度条统计
                    progList.add(beanSectionList[j].zcard_data)
                    // The same list object is stored on each pass, so the chapter ends up holding
                    // data from all of its sections. A chapter with no sections keeps whatever
                    // progress it arrived with.
                    cList[i].progress = progList
                    // A key other than "0", "1" or "2" is counted in none of the three totals.
                    when (beanSectionList[j].zcard_data.key) {
                        "0" -> unFinishedNum += 1
                        "1" -> studyingNum += 1
                        "2" -> finishedNum += 1
                    }
                }
                // Example: 2 sections holding 10 cards give "共2组 10张卡片".
                cList[i].group_num = "共${beanSectionListSize}组 ${mGroupCard}张卡片"
            }

            // Built from the counts just derived, not from the response's skilled_data. The keys
            // match the ones TotalMsgAdapter uses to pick each cell's background.
            skilledData = mutableListOf(
                    BeanSkilledData("2", "已过关", "#45B685", "", null, num = finishedNum),
                    BeanSkilledData("1", "记忆中", "#F5B954", "", null, num = studyingNum),
                    BeanSkilledData("0", "待记忆", "#EEEEEE", "", null, num = unFinishedNum)
            )

            // Replaces the chapter rows. getData also recomputes expandChapter from the new cList,
            // which the next step reads.
            mAdapter?.setNewData(getData())
            expandLocation.toString()

            // Right after setNewData no chapter is expanded, so a chapter's cList index equals its
            // row position, and that position is what expand takes.
            if (isExam) {
                mAdapter?.expand(expandChapter)
            }

            //总览的处理：移除 key 为 "3" 的项
            var index = 0
            while (index < it.skilled_data.size) {
                val beanSkilledData = it.skilled_data[index]
                if (beanSkilledData.key == "3") {
                    it.skilled_data -= beanSkilledData
                } else {
                    beanSkilledData.num
                    index++
                }
            }

            findViewById<TextView>(R.id.tv_statistics).text = "卡片总览（本学期共${mTotalGroup}" +
                    "组，${mTotalCard}张卡片）"

            val rvStatistics = findViewById<RecyclerView>(R.id.rv_statistics)
            // Uses the same su_id grouping as the background image in initActivityView.
            when (mSuId) {
                "4", "6", "7", "8", "3" -> rvStatistics.setBackgroundResource(R.drawable.shape_gradient_linear_ffa1acc9_00a1acc9_180_corners_tl16_tr_16)
                "2", "5", "101", "102" -> rvStatistics.setBackgroundResource(R.drawable.shape_gradient_linear_ffb5e5e3_00b5e5e3_180_corners_tl16_tr_16)
                else -> rvStatistics.setBackgroundResource(R.drawable.shape_gradient_linear_d3d3ef_0b3d3ef_180_corners_tl16_tr_16)
            }

            // The summary grid gets a new three-column layout manager and adapter on every
            // response, so its three items fill one row.
            findViewById<RecyclerView>(R.id.rv_statistics).layoutManager = GridLayoutManager(this, 3)
            val totalMsgAdapter = TotalMsgAdapter()
            findViewById<RecyclerView>(R.id.rv_statistics).adapter = totalMsgAdapter
            totalMsgAdapter.setNewData(skilledData)
        }, {
            showToast(it)
        })
    }

    /**
     * Draws one summary cell: count, title, a colored dot and a tinted card for keys "0", "1" and
     * "2". item.color must be a valid color string, because Color.parseColor throws on anything
     * else.
     */
    inner class TotalMsgAdapter : BaseQuickAdapter<BeanSkilledData, BaseViewHolder>(R.layout.item_statistics) {
        override fun convert(helper: BaseViewHolder?, item: BeanSkilledData?) {
            helper?.let {
                it.setText(R.id.tv_num, item?.num.toString())
                it.setText(R.id.tv_statisticsStatus, item?.title)

                val value = GradientDrawable()
                value.shape = GradientDrawable.OVAL
                value.setColor(Color.parseColor(item?.color.toString()))
                value.cornerRadius = SizeUtils.dp2px(25f).toFloat()
                it.getView<View>(R.id.view_statistic).background = value

                val constraint = it.getView<ConstraintLayout>(R.id.constraint_statistics)

                val end = it.getView<View>(R.id.view_end)
                // view_end is shown only on the last cell; layoutPosition is compared with mData,
                // the list given to setNewData.
                if (it.layoutPosition == mData.size - 1) {
                    end.visibility = View.VISIBLE
                } else {
                    end.visibility = View.GONE
                }

                val drawable = GradientDrawable()
                // For any other key, constraint_statistics keeps the background it already had.
                when (item?.key) {
                    "0" -> {
                        drawable.shape = GradientDrawable.RECTANGLE
                        drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
                        drawable.setColor(Color.parseColor("#FFFFFF"))
                        constraint.background = drawable
                    }
                    "1" -> {
                        drawable.shape = GradientDrawable.RECTANGLE
                        drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
                        drawable.setColor(Color.parseColor("#FFFAE8"))
                        constraint.background = drawable
                    }
                    "2" -> {
                        drawable.shape = GradientDrawable.RECTANGLE
                        drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
                        drawable.setColor(Color.parseColor("#E8FFF1"))
                        constraint.background = drawable
                    }
                }
            }
        }
    }

    /**
     * Expandable chapter list. View type 0 is cast to BeanClist and every other type to
     * BeanSection, so each bean's item type must agree with its class.
     */
    inner class FastReviewListAdapter(val context: Context, data: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
        init {
            addItemType(0, R.layout.item_new_fast_review_group)
            addItemType(1, R.layout.item_new_fast_review_rv)
        }

        override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
            helper?.let {
                when (it.itemViewType) {
                    0 -> {
                        val bean = item as BeanClist

                        if (bean.showCircle == 1) {
                            helper.getView<View>(R.id.view_circle).visibility = View.VISIBLE
                        } else {
                            helper.getView<View>(R.id.view_circle).visibility = View.GONE
                        }

                        val progressRv : RecyclerView = it.getView(R.id.rv_progress)

                        it.setText(R.id.tv_title, bean.title)
                        it.setText(R.id.tv_desc, bean.group_num)

                        // A new ProgressAdapter and FlowLayoutManager are made on every bind.
                        // Nested scrolling is off, so the bar strip takes no part in the page's
                        // nested scrolling.
                        val progressAdapter = ProgressAdapter()
                        progressRv.layoutManager = FlowLayoutManager(context, true)
                        progressRv.adapter = progressAdapter
                        progressRv.isNestedScrollingEnabled = false
                        progressAdapter.setNewData(bean.progress)

                        // Only collapsed headers get the is_current outline and tv_studyStatus
                        // toggle; expanded headers leave tv_studyStatus as it was last set.
                        if (bean.isExpanded) {
                            it.getView<TextView>(R.id.tv_expend).text = "收起"
                            it.setBackgroundRes(R.id.constraint_group, R.drawable.shape_solid_ffffff_corners_lt20_rt20)
                        } else {
                            it.getView<TextView>(R.id.tv_expend).text = "展开"

                            if (bean.is_current == 1) {
                                it.getView<TextView>(R.id.tv_studyStatus).visibility = View.VISIBLE
                                it.getView<View>(R.id.constraint_group).setBackgroundResource(R.drawable.shape_stroke_1_ff8812_corners_20)
                            } else {
                                it.getView<TextView>(R.id.tv_studyStatus).visibility = View.GONE
                                it.getView<View>(R.id.constraint_group).setBackgroundResource(R.drawable.shape_solid_ffffff_corners_20)
                            }
                        }

                        // The position is read at click time, because rows shift as other chapters
                        // expand or collapse.
                        it.itemView.setOnClickListener {
                            val pos = helper.layoutPosition
                            if (bean.isExpanded) {
                                // The label and icon are set directly on the holder so the change
                                // shows at once; collapse and expand then remove or insert the
                                // section row after this header.
                                val drawable = resources!!.getDrawable(R.drawable.ic_collapse_ff8812)
                                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                                helper.getView<TextView>(R.id.tv_expend).text = "展开"
                                helper.getView<TextView>(R.id.tv_expend).setCompoundDrawables(null, null, drawable, null)
                                collapse(pos)
                            } else {
                                val drawable = resources!!.getDrawable(R.drawable.ic_expend_ff8812)
                                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                                helper.getView<TextView>(R.id.tv_expend).text = "收起"
                                helper.getView<TextView>(R.id.tv_expend).setCompoundDrawables(null, null, drawable, null)
                                expand(pos)
                                // The section row lands at pos + 1, right after its header, and is
                                // brought into view.
                                scrollExpandedChildIntoView(pos + 1)
                            }
                        }
                    }
                    else -> {
                        // Shows a section's groups in a two-column grid, with a fresh ChildAdapter
                        // on each bind.
                        val bean = item as BeanSection

                        val adapter = ChildAdapter()
                        it.getView<RecyclerView>(R.id.rv_child).layoutManager = GridLayoutManager(context, 2)
                        it.getView<RecyclerView>(R.id.rv_child).adapter = adapter
                        adapter.setNewData(bean.list)
                    }
                }
            }
        }
    }

    /**
     * Posted so it runs after the list has laid out the newly inserted row. If that row is not
     * attached yet, findViewByPosition returns null and nothing scrolls.
     */
    private fun scrollExpandedChildIntoView(childPosition: Int) {
        findViewById<RecyclerView>(R.id.rv_fastReview).post {
            val layoutManager = findViewById<RecyclerView>(R.id.rv_fastReview).layoutManager
            val expandedChild = layoutManager?.findViewByPosition(childPosition)

            if (expandedChild != null) {
                // Adds the list's top to the row's bottom to place the row in the scroll content,
                // plus a 16dp margin. Example: top 300, row bottom 900 and 16dp as 48px give 1248.
                // With scrollY 0 and height 1000 the visible bottom is 1000, so the view scrolls
                // to 248.
                val childBottom = findViewById<RecyclerView>(R.id.rv_fastReview).top + expandedChild.bottom + SizeUtils.dp2px(16f)
                val scrollViewBottom = findViewById<NestedScrollView>(R.id.mNestedScrollView).scrollY + findViewById<NestedScrollView>(R.id.mNestedScrollView).height

                // 如果展开部分超出了 scrollView 的可视区域，向下滚动到展开部分的底部
                if (childBottom > scrollViewBottom) {
                    findViewById<NestedScrollView>(R.id.mNestedScrollView).smoothScrollTo(0, childBottom - findViewById<NestedScrollView>(R.id.mNestedScrollView).height)
                }
            }
        }
    }

    /**
     * Colors one bar per section with its zcard color, which must parse with Color.parseColor.
     */
    inner class ProgressAdapter : BaseQuickAdapter<BeanZCardData, BaseViewHolder>(R.layout.item_fast_review_prgress) {
        override fun convert(helper: BaseViewHolder, item: BeanZCardData?) {
            val progress = helper.getView<View>(R.id.view_progress)

            val value = GradientDrawable()
            value.shape = GradientDrawable.RECTANGLE
            value.setColor(Color.parseColor(item?.color.toString()))
            value.cornerRadius = SizeUtils.dp2px(4f).toFloat()
            progress.background = value
        }
    }

    /**
     * Draws one card group: index tip, status, count, a colored dot, an optional weak-point tip,
     * the circle, and a background chosen by key and is_current. Tapping it opens the group's
     * do_url.
     */
    inner class ChildAdapter : BaseQuickAdapter<BeanFastSectionList, BaseViewHolder>(R.layout.item_new_fast_review_child) {
        override fun convert(helper: BaseViewHolder?, item: BeanFastSectionList?) {
            helper?.let {
                it.setText(R.id.tv_index, item?.zcard_data?.index_tip)
                it.setText(R.id.tv_status, item?.zcard_data?.title)
                it.setText(R.id.tv_num, item?.count.toString())

                val value = GradientDrawable()
                value.shape = GradientDrawable.OVAL
                value.setColor(Color.parseColor(item?.zcard_data?.color.toString()))
                value.cornerRadius = SizeUtils.dp2px(25f).toFloat()
                it.getView<View>(R.id.view_start).background = value

                // Key "0" status text is grey; every other key uses the item's own color.
                if (item?.zcard_data?.key == "0") {
                    it.setTextColor(R.id.tv_status, Color.parseColor("#999999"))
                } else {
                    it.setTextColor(R.id.tv_status, Color.parseColor(item?.zcard_data?.color.toString()))
                }

                if (item?.zcard_data?.weak_button != null
                        && item.zcard_data?.weak_button?.is_show == 1) {
                    it.getView<TextView>(R.id.tv_groupStatus).visibility = View.VISIBLE
                    it.getView<TextView>(R.id.tv_groupStatus).text = item.zcard_data?.weak_button?.weak_tip
                } else {
                    it.getView<TextView>(R.id.tv_groupStatus).visibility = View.GONE
                }

                if (item != null) {
                    // Mirrors the test in getFastReview that sets the chapter's showCircle, so the
                    // chapter marker and the card marker agree.
                    if (item.zcard_data?.key == "1"
                            && item.do_bts[1].key == "CRW"
                            && item.do_bts[1].action == "study"
                            && item.do_bts[1].is_lock == 0) {
                        helper.getView<View>(R.id.view_circle).visibility = View.VISIBLE
                    } else {
                        helper.getView<View>(R.id.view_circle).visibility = View.GONE
                    }
                }

                // A null item is treated as not current. INVISIBLE keeps tv_studyStatus's space in
                // the layout, unlike GONE.
                if (item != null && item.is_current == 1) {
                    it.getView<TextView>(R.id.tv_studyStatus).visibility = View.VISIBLE
                    when (item.zcard_data?.key) {
                        "0" -> it.setBackgroundRes(R.id.constraint_fastReview, R.drawable.bg_fast_review_unfinished_current)
                        "1" -> it.setBackgroundRes(R.id.constraint_fastReview, R.drawable.bg_fast_review_studying_current)
                        "2" -> it.setBackgroundRes(R.id.constraint_fastReview, R.drawable.bg_fast_review_finished_current)
                    }
                } else {
                    it.getView<TextView>(R.id.tv_studyStatus).visibility = View.INVISIBLE
                    // For a key outside "0" to "2", constraint_fastReview keeps the background it
                    // already had.
                    when (item?.zcard_data?.key) {
                        "0" -> it.setBackgroundRes(R.id.constraint_fastReview, R.drawable.bg_fast_review_unfinished)
                        "1" -> it.setBackgroundRes(R.id.constraint_fastReview, R.drawable.bg_fast_review_studying)
                        "2" -> it.setBackgroundRes(R.id.constraint_fastReview, R.drawable.bg_fast_review_finished)
                    }
                }

                // Opens the group under the "fast_review" tag; a null do_url goes into the bundle
                // as it is.
                it.itemView.onClick {
                    val bundle = Bundle().apply {
                        putString("url", item?.do_url)
                    }
                    StudyNavigator.openExam(this@NewFastReviewActivity, bundle, "fast_review")
                }
            }
        }
    }

    /**
     * Delivered on the main thread. A shouldRefresh match for "fast_review" or the literal message
     * "refreshExam" triggers a reload, and isExam makes that reload reopen the current chapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(message: MessageEvent) {
        if (ExamRefreshTarget.shouldRefresh(message, "fast_review") ||
                message.message.toString() == "refreshExam") {
            isExam = true
            getFastReview(mDType, mCtmId, mScId, mCid)
        }
    }

    /**
     * Unregisters before super.onDestroy so no later event reaches this finished activity.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}

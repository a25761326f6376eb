/*
 * Shows a tablet review screen listing chapters that expand into a grid of card groups, with a
 * summary strip above. checkIntent fills the id fields from intent extras and initActivityView
 * binds FastReviewListAdapter to an empty cList. initData then calls getFastReview, whose success
 * callback rebuilds cList, totals groups and cards, tallies group states and pushes fresh data to
 * both lists. A MessageEvent that matches the "fast_review" target or reads "refreshExam" sets
 * isExam and reloads, so the chapter at expandChapter opens. Tapping a group or the print icon
 * passes a URL to StudyNavigator.openExam.
 */
package com.study.pad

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
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 学情-快速复习-快速复习平板端
 */
@Route(path = "/PadNewFastReviewActivity/PadNewFastReviewActivity")
class PadNewFastReviewActivity : BaseActivity() {


    /**
     * Each extra is read with getString(...).toString(), so a missing key stores the text "null"
     * rather than "". If extras itself is null, every field keeps its "" default.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.apply {
            mTitle = getString("title").toString()
            mDType = getString("d_type").toString()
            mCtmId = getString("ctm_id").toString()
            mScId = getString("sc_id").toString()
            mEdId = getString("ed_id").toString()
            mSuId = getString("su_id").toString()
            mCid = getString("c_id").toString()
        }
    }

    override fun layoutId() = R.layout.activity_pad_new_fast_review
    private var mTitle: String = ""
    private var mDType: String = ""
    private var mCtmId: String = ""
    private var mScId: String = ""
    private var mEdId: String = ""
    private var mSuId: String = ""

    /**
     * mDoUrl and mCbId come from the first chapter and its first section in getFastReview.
     * Together with mCid, they feed the print URL built in initListener.
     */
    private var mDoUrl: String = ""
    private var mCbId: String = ""
    private var mCid: String = ""

    private var mAdapter: FastReviewListAdapter? = null
    /**
     * mTotalGroup sums section counts over all chapters. mGroupCard is one chapter's card count
     * and is reset for each chapter. mAllGroupCard holds only the card count of the section
     * visited last. mTotalCard sums every section's cards.
     */
    private var mTotalGroup = 0
    private var mGroupCard = 0
    private var mAllGroupCard = 0
    private var mTotalCard = 0
    /**
     * Starts false and is only ever set to true in messageEvent, so after the first refresh event
     * every later load also expands expandChapter.
     */
    private var isExam = false
    /**
     * Index into cList of the last chapter with is_current == 1. If no chapter matches, it keeps
     * its previous value, which starts at 0.
     */
    private var expandChapter = 0

    /**
     * Counts of sections whose zcard_data.key is "0", "1" or "2". Keys outside these three are
     * counted in neither tally.
     */
    private var finishedNum = 0
    private var studyingNum = 0
    private var unFinishedNum = 0

    private var cList: MutableList<BeanClist> = mutableListOf()
    private var skilledData: MutableList<BeanSkilledData> = mutableListOf()
    /**
     * The isRegistered check keeps EventBus from throwing on a second register of the same
     * subscriber.
     */
    override fun initActivityView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The subject id picks the header artwork. For example, mSuId "5" loads the english
        // background, "7" the physics one, and anything else, including "null" from a missing
        // extra, the science one.
        when (mSuId) {
            "2", "5", "101", "102" -> {
                Glide.with(this).load(R.drawable.bg_pad_new_fast_review_english)
                    .into(findViewById<ImageView>(R.id.iv_reviewBg))
            }
            "3", "4", "6", "7", "8" -> {
                Glide.with(this).load(R.drawable.bg_pad_new_fast_review_physics)
                    .into(findViewById<ImageView>(R.id.iv_reviewBg))
            }
            else -> {
                Glide.with(this).load(R.drawable.bg_pad_new_fast_review_science)
                    .into(findViewById<ImageView>(R.id.iv_reviewBg))
            }
        }
        findViewById<TextView>(R.id.tv_title).text = mTitle
        // cList is still empty here, so the adapter starts with no rows until getFastReview's
        // callback calls setNewData.
        mAdapter = FastReviewListAdapter(this, getData())
        findViewById<RecyclerView>(R.id.rv_fastReview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_fastReview).adapter = mAdapter
    }

    /**
     * Builds only top-level rows, one per chapter. Each chapter gets its BeanSection as its single
     * sub item, so expanding a chapter inserts exactly one grid row after it.
     */
    private fun getData(): MutableList<MultiItemEntity> {
        val res: MutableList<MultiItemEntity> = ArrayList()
        for (i in cList.indices) {
            if (cList[i].is_current == 1) {
                // The last match wins: with is_current values [0, 1, 1], expandChapter ends at 2.
                expandChapter = i
            }
            val lv0 = cList[i]
            lv0.addSubItem(cList[i].section) //二级
            res.add(lv0)
        }
        return res
    }


    /**
     * Relies on each item's itemType being 0 for a chapter header (BeanClist) or 1 for a section
     * grid row (BeanSection). Any other type falls into the grid branch and is cast to
     * BeanSection.
     */
    inner class FastReviewListAdapter(
        private val context: Context,
        data: MutableList<MultiItemEntity>
    ) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
        fun getContext(): Context {
            return context
        }

        init {
            addItemType(
                0, R.layout.item_new_fast_review_group
            )
            addItemType(
                1, R.layout.item_new_fast_review_rv
            )
        }

        override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
            if (helper == null) return
            when (helper.itemViewType) {
                0 -> {
                    val beanData = item as BeanClist
                    //更多显示状态
                        if(beanData.showCircle == 1){
                            helper.getView<View>(R.id.view_circle).visibility = View.VISIBLE
                        }else{
                            helper.getView<View>(R.id.view_circle).visibility = View.GONE
                        }
                    val rv = helper.getView<RecyclerView>(R.id.rv_progress)
                    helper.setText(R.id.tv_title, beanData.title)
                    helper.setText(R.id.tv_desc, beanData.group_num)
                    // A fresh ProgressAdapter is built on every bind and shows one coloured bar
                    // per section, in the order getFastReview added them.
                    val progressAdapter = ProgressAdapter()
                    rv.layoutManager = FlowLayoutManager(context, true)
                    rv.adapter = progressAdapter
                    rv.isNestedScrollingEnabled = false
                    progressAdapter.setNewData(beanData.progress)
                    // An expanded header gets a top-only rounded background so it joins the grid
                    // row below. A collapsed header shows the status label and an orange stroke
                    // only when it is the current chapter.
                    if (beanData.isExpanded) {
                        helper.getView<TextView>(R.id.tv_expend).text = "收起"
                        helper.setBackgroundRes(
                            R.id.constraint_group,
                            R.drawable.shape_solid_ffffff_corners_lt20_rt20
                        )
                    } else {
                        helper.getView<TextView>(R.id.tv_expend).text = "展开"
                        if (beanData.is_current == 1) {
                            helper.getView<TextView>(R.id.tv_studyStatus).visibility = View.VISIBLE
                            helper.getView<View>(R.id.constraint_group)
                                .setBackgroundResource(R.drawable.shape_stroke_1_ff8812_corners_20)
                        } else {
                            helper.getView<TextView>(R.id.tv_studyStatus).visibility = View.GONE
                            helper.getView<View>(R.id.constraint_group)
                                .setBackgroundResource(R.drawable.shape_solid_ffffff_corners_20)
                        }
                    }
                    // layoutPosition is read at click time rather than bind time, so it still
                    // points at this header after rows above it have been expanded or collapsed.
                    helper.itemView.setOnClickListener { v: View? ->
                        val pos = helper.layoutPosition
                        if (beanData.isExpanded) {
                            val drawableRight =
                                resources!!.getDrawable(R.drawable.ic_collapse_ff8812)
                            drawableRight.setBounds(
                                0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight
                            )
                            helper.getView<TextView>(R.id.tv_expend).text = "展开"
                            helper.getView<TextView>(R.id.tv_expend)
                                .setCompoundDrawables(null, null, drawableRight, null)
                            collapse(pos)
                        } else {
                            val drawableRight = resources!!.getDrawable(R.drawable.ic_expend_ff8812)
                            drawableRight.setBounds(
                                0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight
                            )
                            helper.getView<TextView>(R.id.tv_expend).text = "收起"
                            helper.getView<TextView>(R.id.tv_expend)
                                .setCompoundDrawables(null, null, drawableRight, null)
                            expand(pos)
                            // The inserted child row sits directly after its header. For example,
                            // a header at position 3 has its grid at 4, which is the row scrolled
                            // into view.
                            scrollExpandedChildIntoView(pos + 1)
                        }
                    }
                }
                else -> {
                    // Each section of the chapter becomes one cell of a 4-column grid drawn by
                    // ChildAdapter.
                    val beanSection = item as BeanSection
                    val adapter = ChildAdapter()
                    val rv = helper.getView<RecyclerView>(R.id.rv_child)
                    rv.layoutManager = GridLayoutManager(context, 4)
                    rv.adapter = adapter
                    adapter.setNewData(beanSection.list)
                }
            }
        }

    }

    /**
     * Each bar is a rounded rectangle filled with the section's zcard_data.color. Color.parseColor
     * throws IllegalArgumentException for a null item (its text is "null") or any string it cannot
     * parse.
     */
    inner class ProgressAdapter :
        BaseQuickAdapter<BeanZCardData?, BaseViewHolder>(R.layout.item_fast_review_prgress) {
        override fun convert(helper: BaseViewHolder, item: BeanZCardData?) {
            val progress = helper.getView<View>(R.id.view_progress)
            val bg = GradientDrawable()
            bg.shape = GradientDrawable.RECTANGLE
            bg.setColor(Color.parseColor(item?.color.toString()))
            bg.cornerRadius = SizeUtils.dp2px(4f).toFloat()
            progress.background = bg
        }
    }

    /**
     * Posting defers the check until after the expand has been laid out. Until then,
     * findViewByPosition returns null and the method quietly does nothing. child.bottom is
     * relative to the RecyclerView, so its top is added to place the row in scroll content
     * coordinates, plus a 16dp margin.
     */
    private fun scrollExpandedChildIntoView(childPosition: Int) {
        findViewById<RecyclerView>(R.id.rv_fastReview).post(Runnable {
            val layoutManager = findViewById<RecyclerView>(R.id.rv_fastReview).layoutManager ?: return@Runnable
            val child = layoutManager.findViewByPosition(childPosition) ?: return@Runnable
            val childBottom = findViewById<RecyclerView>(R.id.rv_fastReview).top + child.bottom + SizeUtils.dp2px(16f)
            val scrollView = findViewById<NestedScrollView>(R.id.mNestedScrollView)
            val viewportBottom = scrollView.scrollY + scrollView.height
            // For example, with rv top 200, child bottom 900 and a 16dp margin of 32px,
            // childBottom is 1132. With scrollY 0 and height 1000 the viewport bottom is 1000, so
            // the view scrolls to 132 and the row's bottom lands at the viewport edge.
            if (childBottom > viewportBottom) {
                scrollView.smoothScrollTo(0, childBottom - scrollView.height)
            }
        })
    }

    /**
     * Requests the module data with the fixed arguments "0" and 1. All screen state is rebuilt in
     * the success callback, and failures only show a toast.
     */
    private fun getFastReview(dType: String, ctmId: String, scId: String, c_id: String) {
        PGHttpHelper.getStudyModuleData(dType, ctmId, scId, "0", 1, {
            // Counters are reset first so that a reload triggered by messageEvent does not add
            // onto the previous totals.
            mTotalCard = 0
            mTotalGroup = 0
            mGroupCard = 0
            finishedNum = 0
            studyingNum = 0
            unFinishedNum = 0
            cList = it.clist.toMutableList()
            // An empty clist leaves mCid, mDoUrl and mCbId at their earlier values, so the print
            // button keeps using the previous data.
            if (it.clist.isNotEmpty()) {
                mCid = it.clist[0].c_id
                mDoUrl = it.clist[0].do_url
                if (it.clist[0].section_list.isNotEmpty()) {
                    mCbId = it.clist[0].section_list[0].cb_id
                }
            }
            for (i in cList.indices) {
                val sectionList = cList[i].section_list
                mTotalGroup = mTotalGroup + sectionList.size
                // The loop reads section.list[j] alongside sectionList[j], so both are expected to
                // hold the same sections in the same order.
                val section = BeanSection(sectionList)
                //一级设置三级展开卡片
                cList[i].section = section
                val progress: MutableList<BeanZCardData> = java.util.ArrayList()
                mGroupCard = 0
                for (j in sectionList.indices) {
                    // A chapter's showCircle is only ever set to 1 here, never cleared. One
                    // qualifying section is enough to show the dot on its header.
                    if (section.list[j].zcard_data.key == "1") {
                        if (section.list[j].do_bts[1].key == "CRW" && section.list[j].do_bts[1].action == "study" && section.list[j].do_bts[1].is_lock == 0) {
                            cList[i].showCircle = 1 //设置更多layout显示隐藏
                        }
                    }
                    // For example, a chapter whose sections hold 3 and 5 cards ends with
                    // mGroupCard 8 and mAllGroupCard 5, and adds 8 to mTotalCard.
                    mGroupCard += sectionList[j].kncard_list.size
                    mAllGroupCard = sectionList[j].kncard_list.size
                    mTotalCard += mAllGroupCard
                    progress.add(sectionList[j].zcard_data)
                    // The same list object is reassigned on every pass. After the inner loop it
                    // holds one zcard_data per section.
                    cList[i].progress = progress
                    when (sectionList[j].zcard_data.key) {
                        "0" -> {
                            unFinishedNum += 1
                        }
                        "1" -> {
                            studyingNum += 1
                        }
                        "2" -> {
                            finishedNum += 1
                        }
                    }
                }
                // For example, 2 sections holding 8 cards together produce "共2组 8张卡片".
                cList[i].group_num = "共" + sectionList.size + "组" + " " + mGroupCard + "张卡片"
            }
            // The order finished, studying, to-do fixes the left-to-right cells of the 3-column
            // summary grid. Each key also selects that cell's background in TotalMsgAdapter.
            skilledData = mutableListOf(
                BeanSkilledData("2", "已过关", "#45B685", "", null, finishedNum),
                BeanSkilledData("1", "记忆中", "#F5B954", "", null, studyingNum),
                BeanSkilledData("0", "待记忆", "#EEEEEE", "", null, unFinishedNum),
            )
            // Replacing the data drops any expanded rows, so every chapter starts collapsed. This
            // means chapter index and adapter position coincide for the expand below.
            mAdapter?.setNewData(getData())
            if (isExam) {
                mAdapter?.expand(expandChapter)
            }
            // Walking backwards lets entries with key "3" be removed from the response's
            // skilled_data without shifting the indices still to be visited.
            for (num in it.skilled_data.indices.reversed()) {
                val mun = if (it.skilled_data[num].key == "3") {
                    it.skilled_data -= it.skilled_data[num]
                } else {
                    it.skilled_data[num].num
                }
            }
            findViewById<TextView>(R.id.tv_statistics).text =
                "卡片总览（本学期共" + mTotalGroup + "组，" + mTotalCard + "张卡片）"
            // Uses the same subject grouping as the header artwork, so the summary strip's
            // gradient matches the background chosen in initActivityView.
            val shotTitleBg = when (mSuId) {
                "2", "5", "101", "102" -> {
                    R.drawable.shape_gradient_linear_ffb5e5e3_00b5e5e3_180_corners_tl16_tr_16
                }
                "3", "4", "6", "7", "8" -> {
                    R.drawable.shape_gradient_linear_ffa1acc9_00a1acc9_180_corners_tl16_tr_16
                }
                else -> {
                    R.drawable.shape_gradient_linear_d3d3ef_0b3d3ef_180_corners_tl16_tr_16
                }
            }
            findViewById<RecyclerView>(R.id.rv_statistics).setBackgroundResource(shotTitleBg)
            findViewById<RecyclerView>(R.id.rv_statistics).layoutManager =
                GridLayoutManager(this, 3)
            // A new adapter is attached on every load, replacing the previous one together with
            // its data.
            val statisticsAdapter = TotalMsgAdapter()
            findViewById<RecyclerView>(R.id.rv_statistics).adapter = statisticsAdapter
            statisticsAdapter.setNewData(skilledData)
        }, {
            showToast(it)
        })
    }

    override fun initData() {
        getFastReview(mDType, mCtmId, mScId, mCid)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_print).onClick{
            // Takes the text of mDoUrl between "d_data=" and "&sc_id". For example,
            // "x?d_data=AB&sc_id=9" gives "AB". Kotlin's substringAfter and substringBefore return
            // the whole string when the delimiter is absent.
            val dataUrl = mDoUrl.substringAfter("d_data=")
            val printData = dataUrl.substringBefore("&sc_id")
            val bundle = Bundle()
            val paper_id = mScId
            // The print address places mScId, mCid and mCbId in the path, and ed_id, d_data and
            // navKey (mDType) in the query.
            val result =
                "https://www.study-print.example/computer.php/core/print-review/mb/$paper_id/$mCid/$mCbId/CSW/note?ed_id=$mEdId&d_type=CSW&d_data=$printData&navKey=$mDType"
            bundle.putString("url", result)
            StudyNavigator.openExam(this@PadNewFastReviewActivity, bundle, "fast_review")
        }
        findViewById<ImageView>(R.id.iv_close).onClick{
            finish()
        }
        findViewById<NestedScrollView>(R.id.mNestedScrollView).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // The title bar turns white once the page leaves the top and goes transparent again at
            // the top.
            if (scrollY > 0) {
                findViewById<StatusBarHeightView>(R.id.mStatusBarHeightView).setBackgroundColor(
                    Color.parseColor(
                        "#FFFFFF"
                    )
                )
                findViewById<ConstraintLayout>(R.id.titleBar).setBackgroundColor(
                    Color.parseColor(
                        "#FFFFFF"
                    )
                )
            } else {
                findViewById<StatusBarHeightView>(R.id.mStatusBarHeightView)
                    .setBackgroundColor(Color.parseColor("#00000000"))
                findViewById<ConstraintLayout>(R.id.titleBar).setBackgroundColor(
                    Color.parseColor(
                        "#00000000"
                    )
                )
            }
        })
    }

    /**
     * Runs on the main thread because it rebinds views through getFastReview's callback. Both
     * branches set isExam and reload with the ids from the intent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(messageEvent: MessageEvent) {
            if (ExamRefreshTarget.shouldRefresh(messageEvent, "fast_review")) {
                isExam = true
                getFastReview(mDType, mCtmId, mScId, mCid)
            }else if(messageEvent.message.equals("refreshExam")){
                isExam= true
                getFastReview(mDType,mCtmId,mScId,mCid)
            }
        }

    /**
     * Network changes trigger no reload. Data is fetched only by initData and messageEvent.
     */
    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {
    }

    /**
     * Unregistering before super.onDestroy stops EventBus from delivering further events to the
     * finished activity.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Draws one card per section: its index tip, state title, count, a dot in the state colour,
     * and an optional tip from weak_button.
     */
    inner class ChildAdapter :
        BaseQuickAdapter<BeanFastSectionList?, BaseViewHolder?>(R.layout.item_pad_new_fast_review_child) {
        override fun convert(helper: BaseViewHolder?, item: BeanFastSectionList?) {
            if (helper == null) return
            helper.setText(R.id.tv_index, item?.zcard_data?.index_tip)
            helper.setText(R.id.tv_status, item?.zcard_data?.title)
            // A null count is shown as the text "null".
            helper.setText(R.id.tv_num, item?.count.toString() + "")
            val bg = GradientDrawable()
            bg.shape = GradientDrawable.OVAL
            bg.setColor(Color.parseColor(item?.zcard_data?.color.toString()))
            bg.cornerRadius = SizeUtils.dp2px(25f).toFloat()
            helper.getView<View>(R.id.view_start).background = bg
            // Sections still in state "0" get grey status text. The other states use their own
            // zcard_data.color, which parseColor must accept.
            if (item?.zcard_data?.key == "0") {
                helper.setTextColor(R.id.tv_status, Color.parseColor("#999999"))
            } else {
                helper.setTextColor(R.id.tv_status, Color.parseColor(item?.zcard_data?.color.toString()))
            }
            if (item?.zcard_data?.weak_button?.is_show == 1) {
                helper.getView<TextView>(R.id.tv_groupStatus).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_groupStatus)
                    .setText(item.zcard_data?.weak_button?.weak_tip)
            } else {
                helper.getView<TextView>(R.id.tv_groupStatus).visibility = View.GONE
            }
            //出现引导气泡
            if(item!=null){
                // This is the same condition that set the chapter's showCircle. It is evaluated on
                // every bind, so a recycled view loses a dot left over from another section.
                if (item.zcard_data.key == "1" && item.do_bts[1].key == "CRW" && item.do_bts[1].action == "study" && item.do_bts[1].is_lock == 0) {
                    helper.getView<View>(R.id.view_circle).visibility =
                        View.VISIBLE //设置更多layout显示隐藏
                }else{
                    helper.getView<View>(R.id.view_circle).visibility =
                        View.GONE
                }
            }
            //前端进行赋值
            if (item?.is_current == 1) {
                helper.getView<TextView>(R.id.tv_studyStatus).visibility = View.VISIBLE
                when (item.zcard_data.key) {
                    "0" -> {
                        helper.setBackgroundRes(
                            R.id.constraint_fastReview,
                            R.drawable.bg_pad_fast_review_unfinished_current
                        )
                    }
                    "1" -> {
                        helper.setBackgroundRes(
                            R.id.constraint_fastReview,
                            R.drawable.bg_pad_fast_review_studying_current
                        )
                    }
                    "2" -> {
                        helper.setBackgroundRes(
                            R.id.constraint_fastReview,
                            R.drawable.bg_pad_fast_review_finished_current
                        )
                    }
                }
            } else {
                helper.getView<TextView>(R.id.tv_studyStatus).visibility = View.INVISIBLE
                when (item?.zcard_data?.key) {
                    "0" -> helper.setBackgroundRes(
                        R.id.constraint_fastReview,
                        R.drawable.bg_pad_fast_review_unfinished
                    )
                    "1" -> helper.setBackgroundRes(
                        R.id.constraint_fastReview,
                        R.drawable.bg_pad_fast_review_studying
                    )
                    "2" -> helper.setBackgroundRes(
                        R.id.constraint_fastReview,
                        R.drawable.bg_pad_fast_review_finished
                    )
                }
            }

            // Tapping a card opens the section's own do_url through the same "fast_review"
            // navigator entry that the print button uses.
            helper.itemView.onClick{
                val bundle = Bundle()
                bundle.putString("url", item?.do_url)
               StudyNavigator.openExam(this@PadNewFastReviewActivity, bundle,"fast_review")
            }
        }
    }

    /**
     * Draws one summary cell per BeanSkilledData: the count, the title, a dot in the item's colour
     * and a tinted container.
     */
    inner class TotalMsgAdapter :
        BaseQuickAdapter<BeanSkilledData?, BaseViewHolder?>(R.layout.item_pad_statistics) {

        override fun convert(helper: BaseViewHolder?, item: BeanSkilledData?) {
            if (helper != null) {
                helper.setText(R.id.tv_num, item?.num.toString() + "")
                helper.setText(R.id.tv_statisticsStatus, item?.title)
                val radius = SizeUtils.dp2px(8f).toFloat()
                val bgCircle = GradientDrawable()
                bgCircle.shape = GradientDrawable.OVAL
                bgCircle.setColor(Color.parseColor(item?.color.toString()))
                bgCircle.cornerRadius = SizeUtils.dp2px(25f).toFloat()
                helper.getView<View>(R.id.view_statistic).background = bgCircle

                val bgConstraint = GradientDrawable()
                val view = helper.getView<ConstraintLayout>(R.id.constraint_statistics)
                val viewEnd = helper.getView<View>(R.id.view_end)
                // mData is the adapter's list, so only the last cell shows view_end. With the
                // three entries built in getFastReview, that is the to-do cell at position 2.
                if (helper.layoutPosition == mData.size - 1) {
                    viewEnd.visibility = View.VISIBLE
                } else {
                    viewEnd.visibility = View.GONE
                }
                // Keys "2", "1" and "0" each set an 8dp-rounded container tint. Any other key
                // leaves the container's background unchanged.
                when (item?.key) {
                    "2" -> {

                        bgConstraint.shape = GradientDrawable.RECTANGLE

                        bgConstraint.cornerRadius = radius
                        bgConstraint.setColor(Color.parseColor("#E8FFF1"))
                        view.background = bgConstraint
                    }
                    "1" -> {
                        bgConstraint.shape = GradientDrawable.RECTANGLE

                        bgConstraint.cornerRadius = radius
                        bgConstraint.setColor(Color.parseColor("#FFFAE8"))
                        view.background = bgConstraint
                    }
                    "0" -> {
                        bgConstraint.shape = GradientDrawable.RECTANGLE

                        bgConstraint.cornerRadius = radius
                        bgConstraint.setColor(Color.parseColor("#FFFFFF"))
                        view.background = bgConstraint
                    }

                }
            }
        }
    }
}

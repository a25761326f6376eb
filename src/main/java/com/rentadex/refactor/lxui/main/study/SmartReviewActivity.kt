/*
 * Shows a smart-review screen. It reads four ids from the launch intent and reloads data from
 * PGHttpHelper on every resume. A non-empty result fills the list adapter and builds a header
 * holding a horizontal bar chart, the overall counts and the subtitle. Chart and list rows draw
 * each entry's skilled_data counts as proportional segments. Index 2 is mastered, 1 is unskilled
 * and 0 is to-learn. Tapping a bar records its position and screen location, then rebinds the
 * chart; the chart adapter dims the other bars and opens a popup listing that entry's counts once.
 */
package com.rentadex.refactor.lxui.main.study

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.common.view.BasePopWindow
import com.rentadex.R
import com.ralrodor.bean.BeanClist
import com.ralrodor.bean.BeanSkilledData
import com.ralrodor.pangu.PGHttpHelper

import java.util.Collections

import kotlinx.android.synthetic.main.activity_smart_review.*
import org.jetbrains.anko.startActivity

/**
 * Both inner chart and list adapters read this activity's fields directly, so the values set in
 * the data callback and the chart click handler drive how the rows are bound.
 */
@Suppress("DEPRECATION")
/**
 * 智能复习界面
 * */

class SmartReviewActivity : BaseActivity(){
    /**
     * Lazy, so it is first created by showLoading in initActivityView, after the layout holding
     * rv_smartReview has been set.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(
            rv_smartReview
        )
    }
    private lateinit var adapter: SmartReviewAdapter
    /**
     * Bar height in dp given to the tallest chart entry; every other height is scaled by mRatio /
     * mItemMax.
     */
    private var mRatio = 186f
    /**
     * Largest per-entry chart value, taken from mList once data arrives; the divisor for every
     * chart height.
     */
    private var mItemMax = 0
    /**
     * One value per clist entry: the sum of its first three skilled_data counts, used only to find
     * mItemMax.
     */
    private val mList = mutableListOf<Int>()
    private var mTotalSum = 0
    /**
     * Screen x and y of the last tapped chart bar, filled by getLocationOnScreen and read by
     * popChart to place the popup.
     */
    private val viewLocation = IntArray(2)
    private var viewWidth = 0
    /**
     * Layout position of the tapped chart bar; ChartAdapter compares each row's layoutPosition
     * against it.
     */
    private var mPosition = 0
    /**
     * Stays false until the first chart tap, so bars are neither dimmed nor highlighted before any
     * selection.
     */
    private var isClicked = false
    /**
     * Set on each tap and cleared when the popup opens, so the rebind after notifyDataSetChanged
     * shows one popup per tap.
     */
    private var isPopPending = false
    /**
     * Request ids read from the intent and passed unchanged to getStudyModuleData and to the unit
     * screen.
     */
    private var mDType = ""
    private var mCtmId = ""
    private var mScId = ""
    private var mCid = ""

    override fun layoutId() = R.layout.activity_smart_review

    /**
     * The adapter must exist before the data callback runs, because that callback sets data,
     * header and listeners on it.
     */
    override fun initActivityView() {
        loadHelper.showLoading()
        setStatusBarColor("#6E9AD6", true)
        adapter = SmartReviewAdapter()
        rv_smartReview.layoutManager = LinearLayoutManager(this)
        rv_smartReview.itemAnimator = DefaultItemAnimator()
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        adapter.isFirstOnly(false)
        rv_smartReview.adapter = adapter

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun checkIntent(intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            // A missing key returns null, and toString turns it into the text "null". When extras
            // is null, all four fields keep their empty defaults.
            mDType = extras.getString("d_type").toString()
            mCtmId = extras.getString("ctm_id").toString()
            mScId = extras.getString("sc_id").toString()
            mCid = extras.getString("c_id").toString()
        }
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onResume() {
        super.onResume()
        // Running the request in onResume, not once at creation, refetches the counts each time
        // the user returns from SmartReviewUnitActivity.
        getStudyModuleData(mDType, mCtmId, mScId, mCid)
    }

    /**
     * 获得智能复习数据
     */

    private fun getStudyModuleData(d_type: String, ctm_id: String, sc_id: String, c_id: String) {
        PGHttpHelper.getStudyModuleData(
            d_type,
            ctm_id,
            sc_id,
            c_id,
            0,
            { data ->
                titleBar_smartReview.setTitleText(data.title)
                // An empty clist shows only the empty state; no header, chart or click listeners
                // are set up.
                if (data.clist.isEmpty()) {
                    loadHelper.showEmpty()
                } else {
                    loadHelper.dismiss()
                    adapter.setNewData(data.clist)
                    //设置图标最大高度
                    for (i in data.clist.indices) {
                        // The chart maximum comes from the sums of the first three skilled_data
                        // counts; an entry with fewer counts sums what it has.
                        mList.add(data.clist[i].skilled_data.take(3).sumBy { it.num })
                        // Adds every skilled_data count of every entry into mTotalSum, unlike
                        // mList, which takes only the first three.
                        for (j in data.clist[i].skilled_data.indices) {
                            mTotalSum += data.clist[i].skilled_data[j].num
                        }
                    }
                    //图表最大值
                    mItemMax = Collections.max(mList)
                    val headView =
                        layoutInflater.inflate(R.layout.layout_head_smart_review, null)
                    val chartList = headView.findViewById<RecyclerView>(R.id.rv_chart)
                    val tvExplain = headView.findViewById<TextView>(R.id.tv_explain)
                    tvExplain.text = data.sub_title
                    val adapterChart = ChartAdapter()
                    // A horizontal layout manager gives one bar per clist entry, side by side. It
                    // uses the same list as the main adapter.
                    chartList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                    chartList.itemAnimator = DefaultItemAnimator()
                    adapterChart.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                    adapterChart.isFirstOnly(false)
                    chartList.adapter = adapterChart
                    adapterChart.setNewData(data.clist)

                    //总统计
                    headView.findViewById<TextView>(R.id.tv_masteredNum).text =
                        data.skilled_data[2].num.toString()
                    headView.findViewById<TextView>(R.id.tv_unskilledNum).text =
                        data.skilled_data[1].num.toString()
                    headView.findViewById<TextView>(R.id.tv_toLearnNum).text =
                        data.skilled_data[0].num.toString()

                    adapter.setHeaderView(headView)
                    val emptyView = layoutInflater.inflate(R.layout.layout_empty_math, null)
                    adapter.emptyView = emptyView
                    //图表条目点击监听
                    adapterChart.setOnItemClickListener { adapter, view, position ->
                        mPosition = position
                        isClicked = true
                        isPopPending = true
                        view.getLocationOnScreen(viewLocation)
                        adapter.notifyDataSetChanged()
                    }

                    //子title，点击效果同智能复习-题卡单元
                    adapter.setOnItemClickListener { adapter, view, position ->
                        if (data.clist[position].unit_count==0){
                            return@setOnItemClickListener
                        }
                        startActivity<SmartReviewUnitActivity>(
                            "d_type" to d_type,
                            "ctm_id" to mCtmId,
                            "sc_id" to mScId,
                            "c_id" to data.clist[position].c_id,
                            "title" to data.clist[position].title
                        )
                        overridePendingTransition(
                            R.anim.slide_left_in,
                            R.anim.fade_out_long_animation
                        )
                    }
                    //点击复习  同智能复习 ——题卡单元
                    adapter.setOnItemChildClickListener { adapter, view, position ->
                        if (data.clist[position].unit_count==0){
                            return@setOnItemChildClickListener
                        }
                        startActivity<SmartReviewUnitActivity>(
                            "d_type" to d_type,
                            "ctm_id" to mCtmId,
                            "sc_id" to mScId,
                            "c_id" to data.clist[position].c_id,
                            "title" to data.clist[position].title
                        )
                        overridePendingTransition(
                            R.anim.slide_left_in,
                            R.anim.fade_out_long_animation
                        )
                    }
                }
            }, { message ->
                showToast(message)
            }
        )
    }

    /**
     * Binds one list row: title, unit count, a current-study marker when is_current is 1, and a
     * three-segment bar sized by the entry's counts.
     */
    inner class SmartReviewAdapter :
        BaseQuickAdapter<BeanClist, BaseViewHolder>(R.layout.item_fast_review) {
        override fun convert(helper: BaseViewHolder, item: BeanClist?) {
            helper.setText(R.id.tv_title, item?.title)
            helper.setText(R.id.tv_totalKnowledge, "${item?.unit_count}个考点")
            if (item != null && item.is_current == 1) {
                helper.setVisible(R.id.tv_studyStatus, true)
            } else {
                helper.setVisible(R.id.tv_studyStatus, false)
            }
            // Rows with fewer than three skilled_data entries keep whatever result text, segment
            // shapes and weights the recycled view last had.
            if (item != null && !item.skilled_data.isNullOrEmpty() && item.skilled_data.size >= 3) {
                // Sums every skilled_data count, so a segment can be compared with the whole total
                // when its corner shape is chosen.
                var totalSum = 0F
                for (i in item.skilled_data.indices) {
                    totalSum += item.skilled_data[i].num
                }

                helper.setText(
                    R.id.tv_result,
                    item.skilled_data[2].title + " " + item.skilled_data[2].num + " | " +
                            item.skilled_data[1].title + " " + item.skilled_data[1].num + " | " +
                            item.skilled_data[0].title + " " + item.skilled_data[0].num
                )
                // The to-learn segment gets the corners_100 shape only when it holds the entire
                // total; otherwise it gets the tr/br variant.
                if (item.skilled_data[0].num == totalSum.toInt()) {
                    (helper.getView<View>(R.id.view_toLearn)).setBackgroundResource(R.drawable.shape_solid_ededed_corners_100)
                } else {
                    (helper.getView<View>(R.id.view_toLearn)).setBackgroundResource(R.drawable.shape_solid_ededed_corners_tr100_br_100)

                }
                // Branches are checked in order. Example: counts mastered 0, unskilled 2, to-learn
                // 3 fail the first test and match the second, giving the tl/bl variant. With all
                // three non-zero and no single segment holding the total, the segment gets a plain
                // colour.
                if (item.skilled_data[1].num == totalSum.toInt()) {
                    (helper.getView<View>(R.id.view_unskilled)).setBackgroundResource(
                        R.drawable.shape_solid_f5b954_corners_100
                    )
                } else if (item.skilled_data[1].num > 0 && item.skilled_data[2].num == 0) {
                    (helper.getView<View>(R.id.view_unskilled)).setBackgroundResource(
                        R.drawable.shape_solid_f5b954_corners_tl100_bl_100
                    )
                } else if (item.skilled_data[0].num == 0 || item.skilled_data[1].num == 0 || item.skilled_data[2].num == 0) {
                    (helper.getView<View>(R.id.view_unskilled)).setBackgroundResource(
                        R.drawable.shape_solid_f5b954_corners_tr100_br_100
                    )
                } else {
                    (helper.getView<View>(R.id.view_unskilled)).setBackgroundColor(Color.parseColor("#F5B954"))
                }

                // Mastered gets the corners_100 shape only when it equals the whole total, and the
                // tl/bl variant otherwise.
                if (item.skilled_data[2].num == totalSum.toInt()) {
                    helper.getView<View>(R.id.view_mastered)
                        .setBackgroundResource(R.drawable.shape_solid_45b685_corners_100)
                } else {
                    helper.getView<View>(R.id.view_mastered)
                        .setBackgroundResource(R.drawable.shape_solid_45b685_corners_tl100_bl_100)
                }
                val viewMastered = helper.getView<View>(R.id.view_mastered)
                val viewUnskilled = helper.getView<View>(R.id.view_unskilled)
                val viewToLearn = helper.getView<View>(R.id.view_toLearn)
                // 各段宽度按数量比例分配
                val masteredParams = viewMastered.layoutParams as ConstraintLayout.LayoutParams
                // Weights are the raw counts. Example: mastered 3, unskilled 2, to-learn 5 give
                // weights 3, 2 and 5, that is 30, 20 and 50 per cent of the row.
                masteredParams.horizontalWeight = item.skilled_data[2].num.toFloat()
                viewMastered.layoutParams = masteredParams
                val unskilledParams = viewUnskilled.layoutParams as ConstraintLayout.LayoutParams
                unskilledParams.horizontalWeight = item.skilled_data[1].num.toFloat()
                viewUnskilled.layoutParams = unskilledParams
                val toLearnParams = viewToLearn.layoutParams as ConstraintLayout.LayoutParams
                toLearnParams.horizontalWeight = item.skilled_data[0].num.toFloat()
                viewToLearn.layoutParams = toLearnParams
                // Registered only inside this branch, so btn_review clicks reach the child-click
                // listener only for rows with at least three entries.
                helper.addOnClickListener(R.id.btn_review)
            }
        }
    }

    @SuppressLint("InflateParams")
    inner class ChartAdapter :
        BaseQuickAdapter<BeanClist, BaseViewHolder>(R.layout.item_smart_review_chart) {
        /**
         * Sizes each bar from its counts, picks segment corner shapes, and applies the selection
         * state set by the chart click listener.
         */
        override fun convert(helper: BaseViewHolder, item: BeanClist?) {
            helper.setText(R.id.tv_title, item?.index_title)
            val chartItem = helper.getView<View>(R.id.relative_chartItem)
            val unskilledView = helper.getView<View>(R.id.view_unskilled)
            val masteredView = helper.getView<View>(R.id.view_mastered)
            if (item != null) {
                if (!item.skilled_data.isNullOrEmpty() && item.skilled_data.size >= 3) {
                    var totalSum = 0F
                    for (i in item.skilled_data.indices) {
                        // Entries titled 收藏 are left out of the bar total, so they add no height.
                        if (item.skilled_data[i].title != "收藏") {
                            totalSum += item.skilled_data[i].num
                        }
                    }
                    val itemParams = chartItem.layoutParams
                    // Example: mRatio 186, mItemMax 20 and totalSum 10 give dp2px(93), half the
                    // tallest bar.
                    itemParams.height = SizeUtils.dp2px(mRatio / mItemMax * totalSum)
                    chartItem.layoutParams = itemParams
                    // Mastered is fully rounded when it is the whole bar, and the bl/br variant
                    // otherwise.
                    if (totalSum.toInt() == item.skilled_data[2].num) {
                        helper.setBackgroundRes(
                            R.id.view_mastered,
                            R.drawable.shape_solid_45b685_corners_100
                        )
                    } else {
                        helper.setBackgroundRes(
                            R.id.view_mastered,
                            R.drawable.shape_solid_45b685_corners_bl_100_br_100
                        )
                    }
                    // Checked in order: the whole bar, then no mastered count, then unskilled plus
                    // mastered equal to the total (no to-learn), otherwise a plain colour.
                    if (totalSum.toInt() == item.skilled_data[1].num) {
                        helper.setBackgroundRes(
                            R.id.view_unskilled,
                            R.drawable.shape_solid_f5b954_corners_100
                        )
                    } else if (item.skilled_data[2].num <= 0) {
                        helper.setBackgroundRes(
                            R.id.view_unskilled,
                            R.drawable.shape_solid_f5b954_corners_bl_100_br_100
                        )
                    } else if (item.skilled_data[1].num + item.skilled_data[2].num == totalSum.toInt()) {
                        helper.setBackgroundRes(
                            R.id.view_unskilled,
                            R.drawable.shape_solid_f5b954_corners_tl_100_tr_100
                        )
                    } else {
                        helper.setBackgroundColor(R.id.view_unskilled, Color.parseColor("#F5B954"))
                    }
                    // Segment heights use the same dp-per-count scale as the bar, so the unskilled
                    // and mastered segments sit inside chartItem's height. The to-learn count gets no
                    // view of its own and shows as the rest of the bar.
                    val mkH1 = item.skilled_data[1].num * (mRatio / mItemMax)
                    val unskilledParams = unskilledView.layoutParams
                    unskilledParams.height = SizeUtils.dp2px(mkH1)
                    unskilledView.layoutParams = unskilledParams

                    val mkH2 = item.skilled_data[2].num * (mRatio / mItemMax)
                    val masteredParams = masteredView.layoutParams
                    masteredParams.height = SizeUtils.dp2px(mkH2)
                    masteredView.layoutParams = masteredParams


                    if (isClicked) {
                        // The chart adapter has no header, so layoutPosition lines up with the
                        // click position stored in mPosition.
                        if (helper.layoutPosition == mPosition) {
                            //弹窗
                            val skilledData = item.skilled_data
                            if (isPopPending) {
                                isPopPending = false
                                // Opened from inside convert, so it depends on
                                // notifyDataSetChanged having rebound the tapped row. isPopPending
                                // keeps a later rebind from opening a second popup.
                                popChart(
                                    skilledData, chartItem
                                )
                            }
                            // Alpha and title colour are set on both branches because recycled
                            // views carry the previous selection's styling.
                            chartItem.alpha = 1f
                            helper.setTextColor(R.id.tv_title, Color.parseColor("#333333"))
                        } else {
                            chartItem.alpha = 0.4f
                            helper.setTextColor(R.id.tv_title, Color.parseColor("#CCCCCC"))
                        }
                    }


                }
            }


        }
    }

    /**
     * 弹窗
     * @param data 列表内容  @param checkedItem 控件 用以设置弹窗显示位置
     */
    @SuppressLint("InflateParams")
    private fun popChart(data: List<BeanSkilledData>, checkedItem: View) {
        // Lists the tapped entry's skilled_data in a wrap-content popup placed next to the tapped
        // bar.
        val inflater = LayoutInflater.from(this)
        val popView = inflater.inflate(R.layout.layout_pop_chart, null)
        val recyclerPopChart = popView.findViewById<RecyclerView>(R.id.rv_popChart)
        val adapter = PopChartAdapter()
        recyclerPopChart.layoutManager = LinearLayoutManager(this)
        recyclerPopChart.adapter = adapter
        adapter.setNewData(data)
        val popWindow = BasePopWindow(this, popView, true)
        popWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (viewLocation.isNotEmpty()) {
            // A bar in the left half of the screen puts the popup 50dp to its right. Otherwise the
            // popup shifts 124dp left to stay on screen. Both use the bar's top y.
            if (viewLocation[0] <= ScreenUtils.getScreenWidth() / 2) {
                popWindow.showAtLocation(
                    checkedItem, 0,
                    viewLocation[0] + SizeUtils.dp2px(50f), viewLocation[1]
                )
            } else {
                popWindow.showAtLocation(
                    checkedItem, 0,
                    viewLocation[0] - SizeUtils.dp2px(124f), viewLocation[1]
                )
            }
        }
    }

    inner class PopChartAdapter() :
        BaseQuickAdapter<BeanSkilledData, BaseViewHolder>(R.layout.item_pop_chart) {
        override fun convert(helper: BaseViewHolder, item: BeanSkilledData?) {
            if (item != null) {
                // The key string picks the label and colour: "2" is mastered, "1" is unskilled,
                // and every other key, including unknown ones, falls to to-learn.
                when {
                    item.key == "2" -> {
                        helper.setBackgroundRes(
                            R.id.view_status,
                            R.drawable.shape_solid_45b685_corners_20
                        )
                        helper.setText(R.id.tv_unitTitle, "已过关" + item.num + "个")
                    }
                    item.key == "1" -> {
                        helper.setBackgroundRes(
                            R.id.view_status,
                            R.drawable.shape_solid_f5b954_corners_20
                        )
                        helper.setText(R.id.tv_unitTitle, "提升中" + item.num + "个")
                    }
                    else -> {
                        helper.setBackgroundRes(
                            R.id.view_status,
                            R.drawable.shape_solid_eeeeee_corners_5
                        )
                        helper.setText(R.id.tv_unitTitle, "待练习" + item.num + "个")
                    }
                }
            }

        }
    }
}

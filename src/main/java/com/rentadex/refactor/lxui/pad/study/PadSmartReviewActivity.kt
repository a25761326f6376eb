/*
 * Shows a review screen for one course module, loading its data again each time the screen
 * resumes. The item list fills both a two-column grid of cards and, as the grid's header, a
 * horizontal chart with one stacked bar per item. Cards split each item's first three counts into
 * weighted segments; chart bar heights are scaled against mItemMax, the largest three-count total.
 * Tapping a bar stores its position and screen location in shared fields and rebinds the chart,
 * which dims the other bars and opens a popup beside the tapped one. Tapping a card or its review
 * button opens PadSmartReviewUnitActivity for items that have units.
 */
package com.rentadex.refactor.lxui.pad.study

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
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
import com.common.util.StatusBarsUtil
import com.ralrodor.bean.BeanClist
import com.ralrodor.bean.BeanSkilledData
import com.ralrodor.pangu.PGHttpHelper

import java.util.Collections

import kotlinx.android.synthetic.main.activity_pad_smart_review.*
import org.jetbrains.anko.startActivity

class PadSmartReviewActivity : BaseActivity() {
    /**
     * Lazy, so the synthetic rv_smartReview is looked up only on first use in initActivityView,
     * after the layout has been set.
     */
    private val loadHelper by lazy { LoadHelpView(rv_smartReview) }
    private lateinit var adapter: SmartReviewAdapter
    private var viewWidth = 0
    /**
     * Screen x and y of the last tapped chart bar, filled by getLocationOnScreen in the chart
     * click listener and read by popChart to place the popup.
     */
    private val viewLocation = IntArray(2)
    /**
     * Position of the last tapped bar; ChartAdapter compares each row's layoutPosition with it to
     * pick the highlighted bar.
     */
    private var mPosition = 0
    /**
     * Stays true after the first tap, so every later rebind keeps one bar opaque and dims the
     * rest.
     */
    private var isClicked = false
    /**
     * One-shot flag: notifyDataSetChanged rebinds every row, and clearing this before popChart
     * makes the popup open once per tap, not once per rebind.
     */
    private var isPopPending = false
    /**
     * Per item, the sum of the first three skilled_data counts; cleared and rebuilt on each
     * successful load.
     */
    private val mList = mutableListOf<Int>()
    /**
     * Largest value in mList and the divisor of every bar height in ChartAdapter.
     */
    private var mItemMax = 0
    private var mTotalSum = 0f
    /**
     * Height budget in dp: a bar whose counted total equals mItemMax gets 186 dp, e.g. mItemMax 40
     * and a total of 10 give 186 / 40 * 10 = 46.5 dp.
     */
    private var mRatio = 186f



    //传参
    private var mDType = ""
    private var mCtmId = ""
    private var mScId = ""
    private var mCid = ""


    /**
     * The string template turns an absent key into the four-letter text null, so these fields are
     * never Kotlin null.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.let { bundle ->
            bundle.apply {
                mDType = "${getString("d_type")}"
                mCtmId = "${getString("ctm_id")}"
                mScId = "${getString("sc_id")}"
                mCid = "${getString("c_id")}"
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_smart_review
    }

    /**
     * The loading state stays until getStudyModuleData's callback shows the empty state or
     * dismisses it.
     */
    override fun initActivityView() {
        loadHelper.showLoading()
        rv_smartReview.layoutParams.also {
            // Grid width is 80% of the app screen width, e.g. 1280 px gives 1024 px.
            it.width = (ScreenUtils.getAppScreenWidth() * 0.8).toInt()
        }.also {
            // Assigning the params back makes the view request a layout with the new width.
            rv_smartReview.layoutParams = it
        }
        adapter = SmartReviewAdapter()
        rv_smartReview.layoutManager = GridLayoutManager(this,2)
        rv_smartReview.itemAnimator = DefaultItemAnimator()
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        // With isFirstOnly(false) the fade-in plays every time a card is bound, not only on its
        // first appearance.
        adapter.isFirstOnly(false)
        rv_smartReview.adapter = adapter
    }

    override fun initListener() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so counts refresh after returning from the unit screen; the same
        // four parameters come from checkIntent.
        getStudyModuleData(mDType,mCtmId,mScId,mCid)
    }

    override fun initData() {

    }

    override fun onStart() {
        super.onStart()
        StatusBarsUtil.setStatusBarColor(this, Color.parseColor("#6E9AD6"))
    }

    override fun onNetworkDisconnected() {

    }


    override fun onNetworkReConnected() {

    }

    /**
     * Binds one grid card per item: title, unit count, a current-item badge and a three-segment
     * progress bar. skilled_data index 0 feeds view_toLearn, 1 feeds view_unskilled and 2 feeds
     * view_mastered. Each segment's horizontalWeight is set to its count, and the corner shape is
     * chosen from which counts are zero or equal the total.
     */
    inner class SmartReviewAdapter : BaseQuickAdapter<BeanClist, BaseViewHolder>(R.layout.item_pad_fast_review) {
        override fun convert(helper: BaseViewHolder, item: BeanClist?) {
            // The badge shows only when is_current is 1; a null item hides it.
            if (item!=null&&item.`is_current`==1){
                helper.setVisible(R.id.tv_studyStatus,true)
            }else {
                helper.setVisible(R.id.tv_studyStatus,false)
            }
            helper.setText(R.id.tv_title,item?.title).setText(R.id.tv_totalKnowledge,"${item?.unit_count}个考点")
            // The body reads indices 0 to 2, so items with fewer entries show only title and
            // count, and their review button gets no child click registration.
            if (item!=null&&!item.skilled_data.isNullOrEmpty()&&item.skilled_data.size>=3){
                var sum = 0f
                for (i in item.skilled_data.indices){
                    sum += item.skilled_data[i].num
                }
                // Text lists the counts in reverse index order: 2, then 1, then 0.
                helper.setText(R.id.tv_progress,"${item.skilled_data[2].title} ${item.skilled_data[2].num} | ${item.skilled_data[1].title} ${item.skilled_data[1].num} | ${item.skilled_data[0].title} ${item.skilled_data[0].num}")
                // A segment holding the whole sum gets fully rounded corners; otherwise only one
                // end is rounded. E.g. counts [0,5,0] sum to 5, so the middle segment is fully
                // rounded.
                if (item.skilled_data[0].num==sum.toInt()){
                    helper.getView<View>(R.id.view_toLearn).setBackgroundResource(R.drawable.shape_solid_ededed_corners_100)
                }else{
                    helper.getView<View>(R.id.view_toLearn).setBackgroundResource(R.drawable.shape_solid_ededed_corners_tr100_br_100)
                }
                if (item.skilled_data[1].num==sum.toInt()){
                    helper.getView<View>(R.id.view_unskilled).setBackgroundResource(R.drawable.shape_solid_f5b954_corners_100)
                }else if (item.skilled_data[1].num>0&&item.skilled_data[2].num==0){
                    helper.getView<View>(R.id.view_unskilled).setBackgroundResource(R.drawable.shape_solid_f5b954_corners_tl100_bl_100)
                }else if (item.skilled_data[0].num==0||item.skilled_data[1].num==0||item.skilled_data[2].num==0){
                    helper.getView<View>(R.id.view_unskilled).setBackgroundResource(R.drawable.shape_solid_f5b954_corners_tr100_br_100)
                }else{
                    helper.getView<View>(R.id.view_unskilled).setBackgroundColor(Color.parseColor("#F5B954"))
                }
                if (item.skilled_data[2].num==sum.toInt()){
                    helper.getView<View>(R.id.view_mastered).setBackgroundResource(R.drawable.shape_solid_45b685_corners_100)
                }else{
                    helper.getView<View>(R.id.view_mastered).setBackgroundResource(R.drawable.shape_solid_45b685_corners_tl100_bl_100)
                }
                val masteredView = helper.getView<View>(R.id.view_mastered)
                val unSkilledView = helper.getView<View>(R.id.view_unskilled)
                val toLearnView = helper.getView<View>(R.id.view_toLearn)
                masteredView.layoutParams.apply {
                    (this as ConstraintLayout.LayoutParams).also { layoutParams ->
                        layoutParams.horizontalWeight = item.skilled_data[2].num.toFloat()
                    }
                }.also {
                    masteredView.layoutParams = it
                }
                unSkilledView.layoutParams.apply {
                    (this as ConstraintLayout.LayoutParams).also { layoutParams ->
                        layoutParams.horizontalWeight = item.skilled_data[1].num.toFloat()
                    }
                }.also {
                    unSkilledView.layoutParams = it
                }
                toLearnView.layoutParams.apply {
                    (this as ConstraintLayout.LayoutParams).also { layoutParams ->
                        layoutParams.horizontalWeight = item.skilled_data[0].num.toFloat()
                    }
                }.also {
                    toLearnView.layoutParams = it
                }
                // Registering the button is what makes setOnItemChildClickListener fire for it.
                helper.addOnClickListener(R.id.btn_review)
            }
        }
    }

    /**
     * Binds one vertical stacked bar per item in the header chart, with overall, unskilled and
     * mastered heights all on the same mRatio / mItemMax scale.
     */
    inner class ChartAdapter:BaseQuickAdapter<BeanClist,BaseViewHolder>(R.layout.item_pad_smart_review_chart){
        override fun convert(helper: BaseViewHolder, item: BeanClist?) {
            helper.setText(R.id.tv_title,item?.index_title)
            val chartView = helper.getView<View>(R.id.relative_chartItem)
            val unSkilledView = helper.getView<View>(R.id.view_unskilled)
            val masteredView = helper.getView<View>(R.id.view_mastered)
            //根据状态设置每条的属性
            if (item!=null&&!item.skilled_data.isNullOrEmpty()&&item.skilled_data.size>=3){
                var height = 0f
                for (i in item.skilled_data.indices){
                    // Entries titled with the literal 收藏 are left out of the bar height.
                    if (item.skilled_data[i].title!="收藏"){
                        height += item.skilled_data[i].num
                    }
                }
                chartView.layoutParams.also {
                    // E.g. mRatio 186, mItemMax 31 and a counted total of 12 give 186 / 31 * 12 =
                    // 72 dp.
                    it.height = SizeUtils.dp2px((mRatio / mItemMax)*height)
                }.also {
                    chartView.layoutParams = it
                }
                // Mastered is fully rounded when it makes up the whole counted total; otherwise
                // only its bottom corners are.
                if (height.toInt()==item.skilled_data[2].num){
                    helper.setBackgroundRes(R.id.view_mastered,R.drawable.shape_solid_45b685_corners_100)
                }else{
                    helper.setBackgroundRes(R.id.view_mastered,R.drawable.shape_solid_45b685_corners_bl_100_br_100)
                }

                // E.g. [2,3,5] totals 10: 3 is not 10, 3 + 5 is not 10 and mastered is positive,
                // so unskilled gets a plain colour.
                if (height.toInt()==item.skilled_data[1].num){
                    helper.setBackgroundRes(R.id.view_unskilled,R.drawable.shape_solid_f5b954_corners_100)
                }else if (item.skilled_data[2].num>0&&item.skilled_data[1].num+item.skilled_data[2].num==height.toInt()){
                    helper.setBackgroundRes(R.id.view_unskilled,R.drawable.shape_solid_f5b954_corners_tl_100_tr_100)
                }else if(item.skilled_data[2].num<=0){
                    helper.setBackgroundRes(R.id.view_unskilled,R.drawable.shape_solid_f5b954_corners_bl_100_br_100)
                }else{
                    helper.setBackgroundColor(R.id.view_unskilled,Color.parseColor("#F5B954"))
                }
                //设置已掌握和未掌握的view高度
                unSkilledView.layoutParams.also {
                    // The segment heights reuse the bar's scale, so each takes its share of the
                    // bar's height.
                    it.height = SizeUtils.dp2px(item.skilled_data[1].num * (mRatio / mItemMax))
                }.also {
                    unSkilledView.layoutParams = it
                }
                masteredView.layoutParams.also {
                    it.height = SizeUtils.dp2px(item.skilled_data[2].num * (mRatio / mItemMax))
                }.also {
                    masteredView.layoutParams = it
                }
                // Before any tap no alpha or colour is changed here; after one, only the row at
                // mPosition stays opaque.
                if (isClicked){
                    if (helper.layoutPosition==mPosition){
                        if (isPopPending){
                            isPopPending = false
                            // The popup anchors on this row's chartView and uses the location
                            // stored when the tap happened.
                            popChart(item.skilled_data,chartView)
                        }
                        chartView.alpha = 1f
                        helper.setTextColor(R.id.tv_title,Color.parseColor("#333333"))
                    }else{
                        chartView.alpha = 0.4f
                        helper.setTextColor(R.id.tv_title,Color.parseColor("#CCCCCC"))
                    }
                }
            }
        }
    }

    /**
     * Binds one popup row per count, choosing colour and label by key: 2, 1, or any other key.
     */
    inner class PopChartAdapter:BaseQuickAdapter<BeanSkilledData,BaseViewHolder>(R.layout.item_pop_chart){
        override fun convert(helper: BaseViewHolder, data: BeanSkilledData?) {
            if (data!=null){
                var tx = ""
                when(data.key){
                    "2" -> {
                        helper.setBackgroundRes(R.id.view_status,R.drawable.shape_solid_45b685_corners_20)
                        tx = "已过关${data.num}个"
                    }
                    "1" -> {
                        helper.setBackgroundRes(R.id.view_status,R.drawable.shape_solid_f5b954_corners_20)
                        tx = "提升中${data.num}个"
                    }
                    else -> {
                        helper.setBackgroundRes(R.id.view_status,R.drawable.shape_solid_eeeeee_corners_5)
                        tx = "待练习${data.num}个"
                    }
                }
               helper.setText(R.id.tv_pop,tx)
            }
        }
    }

    private fun getStudyModuleData(dType: String,ctmId: String,scId: String,cId: String){
        // The first lambda handles success; the second shows the error message as a toast.
        PGHttpHelper.getStudyModuleData(dType,ctmId,scId,cId,0,{ data ->
            titleBar_smartReview.setTitleText(data.title)
            // With an empty list only the empty state is shown, and earlier data and listeners
            // stay as they were.
            if (data.clist.isEmpty()){
                loadHelper.showEmpty()
            }else {
                loadHelper.dismiss()
                adapter.setNewData(data.clist)
                mList.clear()
                for (i in data.clist.indices){
                    val dataList = data.clist[i]
                    mList.add(dataList.skilled_data.take(3).sumBy { it.num })
                    for ( j in dataList.skilled_data.indices){
                        mTotalSum += dataList.skilled_data[j].num
                    }
                }
                // Collections.max throws on an empty list, but clist is non-empty in this branch,
                // so mList has an entry per item. E.g. totals [8,15,3] give 15.
                mItemMax = Collections.max(mList)
                // A fresh header with its own chart adapter is inflated on every successful load.
                val chartView = layoutInflater.inflate(R.layout.layout_pad_head_smart_review,null)
                val chart = chartView.findViewById<RecyclerView>(R.id.rv_chart)
                val chartAdapter = ChartAdapter()
                chartView.findViewById<TextView>(com.pay.R.id.tv_explain).text = data.sub_title
                chart.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
                chart.itemAnimator = DefaultItemAnimator()
                chartAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                chartAdapter.isFirstOnly(false)
                chart.adapter = chartAdapter
                chartAdapter.setNewData(data.clist)
                // The header totals come from the module-level skilled_data, not from the items.
                chartView.findViewById<TextView>(R.id.tv_masteredNum).text = data.skilled_data[2].num.toString()
                chartView.findViewById<TextView>(R.id.tv_unskilledNum).text = data.skilled_data[1].num.toString()
                chartView.findViewById<TextView>(R.id.tv_toLearnNum).text = data.skilled_data[0].num.toString()
                adapter.setHeaderView(chartView)
                val emptyView = layoutInflater.inflate(R.layout.layout_empty_math,null)
                adapter.setEmptyView(emptyView)
                // The listener only records state; notifyDataSetChanged then rebinds the rows, and
                // the matching row opens the popup inside convert.
                chartAdapter.setOnItemClickListener { _, view, position ->
                    isClicked = true
                    isPopPending = true
                    mPosition = position
                    view.getLocationOnScreen(viewLocation)
                    chartAdapter.notifyDataSetChanged()
                }
                adapter.setOnItemClickListener { _, _, position ->
                    if (data.clist[position].unit_count==0){
                        return@setOnItemClickListener
                    }
                    // The tapped item's c_id replaces mCid, and its title is passed along; the
                    // other three keys are forwarded unchanged.
                    this@PadSmartReviewActivity.startActivity<PadSmartReviewUnitActivity>(
                            "d_type" to dType,
                            "ctm_id" to mCtmId,
                            "sc_id" to mScId,
                            "c_id" to data.clist[position].c_id,
                            "title" to data.clist[position].title)
                    // Must follow startActivity to replace the default transition for this launch.
                    overridePendingTransition(com.common.R.anim.slide_left_in,com.common.R.anim.fade_out_long_animation)
                }
                // The review button leads to the same screen under the same rule as tapping the
                // card.
                adapter.setOnItemChildClickListener { _, _, position ->
                    if (data.clist[position].unit_count==0){
                        return@setOnItemChildClickListener
                    }
                    this@PadSmartReviewActivity.startActivity<PadSmartReviewUnitActivity>(
                            "d_type" to dType,
                            "ctm_id" to mCtmId,
                            "sc_id" to mScId,
                            "c_id" to data.clist[position].c_id,
                            "title" to data.clist[position].title)
                    overridePendingTransition(com.common.R.anim.slide_left_in,com.common.R.anim.fade_out_long_animation)
                }
            }
        }){
            showToast(it)
        }
    }

    /**
     * Shows a popup listing one data row per count, next to the tapped bar, at the bar's top
     * screen y.
     */
    private fun popChart(data: List<BeanSkilledData>,checkedItem: View){
        val view = LayoutInflater.from(this).inflate(R.layout.layout_pop_chart,null)
        view.findViewById<RecyclerView>(R.id.rv_popChart).also {
            val linearLayoutManager = LinearLayoutManager(this)
            it.layoutManager = linearLayoutManager
            val adapter = PopChartAdapter()
            it.adapter = adapter
            adapter.setNewData(data)
        }
        val popWindow = BasePopWindow(this,view,true)
        popWindow.animationStyle = R.style.AnimBottom
        popWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (viewLocation.isNotEmpty()) {
            // A bar in the left half of the screen gets the popup 80 dp to its right, otherwise 80
            // dp to its left; e.g. on a 1280 px screen x 300 is in the left half, so the popup
            // sits at 300 + dp2px(80).
            if (viewLocation[0] <= ScreenUtils.getScreenWidth() / 2) {
                popWindow.showAtLocation(checkedItem, Gravity.NO_GRAVITY,
                        viewLocation[0] + SizeUtils.dp2px(80f),
                        viewLocation[1])
            }else {
                popWindow.showAtLocation(checkedItem, Gravity.NO_GRAVITY,
                        viewLocation[0] - SizeUtils.dp2px(80f),
                        viewLocation[1])
            }
        }
    }
}

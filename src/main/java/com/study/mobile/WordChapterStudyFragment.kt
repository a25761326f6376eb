/*
 * Shows one textbook's word-study progress: a radar chart, four skill counters with icons, a
 * flash-card progress bar, a per-type grid and a list of chapters. newInstance stores the request
 * keys in fields, initFragmentView styles the chart and attaches the chapter adapter, and initData
 * fetches through getWordStudy. On success, getWordStudy fills every widget, the chapter list and
 * mNpsId, which later travels to WordStudyListActivity. An EventBus refresh event matching
 * "word_study" repeats the same fetch with the same stored keys.
 */
package com.study.mobile

import com.study.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.event.ExamRefreshTarget
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.common.view.RadarChartView
import com.ralrodor.bean.Clist
import com.ralrodor.bean.Type
import com.ralrodor.pangu.PGHttpHelper

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class WordChapterStudyFragment : BaseFragment() {

    companion object {

        /**
         * @param ctmId  教材id
         * @param scId   科目id
         * @param useSection 学段id
         * @param wordClass 年级id
         *
         */
        fun newInstance(ctmId: String, scId: String, cId: String, useSection: Int, wordClass: Int,): WordChapterStudyFragment {
            // The values are written straight to fields rather than to an arguments bundle, so cId
            // ends up in mCid and the other keys feed getWordStudy.
            return WordChapterStudyFragment().apply {
                mCtmId = ctmId
                mScId = scId
                mCid = cId
                mUseSection = useSection
                mWordClass = wordClass
            }
        }
    }

    var mScId = ""
    private var mCid = ""
    private var mAdapter:WordListAdapter ?= null
    private var mCtmId: String = ""//教材id
    private var mUseSection = 0//学段id
    private var mWordClass = 0//年级id
    /**
     * mNpsId stays empty until the first successful response sets it from nps_data; chapter clicks
     * pass it on as "nps_id".
     */
    var mNpsId = ""

    override fun setDefaultFragmentTitle(title: String?) {

    }

    /**
     * Each call sets a new click listener on tv_suggest, replacing the old one, so the suggestion
     * screen always gets the message from the latest response. Before any successful load the view
     * has no listener.
     */
    private fun aiMsg(msg:String){
        requireView().findViewById<TextView>(R.id.tv_suggest).onClick {
            context?.startActivity<WordSuggestActivity>(
                "msg" to msg,
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getWordStudy(ctmId: String, scId: String, useSection: Int, wordClass: Int) {
        PGHttpHelper.getWordStudy("WD", ctmId, scId, useSection, wordClass, {
            // The callback can arrive after the fragment's view is gone. Without this return, the
            // requireView calls below would throw.
            if (view == null) return@getWordStudy
            loadHelper.dismiss()
            requireView().findViewById<TextView>(R.id.tv_wordSize).text = "${it.ewords_data.total_progress.total_words}词"
            requireView().findViewById<TextView>(R.id.tv_studyPeople).text =
                Html.fromHtml("有<font color='#74B9BE'>${it.ewords_data.study_num_data.num}</font>人正在学习中")
            //获取项目信息并且构造预置空集合
            val typeList = it.ewords_data.total_progress.type_list//项目信息
            // Both maps are keyed by d_type, so if two entries share a type, the later entry
            // overwrites the earlier one.
            var mPgList: LinkedHashMap<String, Float> = linkedMapOf()//各项目进度
            var mBlackList: LinkedHashMap<String, String> = linkedMapOf()//各项目图标
            typeList.forEach { type ->
                mPgList[type.d_type] = type.doData.pass_num.toFloat()
            }
            typeList.forEach { type ->
                mBlackList[type.d_type] = type.icon_black
            }
            // The radar order is read, listen, recognise, write (DU, TING, REN, MO), which differs
            // from the order of the labels below. A type missing from the response is plotted as
            // 0.
            val radarData = floatArrayOf(
                mPgList["WD_DU"] ?: 0f, mPgList["WD_TING"] ?: 0f, mPgList["WD_REN"] ?: 0f, mPgList["WD_MO"] ?: 0f
            )
            // The chart's maximum is total_progress.total, while the counters below divide by
            // total_words. For example, with WD_DU pass_num 12 and total_words 50, tv_readPg shows
            // "12/50".
            requireView().findViewById<RadarChartView>(R.id.radarView).setMaxScore(it.ewords_data.total_progress.total.toFloat())
            requireView().findViewById<RadarChartView>(R.id.radarView).setData(radarData)//雷达图数据
            //底部进度图标以及数值
            requireView().findViewById<TextView>(R.id.tv_read).text = "会读"
            // Icons come from each type's icon_black URL. If a type is absent, the map yields null
            // and the image gets no picture from this load.
            Glide.with(requireContext()).load(mBlackList["WD_DU"]).into(requireView().findViewById<ImageView>(R.id.iv_read))
            requireView().findViewById<TextView>(R.id.tv_know).text = "会认"
            Glide.with(requireContext()).load(mBlackList["WD_REN"]).into(requireView().findViewById<ImageView>(R.id.iv_know))
            requireView().findViewById<TextView>(R.id.tv_listen).text = "会听"
            Glide.with(requireContext()).load(mBlackList["WD_TING"]).into(requireView().findViewById<ImageView>(R.id.iv_listen))
            requireView().findViewById<TextView>(R.id.tv_write).text = "会默"
            Glide.with(requireContext()).load(mBlackList["WD_MO"]).into(requireView().findViewById<ImageView>(R.id.iv_write))

            requireView().findViewById<TextView>(R.id.tv_readPg).text =
                "${mPgList["WD_DU"]?.toInt()}/${it.ewords_data.total_progress.total_words}"
            requireView().findViewById<TextView>(R.id.tv_knowPg).text =
                "${mPgList["WD_REN"]?.toInt()}/${it.ewords_data.total_progress.total_words}"
            requireView().findViewById<TextView>(R.id.tv_listenPg).text =
                "${mPgList["WD_TING"]?.toInt()}/${it.ewords_data.total_progress.total_words}"
            requireView().findViewById<TextView>(R.id.tv_writePg).text =
                "${mPgList["WD_MO"]?.toInt()}/${it.ewords_data.total_progress.total_words}"
            //底部进度列表适配器适配
            val mRadarAdapter = RadarAdapter()
            requireView().findViewById<RecyclerView>(R.id.rv_radar).layoutManager =
                GridLayoutManager(context, 4)
            requireView().findViewById<RecyclerView>(R.id.rv_radar).adapter = mRadarAdapter
            //闪卡进度单独拎出来
            val flash = typeList.firstOrNull { t -> t.d_type == "WD_FC" }
            if (flash != null) {
                requireView().findViewById<ProgressBar>(R.id.pgb_studyWord).max = flash.doData.total_num
                requireView().findViewById<ProgressBar>(R.id.pgb_studyWord).progress = flash.doData.pass_num
                requireView().findViewById<TextView>(R.id.tv_pgStudyCard).text =
                    "已学${flash.doData.pass_num}/${flash.doData.total_num}"
            }
            // The grid under the chart lists every type except WD_FC, four per row as set above.
            mRadarAdapter.setNewData(typeList.filter { t -> t.d_type != "WD_FC" }.toMutableList())

            // The suggestion message divides by total rather than total_words, with a comma after
            // each pair. For example, with total 40 it reads "12/40,8/40,5/40,3/40,".
            aiMsg("${mPgList["WD_DU"]?.toInt()}/${it.ewords_data.total_progress.total}," +
                    "${mPgList["WD_REN"]?.toInt()}/${it.ewords_data.total_progress.total}," +
                    "${mPgList["WD_TING"]?.toInt()}/${it.ewords_data.total_progress.total}," +
                    "${mPgList["WD_MO"]?.toInt()}/${it.ewords_data.total_progress.total},")
            //词汇列表适配器适配
            mNpsId = it.nps_data.nps_infor.nps_id.toString()
            // mAdapter is created in initFragmentView; if it were still null here, the chapter
            // list would simply not update.
            mAdapter?.setNewData(it.ewords_data.clist)
        }, {
            // The failure message may be null, and only a non-null one is toasted. The loading
            // view is dismissed in both cases.
            loadHelper.dismiss()
            if (it != null) {
                context?.toast(it)
            }
        })
    }

    override fun initData() {
        // Without a network, a retry screen is shown. Its action shows loading and fetches without
        // checking the network again.
        if (!NetWorkUtils.isNetWorkOn(context)) {
            loadHelper.showNetError {
                loadHelper.showLoading()
                getWordStudy(mCtmId, mScId, mUseSection, mWordClass)
            }
        } else {
            loadHelper.showLoading()
            getWordStudy(mCtmId, mScId, mUseSection, mWordClass)
        }
    }

    override fun lazyInit() {

    }

    override fun lazyLoadData() {

    }

    /**
     * This is built on first access from the current view, so it must not be touched before the
     * layout exists. initData and both callbacks rely on that.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(requireView().findViewById<ConstraintLayout>(R.id.mConstraintLayout))
    }

    /**
     * 绑定布局
     */
    override fun initLayoutRes() = R.layout.fragment_word_chapter_study

    override fun initFragmentView(view: View) {
        // EventBus refuses a second registration of the same subscriber, so the check prevents an
        // exception if the view is set up again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The fill colour uses #AARRGGBB, with alpha 0x80, so the area is drawn half transparent
        // over the grid.
        requireView().findViewById<RadarChartView>(R.id.radarView).setFillColor(Color.parseColor("#8074B9BE"))//填充颜色
        requireView().findViewById<RadarChartView>(R.id.radarView).setPointColor(Color.parseColor("#74B9BE"))//端点颜色
        requireView().findViewById<RadarChartView>(R.id.radarView).setLineColor(Color.parseColor("#74B9BE"))//数据条颜色
        requireView().findViewById<RadarChartView>(R.id.radarView).setGridLineColor(Color.parseColor("#CEF2F0"))//辅助线颜色
        requireView().findViewById<RadarChartView>(R.id.radarView).setOuterBorderColor(Color.parseColor("#CEF2F0"))//边界颜色

        requireView().findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(requireContext())
        mAdapter = WordListAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter

    }

    /**
     * Unregistering happens in onDestroy, so refresh events can still be received while the
     * fragment exists without a view; getWordStudy's null-view check covers that case.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        // Delivered on the main thread. The refetch skips showLoading, so the current content
        // stays on screen until the response replaces it.
        if (ExamRefreshTarget.shouldRefresh(message, "word_study")) {
            getWordStudy(mCtmId, mScId, mUseSection, mWordClass)
        }
    }

    /**
     * The Context passed in is used to build the nested grid for each row.
     */
    inner class WordListAdapter(val context: Context) :BaseQuickAdapter<Clist, BaseViewHolder>(R.layout.item_chapter_word_list){
        override fun convert(helper: BaseViewHolder?, item: Clist?) {
            if (helper == null) return
            helper.setText(R.id.tv_title,item?.title)
            // is_current == 1 marks the chapter being studied: the status tag is shown and the row
            // gets the stroked background.
            if (item?.is_current == 1){
                helper.setVisible(R.id.tv_studyStatus,true)
                helper.setBackgroundRes(R.id.constraint_wordList,R.drawable.shape_stroke_1_ff8812_solid_ffffff_corners_16)
            }else{
                helper.setVisible(R.id.tv_studyStatus,false)
                helper.setBackgroundRes(R.id.constraint_wordList,R.drawable.shape_solid_ffffff_corners_16)
            }
            // The red-dot count appears only when is_show is 1. Smart casts make doData and
            // red_point_btn non-null inside this branch.
            if (item?.doData?.red_point_btn?.is_show == 1){
                helper.setGone(R.id.tv_index,true)
                helper.setText(R.id.tv_index,item.doData.red_point_btn.num.toString())
            }else{
                helper.setGone(R.id.tv_index,false)
            }
            // rate is rounded half up, so 66.5 becomes "67%".
            helper.setText(R.id.tv_pg,"${item?.doData?.rate?.roundToInt()}%")
            // Rows are recycled, so the flash-card texts and the nested adapter are cleared first.
            // Otherwise a chapter without WD_FC or without types would show the previous row's
            // values.
            helper.setText(R.id.tv_cardStudy, "")
            helper.setText(R.id.tv_cardStudyPg, "")
            helper.getView<RecyclerView>(R.id.rv_status).adapter = null
            if (item?.doData != null){
                // The chapter bar uses doData.total and pass, not the per-type counts.
                helper.getView<ProgressBar>(R.id.pgb_chapter).max = item.doData.total
                helper.getView<ProgressBar>(R.id.pgb_chapter).progress = item.doData.pass
                //阅读进度表初始化（上方）
                if (item.doData.type_list.isNotEmpty()){
                    // Every WD_FC entry writes the same two views, so if there are several, the
                    // last one wins.
                    for (i in item.doData.type_list.indices) {
                        if (item.doData.type_list[i]!!.d_type == "WD_FC") {
                            helper.setText(R.id.tv_cardStudy, "闪卡进度")
                            helper.setText(
                                R.id.tv_cardStudyPg,
                                "已学${item.doData.type_list[i]!!.doData.pass_num}/${item.doData.type_list[i]!!.doData.total_num}"
                            )
                        }
                    }
                    // A new five-column grid and adapter are created on each bind. The list
                    // excludes WD_FC, which is shown in text above it.
                    helper.getView<RecyclerView>(R.id.rv_status).layoutManager = GridLayoutManager(context, 5)
                    val mTextAdapter = TextAdapter()
                    helper.getView<RecyclerView>(R.id.rv_status).adapter = mTextAdapter
                    mTextAdapter.setNewData(item.doData.type_list.filter { t -> t!!.d_type != "WD_FC" }.toMutableList())
                }
            }
            // pass comes from the first entry of type_list and is null when the list is empty.
            helper.itemView.onClick {
                // Only a non-null item opens the list screen. "num" is null when there is no
                // red_point_btn, and "c_id" is sent as a string.
                if (item != null) {
                    this@WordChapterStudyFragment.context?.startActivity<WordStudyListActivity>(
                        "pass" to item.doData.type_list.getOrNull(0)?.doData?.pass_num,
                        "num" to item.doData?.red_point_btn?.num,
                        "sc_id" to mScId,
                        "c_id" to item.c_id.toString(),
                        "nps_id" to mNpsId,
                    )
                }
            }
        }
    }

    inner class RadarAdapter : BaseQuickAdapter<Type, BaseViewHolder>(R.layout.item_pg_radar) {
        override fun convert(helper: BaseViewHolder?, item: Type?) {
            // Each cell shows the type's t_tip label and its pass_rate rounded to a whole percent.
            if (helper != null && item != null) {
                helper.setText(R.id.tv_title, item.t_tip)
                helper.setText(R.id.tv_pg, "${item.doData.pass_rate.roundToInt()}%")
            }
        }
    }

    //章节词汇进度
    inner class TextAdapter : BaseQuickAdapter<Type, BaseViewHolder>(R.layout.item_word_text) {
        /**
         * The four skill codes map to a label followed by pass/total with the passed count
         * coloured; for example, WD_DU with 3 of 10 renders "会读 3/10".
         */
        override fun convert(helper: BaseViewHolder?, item: Type?) {
            if (helper != null && item != null) {
                helper.setText(
                    R.id.tv_content, Html.fromHtml(when (item.d_type) {
                        "WD_DU" -> {
                            "会读 <font color='#74B9BE'>${item.doData.pass_num}</font>/${item.doData.total_num}"
                        }

                        "WD_REN" -> {
                            "会认 <font color='#74B9BE'>${item.doData.pass_num}</font>/${item.doData.total_num}"
                        }

                        "WD_TING" -> {
                            "会听 <font color='#74B9BE'>${item.doData.pass_num}</font>/${item.doData.total_num}"
                        }

                        "WD_MO" -> {
                            "会默 <font color='#74B9BE'>${item.doData.pass_num}</font>/${item.doData.total_num}"
                        }
                        else -> {
                            // Any other type code hides the cell's text view and renders an empty
                            // string.
                            helper.getView<TextView>(R.id.tv_content).visibility = View.GONE
                            ""
                        }
                    })
                )
            }
        }
    }
}

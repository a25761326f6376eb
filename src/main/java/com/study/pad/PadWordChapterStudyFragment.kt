/*
 * Shows one chapter set's word-study progress. It fetches progress through PGHttpHelper and fills
 * a radar chart, four type labels with icons and pass counts, a flash-card progress bar, a
 * per-type rate grid and a chapter list. It then posts the four pass counts to a chat endpoint and
 * shows the reply as suggestion text. newInstance must supply the ids, because initData and the
 * EventBus refresh both reload from those stored fields. initFragmentView attaches the chapter
 * list adapter before any data arrives. A click on a chapter row opens PadWordStudyListActivity
 * with the stored ids and the nps id from the latest load.
 */
package com.study.pad

import android.app.Application
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.common.util.SPUtilsOld
import com.common.view.RadarChartView
import com.google.gson.GsonBuilder
import com.ralrodor.bean.BeanAiMsg
import com.ralrodor.bean.Clist
import com.ralrodor.bean.Type
import com.ralrodor.pangu.PGHttpHelper
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.study.R
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick
import unnamed.GsonTypeAdapterFactory

class PadWordChapterStudyFragment : BaseFragment() {

    /**
     * Created in initFragmentView. The load callback reaches it with ?., so the chapter list is
     * skipped rather than crashing if that has not run yet.
     */
    private var mAdapter: WordListAdapter? = null
    private var mUseSection = 0
    private var mWordClass = 0
    private var mCtmId: String = ""
    var mScId = ""
    /**
     * Empty until a load succeeds. After that it holds the nps_id that every chapter row click
     * passes on, so a click before the first load sends the empty value.
     */
    var mNpsId = ""
    private var mCid: String = ""

    /**
     * The first access must come after the view exists, because requireView throws before that.
     * The lazy delegate keeps one LoadHelpView per fragment instance.
     */
    private val loadHelper by lazy { LoadHelpView(requireView().findViewById<ConstraintLayout>(R.id.mConstraintLayout)) }


    companion object{
        /**
         * Ids and flags are written straight into fields, not into arguments. initData,
         * refreshData and the row clicks all read them from there.
         */
        fun newInstance(ctmId:String,scId:String,cId:String,useSection: Int,wordClass:Int):PadWordChapterStudyFragment{
            val f = PadWordChapterStudyFragment()
            f.mCtmId = ctmId
            f.mScId = scId
            f.mCid = cId
            f.mUseSection = useSection
            f.mWordClass = wordClass
            return f
        }
    }

    /**
     * Reads the stored auth cookie and uid, then posts the message to the chat endpoint with
     * 10-second timeouts. The request is tagged with the fragment, so cancelTag in onDestroyView
     * drops it once the view is gone. Only a non-empty reply changes the suggestion text.
     */
    private fun aiMsg(msg:String){
        val auth_cookie = SPUtilsOld("auth_cookie","").get("auth_cookie","") as String
        val userId = SPUtilsOld("uid","").get("uid","") as String

        val okHttpClient = OkGo.getInstance().okHttpClient.newBuilder()

            .connectTimeout(10, TimeUnit.SECONDS) // 连接超时时间设置为 10 秒
            .readTimeout(10, TimeUnit.SECONDS) // 读取超时时间设置为 10 秒
            .writeTimeout(10, TimeUnit.SECONDS) // 写入超时时间设置为 10 秒
            .build()
        // This client is set on this request only, so other OkGo requests in the process keep
        // their own settings.

        OkGo.post<String>("https://study-service.example/engine/web/main/new-app/api/chat-once")
                .tag(this)
                .client(okHttpClient)
                .params("auth_cookie",auth_cookie)
                .params("appId","YOUR_APP_ID")
                .params("message",msg)
                .params("userId",userId)
                .execute(object:StringCallback(){
                    override fun onError(response: Response<String>) {
                        super.onError(response)
                        if(isAdded){
                        }
                    }

                    // The response can arrive after the fragment is detached, so the callback
                    // leaves before touching any view.
                    override fun onSuccess(response: Response<String>) {
                        if(!isAdded || activity == null || view == null){
                            return
                        }

                        // A body that Gson cannot parse is caught here and leaves the suggestion
                        // text unchanged.
                        try {
                            val gson = GsonBuilder()
                                    .registerTypeAdapterFactory(GsonTypeAdapterFactory())
                                    .create()
                            val mAiMsgBean = gson.fromJson(
                                    response.body(),
                                    BeanAiMsg::class.java
                            )
                            // A null or empty message keeps whatever text is already shown.
                            if(mAiMsgBean.message!=null && mAiMsgBean.message.isNotEmpty()){
                                if (view != null) {
                                    // Posting to the view's queue sets the text on the UI thread.
                                    // isAdded is checked again because the fragment can detach
                                    // between the post and the run.
                                    view?.post(java.lang.Runnable {
                                        if(!isAdded){
                                            return@Runnable
                                        }

                                        if(requireView().findViewById<TextView>(R.id.tv_suggestContent)!=null){
                                            // Html.fromHtml collapses plain newlines, so each "\n"
                                            // becomes "<br />" first to keep the reply's line
                                            // breaks.
                                            requireView().findViewById<TextView>(R.id.tv_suggestContent).setText(
                                                    Html.fromHtml(
                                                            mAiMsgBean.message.replace("\n","<br />"),
                                                            Html.FROM_HTML_MODE_LEGACY
                                                    )
                                            )
                                        }
                                    })

                                }
                            }
                        }catch (e:Exception){
                        }
                    }
                })
    }

    /**
     * Loads progress for the "WD" kind with the given ids and flags. The first lambda handles
     * success and the second handles failure. Each success rebuilds every summary view, then
     * triggers aiMsg and replaces the chapter list.
     */
    private fun getWordStudy(ctmId: String, scId: String,use_section: Int,word_class: Int){
        PGHttpHelper.getWordStudy("WD",ctmId, scId, use_section, word_class, {
            // The view may already be destroyed when the result arrives, for example on an
            // EventBus refresh. In that case nothing is updated.
            if (view == null) return@getWordStudy
            loadHelper.dismiss()
            requireView().findViewById<TextView>(R.id.tv_wordSize).setText("${it.ewords_data.total_progress.total_words}词")
            requireView().findViewById<TextView>(R.id.tv_studyPeople).setText(Html.fromHtml("有<font color='#45B685'>${it.ewords_data.study_num_data.num}</font>人正在学习中"))
            val progressList = it.ewords_data.total_progress.type_list
            // Keyed by d_type, and a duplicate type keeps its last entry. Example: entries WD_DU
            // pass 3 and WD_TING pass 5 give {WD_DU=3f, WD_TING=5f}, and WD_REN is then absent.
            val passNumByType = progressList.associate { it.d_type to it.doData.pass_num.toFloat() }
            val iconByType = progressList.associate { it.d_type to it.icon_black }

            // The values go to setData in the order WD_DU, WD_TING, WD_REN, WD_MO. A type missing
            // from the response counts as 0f.
            val scores = floatArrayOf(
                passNumByType["WD_DU"] ?: 0f,
                passNumByType["WD_TING"] ?: 0f,
                passNumByType["WD_REN"] ?: 0f,
                passNumByType["WD_MO"] ?: 0f
            )
            // The chart's maximum is total_progress.total, while the count labels below divide by
            // total_words.
            requireView().findViewById<RadarChartView>(R.id.radarView).setMaxScore(it.ewords_data.total_progress.total.toFloat())
            requireView().findViewById<RadarChartView>(R.id.radarView).setData(scores)
            requireView().findViewById<TextView>(R.id.tv_read).setText("会读")
            Glide.with(requireContext()).load(iconByType["WD_DU"]).into(requireView().findViewById<ImageView>(R.id.iv_read))
            requireView().findViewById<TextView>(R.id.tv_know).setText("会认")
            Glide.with(requireContext()).load(iconByType["WD_REN"]).into(requireView().findViewById<ImageView>(R.id.iv_know))
            requireView().findViewById<TextView>(R.id.tv_listen).setText("会听")
            Glide.with(requireContext()).load(iconByType["WD_TING"]).into(requireView().findViewById<ImageView>(R.id.iv_listen))
            requireView().findViewById<TextView>(R.id.tv_write).setText("会默")
            Glide.with(requireContext()).load(iconByType["WD_MO"]).into(requireView().findViewById<ImageView>(R.id.iv_write))
            // Example: pass 12.0f and total_words 40 give "12/40". A type missing from the map
            // prints as "null/40", because ?.toInt() yields null inside the template.
            requireView().findViewById<TextView>(R.id.tv_readPg).setText("${passNumByType["WD_DU"]?.toInt()}/${it.ewords_data.total_progress.total_words}")
            requireView().findViewById<TextView>(R.id.tv_knowPg).setText("${passNumByType["WD_REN"]?.toInt()}/${it.ewords_data.total_progress.total_words}")
            requireView().findViewById<TextView>(R.id.tv_listenPg).setText("${passNumByType["WD_TING"]?.toInt()}/${it.ewords_data.total_progress.total_words}")
            requireView().findViewById<TextView>(R.id.tv_writePg).setText("${passNumByType["WD_MO"]?.toInt()}/${it.ewords_data.total_progress.total_words}")

            // A new adapter and layout manager are attached on every load, so a refresh replaces
            // the grid instead of appending to it.
            val adapter = RadarAdapter()
            requireView().findViewById<RecyclerView>(R.id.rv_radar).layoutManager = GridLayoutManager(context,4)
            requireView().findViewById<RecyclerView>(R.id.rv_radar).adapter = adapter
            // find takes the first WD_FC entry. With none, the progress bar and its text keep
            // their previous values.
            progressList.find { it.d_type == "WD_FC" }?.let {
                requireView().findViewById<ProgressBar>(R.id.pgb_studyWord).max = it.doData.total_num
                requireView().findViewById<ProgressBar>(R.id.pgb_studyWord).progress = it.doData.pass_num
                val pass = it.doData.pass_num
                requireView().findViewById<TextView>(R.id.tv_pgStudyCard).text = "已学${it.doData.pass_num}/${it.doData.total_num}"
            }
            // The grid shows every type except WD_FC, which is shown in the progress bar above.
            adapter.setNewData(progressList.filter { it.d_type != "WD_FC" }.toMutableList())
            //AI诊断部分
            var aiMsgStr = "${passNumByType["WD_DU"]?.toInt()}/${it.ewords_data.total_progress.total},${passNumByType["WD_REN"]?.toInt()}/${it.ewords_data.total_progress.total},${passNumByType["WD_TING"]?.toInt()}/${it.ewords_data.total_progress.total},${passNumByType["WD_MO"]?.toInt()}/${it.ewords_data.total_progress.total},"
            // Sends four "pass/total," pairs in the order DU, REN, TING, MO, trailing comma
            // included. This order differs from the radar order. Example: "3/50,0/50,7/50,1/50,".
            aiMsg(aiMsgStr)
            //学习中的章节
            mAdapter?.setNewData(it.ewords_data.clist)

            //设置nps_id
            mNpsId = it.nps_data.nps_infor.nps_id.toString()
        }, {
            // The failure message can be null, and a toast appears only while a context is
            // attached.
            it?.let {
                context?.let { ctx -> Toast.makeText(ctx,it,Toast.LENGTH_SHORT).show() }
            }
        })
    }

    override fun setDefaultFragmentTitle(title: String?) {

    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_pad_word_chapter_study
    }

    /**
     * When offline, the error view's retry shows loading and reloads without checking the network
     * again. When online, it loads at once.
     */
    override fun initData() {
        if(!NetWorkUtils.isNetWorkOn(context)){
            loadHelper.showNetError {
                loadHelper.showLoading()
                getWordStudy(mCtmId, mScId,mUseSection,mWordClass)
            }
        }else{
            loadHelper.showLoading()
            getWordStudy(mCtmId, mScId,mUseSection,mWordClass)
        }
    }

    override fun lazyInit() {
        
    }

    override fun lazyLoadData() {

    }

    /**
     * The isRegistered check avoids registering twice, which EventBus rejects. The registration
     * lasts until onDestroy, so it outlives a destroyed view.
     */
    override fun initFragmentView(view: View) {

        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        // The fill uses the line colour with an alpha byte added, so the grid stays visible under
        // the filled area.
        requireView().findViewById<RadarChartView>(R.id.radarView).setFillColor(Color.parseColor("#8074B9BE"))
        requireView().findViewById<RadarChartView>(R.id.radarView).setPointColor(Color.parseColor("#74B9BE"))
        requireView().findViewById<RadarChartView>(R.id.radarView).setLineColor(Color.parseColor("#74B9BE"))
        requireView().findViewById<RadarChartView>(R.id.radarView).setGridLineColor(Color.parseColor("#CEF2F0"))
        requireView().findViewById<RadarChartView>(R.id.radarView).setOuterBorderColor(Color.parseColor("#CEF2F0"))
        requireView().findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(requireContext())
        mAdapter = WordListAdapter()

        requireView().findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter
    }

    /**
     * Runs on the main thread and reloads only for "refreshExam", without showing the loading
     * view. Other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        if (message.message == "refreshExam") {
            getWordStudy(mCtmId, mScId,mUseSection,mWordClass)
        }
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    override fun onDestroy() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
    /**
     * Cancels the tagged chat request so its callback cannot outlive the view, and stops Glide
     * requests bound to this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        OkGo.getInstance().cancelTag(this)
        Glide.with(this).onDestroy()
    }

    /**
     * Each cell shows the type's t_tip and its pass_rate rounded to a whole percent, for example
     * 66.6 becomes "67%".
     */
    inner class RadarAdapter : BaseQuickAdapter<Type, BaseViewHolder>(R.layout.item_pg_radar){
        override fun convert(helper: BaseViewHolder?, item: Type?) {
            item?.let {
                helper?.setText(R.id.tv_title,it.t_tip)
                helper?.setText(R.id.tv_pg,"${it.doData.pass_rate.roundToInt()}%")
            }
        }
    }

    /**
     * Rows are recycled, so each bind first resets the card texts and the inner grid's adapter,
     * and only then fills in this item's values. Otherwise a row with no WD_FC entry or an empty
     * type_list would show another chapter's data.
     */
    inner class WordListAdapter : BaseQuickAdapter<Clist, BaseViewHolder>(R.layout.item_chapter_word_list){
        override fun convert(helper: BaseViewHolder?, item: Clist?) {
            helper?.let { helper ->
                helper.setText(R.id.tv_title,item?.title)
                // Only is_current == 1 shows the status label and the stroked background. Any
                // other value, or a null item, gets the plain background.
                if(item?.is_current==1){
                    helper.setVisible(R.id.tv_studyStatus,true)
                    helper.setBackgroundRes(R.id.constraint_wordList,R.drawable.shape_stroke_1_ff8812_solid_ffffff_corners_16)
                }else{
                    helper.setVisible(R.id.tv_studyStatus,false)
                    helper.setBackgroundRes(R.id.constraint_wordList,R.drawable.shape_solid_ffffff_corners_16)
                }
                // The badge shows red_point_btn.num only when red_point_btn exists and is_show is
                // 1. Otherwise it is hidden.
                if(item?.doData?.red_point_btn!=null && item?.doData?.red_point_btn?.is_show == 1){
                    helper.setGone(R.id.tv_index,true)
                    helper.setText(R.id.tv_index,item?.doData?.red_point_btn?.num.toString())
                }else{
                    helper.setGone(R.id.tv_index,false)
                }
                // A null rate prints as "null%".
                helper.setText(R.id.tv_pg,"${item?.doData?.rate?.roundToInt()}%")
                helper.setText(R.id.tv_cardStudy,"")
                helper.setText(R.id.tv_cardStudyPg,"")
                helper.getView<RecyclerView>(R.id.rv_status).adapter = null
                item?.doData?.let { doData ->
                    helper.getView<ProgressBar>(R.id.pgb_chapter).max = doData.total
                    helper.getView<ProgressBar>(R.id.pgb_chapter).progress = doData.pass
                    if(doData.type_list.isNotEmpty()){
                        // If several WD_FC entries exist, the last one sets the card text. A row
                        // without any shows empty card text.
                        for(index in 0 until doData.type_list.size){
                            if(doData.type_list[index]!!.d_type == "WD_FC"){
                                helper.setText(R.id.tv_cardStudy,"闪卡进度")
                                helper.setText(R.id.tv_cardStudyPg,"已学${doData.type_list[index]!!.doData.pass_num}/${doData.type_list[index]!!.doData.total_num}")
                            }
                        }
                        // The inner grid gets the whole type_list, WD_FC included, and TextAdapter
                        // hides the cells for types it has no label for.
                        helper.getView<RecyclerView>(R.id.rv_status).layoutManager = GridLayoutManager(this@PadWordChapterStudyFragment.context,5)
                        val adapter = TextAdapter()
                        helper.getView<RecyclerView>(R.id.rv_status).adapter = adapter
                        adapter.setNewData(doData.type_list)
                    }
                }
                // The listener is set again on each bind, so it captures the item currently bound
                // to this row.
                helper.itemView.onClick {
                    item?.let {
                        // pass comes from the first entry of doData.type_list and is null when the
                        // list is empty. num can be null when there is no red_point_btn.
                        val params = arrayOf<Pair<String, Any?>>("pass" to it.doData.type_list.getOrNull(0)?.doData?.pass_num,"num" to it.doData?.red_point_btn?.num,"sc_id" to mScId,"c_id" to it.c_id.toString(),"nps_id" to mNpsId)
                        this@PadWordChapterStudyFragment.context?.let { c ->
                            AnkoInternals.internalStartActivity(c, PadWordStudyListActivity::class.java, params)
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders one "label pass/total" cell per type, with the pass count coloured, for the four
     * known d_type values.
     */
    inner class TextAdapter:BaseQuickAdapter<Type, BaseViewHolder>(R.layout.item_word_text){
        override fun convert(helper: BaseViewHolder?, item: Type?) {
            if(helper == null || item == null){
                return
            }
            helper.setText(
                R.id.tv_content,
                Html.fromHtml(
                    when (item.d_type) {
                        "WD_REN" -> "会认 <font color='#74B9BE'>${item.doData.pass_num}</font>/${item.doData.total_num}"
                        "WD_TING" -> "会听 <font color='#74B9BE'>${item.doData.pass_num}</font>/${item.doData.total_num}"
                        "WD_MO" -> "会默 <font color='#74B9BE'>${item.doData.pass_num}</font>/${item.doData.total_num}"
                        "WD_DU" -> "会读 <font color='#74B9BE'>${item.doData.pass_num}</font>/${item.doData.total_num}"
                        else -> {
                            // An unknown type hides the cell and passes an empty string, so
                            // setText still gets a value.
                            helper.getView<TextView>(R.id.tv_content).visibility = View.GONE
                            ""
                        }
                    }
                )
            )
        }
    }
}

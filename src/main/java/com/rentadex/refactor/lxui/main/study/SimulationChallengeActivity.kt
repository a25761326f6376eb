/*
 * Shows one chapter's question types in a list, with a header carrying the chapter title and a
 * footer of tabs that filter that chapter's practice reports. Extras read in checkIntent pick the
 * loader: a blank d_type calls getTiPacket, otherwise getStudyModuleData runs. Each success
 * callback builds a fresh header and hands it to one of the two setFooterView overloads. Those
 * overloads stamp report statuses, fill the question-type adapter and build the tabs. Each tab's
 * report subset is stored as JSON in report_data and decoded again when the tab is selected.
 * refreshChapter and the EventBus handler rerun the same load, sharing mCid, mCList and adapter.
 */
package com.rentadex.refactor.lxui.main.study

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.event.ExamRefreshTarget
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.SPUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rentadex.R
import com.ralrodor.bean.BeanClist
import com.ralrodor.bean.BeanQtypeList
import com.ralrodor.bean.BeanReportList
import com.ralrodor.pangu.PGHttpHelper
import java.lang.reflect.Type
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_simulation_challenge.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.startActivity
import kotlinx.coroutines.CoroutineScope

/**
 * 模块下
 * 模拟挑战页
 **/
class SimulationChallengeActivity : BaseActivity() ,CutChapterActivity.ICutChapterRefresh{
    /**
     * Stays null until initActivityView runs; the load callbacks reach it through adapter?, so a
     * callback that arrives earlier changes nothing in the list.
     */
    private var adapter: QuestionTypeAdapter? = null
    /**
     * Selects the loader in getChallengeData: empty or blank uses the question-packet call,
     * anything else uses the study-module call.
     */
    private var mDType: String = ""
    private var mCtmId = ""
    private var mScId: String = ""
    /**
     * Current chapter id; setFooterView overwrites it with the shown chapter's c_id,
     * refreshChapter sets it, and initData reloads with it.
     */
    var mCid = ""
    /**
     * Lazy, so the helper wraps rv_simulationChallenge only on first use, once the layout's views
     * exist.
     */
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(rv_simulationChallenge) }
    /**
     * Chapters from the last non-empty study-module load; setFooterView scans it for the
     * is_current chapter.
     */
    var mCList: List<BeanClist> = ArrayList()
    private val mEnvironmentStatus by SPUtils("environmentStatus", 0)

    /**
     * Missing keys fall back to empty strings, and a null extras bundle leaves every field at its
     * empty initial value, which leads to the question-packet path.
     */
    override fun checkIntent(intent: Intent) {
        val extras: Bundle? = intent.extras
        if (extras != null) {
            mDType = extras.getString("d_type", "")
            mCtmId = extras.getString("ctm_id", "")
            mScId = extras.getString("sc_id", "")
            mCid = extras.getString("c_id", "")
        }
    }

    override fun initActivityView() {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Hands this activity to CutChapterActivity as its ICutChapterRefresh, the interface
        // through which refreshChapter is declared.
        CutChapterActivity.setCutChapterRefresh(this)

        // The loading state stays until a load callback dismisses it or switches to the empty
        // view.
        loadHelper.showLoading()
        setStatusBarColor("#6E9AD6", true)
        adapter = QuestionTypeAdapter(this)
        rv_simulationChallenge.layoutManager = LinearLayoutManager(this)
        rv_simulationChallenge.itemAnimator = DefaultItemAnimator()
        adapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        // With isFirstOnly(false) the alpha-in animation replays every time a row is bound, not
        // only on its first appearance.
        adapter?.isFirstOnly(false)
        rv_simulationChallenge.adapter = adapter


    }

    override fun layoutId(): Int {
        return R.layout.activity_simulation_challenge
    }

    override fun initListener() {

    }

    /**
     * refreshData also calls this, so the reload uses whatever mCid holds at that moment.
     */
    override fun initData() {
        getChallengeData(mCid)
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }


    /**
     * 获取模拟挑战数据
     **/
    private fun getChallengeData(cId: String) {
        if (mDType.isBlank()) {
            getTiPacket(mScId, cId)
        } else {
            getStudyModuleData(mDType, mCtmId, mScId, cId)
        }
    }

    /**
     * 获取学习模块数据
     **/
    private fun getStudyModuleData(d_type: String, ctm_id: String, sc_id: String, c_id: String) {
        // On success the result gives the title and clist; an empty clist shows the empty view and
        // builds no header or footer. The 0 argument is passed through unchanged.
        PGHttpHelper.getStudyModuleData(
            d_type,
            ctm_id,
            sc_id,
            c_id,
            0,
            {
                titleBar_simulationChallenge.setTitleText(it.title)
                if (it.clist.isEmpty()) {
                    loadHelper.showEmpty()
                } else {
                    loadHelper.dismiss()
                    mCList = it.clist
                    // A new header is inflated on every successful load. setFooterView receives it
                    // so it can write the current chapter's title into tv_cutChapter.
                    val headview = layoutInflater.inflate(R.layout.layout_cut_chapter, null)
                    val tv_cut_chapter = headview.findViewById<TextView>(R.id.tv_cut_chapter)
                    adapter?.setHeaderView(headview)
                    adapter?.let { questionAdapter -> setFooterView(headview, questionAdapter) }
                    tv_cut_chapter.onClick {
                        // Stores the chapter list as JSON in preferences under FastReviewCList
                        // just before the chapter picker starts with request code 1.
                        SPUtils("FastReviewCList", "").save("FastReviewCList", Gson().toJson(mCList))
                        startActivityForResult<CutChapterActivity>(1, "sc_id" to mScId, "c_id" to mCid)
                    }
                }
            },
            {
                // On failure the loader is dismissed and the message is toasted; the list keeps
                // whatever it showed before.
                loadHelper.dismiss()
                showToast(it)
            })
    }

    /**
     * 获取tab视图
     **/
    private fun getTabView(tabStr: String): View {
        // Every tab starts in the unselected colours; setSelected and setUnSelected swap the same
        // text colour and background pairs.
        var view = LayoutInflater.from(this).inflate(R.layout.tab_simulation_challenge, null)
        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        tv_title.text = tabStr
        tv_title.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        tv_title.setBackgroundResource(R.drawable.shape_solid_ffeeeeee_corners_20)
        return view
    }

    /**
     * 获取题包数据
     **/
    private fun getTiPacket(sc_id: String, c_id: String) {
        // The success value is passed whole as a BeanClist to the three-argument setFooterView.
        // There is no empty check on this path. The chapter-switch link is made INVISIBLE, so it
        // keeps its space.
        PGHttpHelper.getTiPacket(sc_id, c_id, {
            titleBar_simulationChallenge.setTitleText(it.title)
            loadHelper.dismiss()
            val headview = layoutInflater.inflate(R.layout.layout_cut_chapter, null)
            val tv_cut_chapter = headview.findViewById<TextView>(R.id.tv_cut_chapter)
            val tv_cutChapter = headview.findViewById<TextView>(R.id.tv_cutChapter)
            tv_cutChapter.text = it.title
            tv_cut_chapter.visibility = View.INVISIBLE
            adapter?.setHeaderView(headview)
            // The lambda parameter is named questionAdapter, so it here still refers to the outer
            // success result, not the adapter.
            adapter?.let { questionAdapter -> setFooterView(headview, questionAdapter, it) }
        }, {
            loadHelper.dismiss()
            showToast(it)
        })
    }

    /**
     * 设置footer View
     **/
    private fun setFooterView(headView: View, adapter: QuestionTypeAdapter) {
        // The footer is attached before the chapter loop. If no chapter has is_current equal to 1,
        // it stays with no tabs and an empty report list. If several chapters match, each one
        // appends its own tabs and listener to the same TabLayout.
        var footerView = layoutInflater.inflate(R.layout.layout_foot_simulation_challenge, null)
        var footerAdapter = FooterAdapter()
        var rv_footer = footerView.findViewById<RecyclerView>(R.id.rv_footer)
        //设置布局管理器
        rv_footer.layoutManager = LinearLayoutManager(this)
        //设置Item增加、移除动画
        rv_footer.itemAnimator = DefaultItemAnimator()
        footerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        footerAdapter.isFirstOnly(false)
        rv_footer.adapter = footerAdapter
        footerAdapter.setEmptyView(layoutInflater.inflate(R.layout.layout_empty_math_report, null))

        adapter.setFooterView(footerView)
        //切换tablayout的监听器
        val tabLayout = footerView.findViewById<TabLayout>(R.id.tabs)
        for (clist in mCList) {
            //拿到当前状态的c_id
            if (clist.is_current == 1) {

                //record状态匹配didpter数据的status
                val qtypelist: List<BeanQtypeList> = clist.qtype_list
                for (i in qtypelist.indices) {
                    val key = qtypelist[i].key
                    val status = qtypelist[i].short_title
                    // Each report whose q_type equals a type's key gets that type's short_title as
                    // status. For example, types {key 1 → A, key 2 → B} give reports with q_type 1
                    // status A. Reports with no matching key keep their old status.
                    for (j in 0 until (clist.report_list?.size ?: 0)) {
                        if (clist.report_list[j].q_type == key) {
                            clist.report_list[j].status = status
                        }
                    }
                }
                headView.findViewById<TextView>(R.id.tv_cutChapter).text = clist.title
                // The adapter receives the same BeanQtypeList objects that are later placed after
                // the 全部 entry. The simulate_time values set in the tab loop are therefore what
                // these rows show when they bind.
                adapter.setNewData(qtypelist)
                mCid = clist.c_id
                adapter.setHaveContent(clist.have_content)

                // A null report list returns from the whole method after the title and types are
                // set, so the footer keeps no tabs.
                if (clist.report_list == null) return
                var mReportList = ArrayList<BeanReportList>()
                var newQTypeList: List<BeanQtypeList> = ArrayList()
                // Builds [全部] + the question types, so index i here matches tab position i, which
                // onTabSelected relies on.
                newQTypeList =
                    newQTypeList.toMutableList().plus(
                        BeanQtypeList(
                            "0",
                            "全部", "全部", "", "", null, 0, "", ""
                        )
                    )
                newQTypeList = newQTypeList.toMutableList().plus(qtypelist)
                for (i in newQTypeList.indices) {
                    // One list is reused for every tab, which is safe only because its contents
                    // are serialized to JSON before the next clear. Example: reports q_type 1,2,1
                    // give 全部 with all 3 reversed, type 1 with 2 and type 2 with 1.
                    mReportList.clear()
                    val tab = tabLayout.newTab()
                    tab.customView = getTabView(newQTypeList[i].short_title ?: "")
                    tabLayout.addTab(tab)
                    val typeKey = newQTypeList[i].key
                    for (j in clist.report_list.indices) {
                        if (clist.report_list[j].q_type == typeKey) {
                            mReportList.add(clist.report_list[j])
                        }
                    }
                    // Any entry titled 全部 takes this branch and gets the full report list in
                    // reverse order. Its count is set to the number of question types.
                    if (newQTypeList[i].title == "全部") {
                        newQTypeList[i].report_data =
                            Gson().toJson(clist.report_list.reversed())
                        newQTypeList[i].simulate_time = clist.qtype_list.size
                    } else {
                        newQTypeList[i].report_data = Gson().toJson(mReportList)
                        newQTypeList[i].simulate_time = mReportList.size
                    }
                }
                // The first tab added to an empty TabLayout becomes selected before the listener
                // exists, so its selected look is applied by hand here.
                tabLayout.getTabAt(0)?.let { setSelected(it) }
                val type: Type =
                    object : TypeToken<MutableList<BeanReportList>>() {

                    }.type
                // The footer opens on the 全部 list, decoded from the JSON stored above.
                var list: MutableList<BeanReportList> =
                    Gson().fromJson(newQTypeList[0].report_data, type)
                footerAdapter.setNewData(list)
                // The row count drives the countdown numbering in FooterAdapter.convert, so it
                // must match the list just set.
                footerAdapter.setTime(list.size)
                tabLayout.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let { setSelected(it) }
                        var list: MutableList<BeanReportList> =
                            Gson().fromJson(newQTypeList[tab!!.position].report_data, type)
                        footerAdapter.setNewData(list)
                        footerAdapter.setTime(list.size)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        // Restores the look that getTabView gave the tab at creation.
                        tab?.let { setUnSelected(it) }
                    }
                })
            }
        }


    }

    /**
     * setSelected
     **/
    private fun setSelected(tab: TabLayout.Tab) {
        val tv_title = tab.customView?.findViewById<TextView>(R.id.tv_title)
        tv_title?.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF))
        tv_title?.setBackgroundResource(R.drawable.shape_solid_6e9ad6_corners_20)
    }

    /**
     * setUnSelected
     **/
    private fun setUnSelected(tab: TabLayout.Tab) {
        val tv_title = tab.customView?.findViewById<TextView>(R.id.tv_title)
        tv_title?.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        tv_title?.setBackgroundResource(R.drawable.shape_solid_ffeeeeee_corners_20)
    }


    /**
     * Pairs with the registration in initActivityView so the finished activity no longer receives
     * refresh events.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)

        }

    }

    /**
     * Shows loading, records the picked chapter and reloads through the same path that mDType
     * chose at launch.
     */
    override fun refreshChapter(c_Id: String) {
        loadHelper.showLoading()
        mCid = c_Id
        getChallengeData(c_Id)
    }

    /**
     * 刷新数据
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        // Only events that ExamRefreshTarget matches to "study_module" trigger a reload; all other
        // events are ignored.
        if (ExamRefreshTarget.shouldRefresh(message, "study_module")) {
            initData()

        }
    }

    /**
     * 设置footer View
     **/
    private fun setFooterView(headView: View, adapter: QuestionTypeAdapter, cList: BeanClist) {
        // Same footer build as the other overload, but for the one chapter it is given: there is
        // no is_current scan and no null guard on report_list.
        var footerView = layoutInflater.inflate(R.layout.layout_foot_simulation_challenge, null)
        var footerAdapter = FooterAdapter()
        var rv_footer = footerView.findViewById<RecyclerView>(R.id.rv_footer)
        //设置布局管理器
        rv_footer.layoutManager = LinearLayoutManager(this)
        //设置Item增加、移除动画
        rv_footer.itemAnimator = DefaultItemAnimator()
        footerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        footerAdapter.isFirstOnly(false)
        rv_footer.adapter = footerAdapter
        footerAdapter.setEmptyView(layoutInflater.inflate(R.layout.layout_empty_math_report, null))

        adapter.setFooterView(footerView)
        //切换tablayout的监听器
        val tabLayout = footerView.findViewById<TabLayout>(R.id.tabs)
        //record状态匹配didpter数据的status
        val qtypelist: List<BeanQtypeList> = cList.qtype_list
        for (i in qtypelist.indices) {
            val key = qtypelist[i].key
            val status = qtypelist[i].short_title
            // Indexes report_list directly, unlike the null-tolerant size check in the other
            // overload.
            for (j in cList.report_list.indices) {
                if (cList.report_list[j].q_type == key) {
                    cList.report_list[j].status = status
                }
            }
        }
        headView.findViewById<TextView>(R.id.tv_cutChapter).text = cList.title
        adapter.setNewData(qtypelist)
        mCid = cList.c_id
        adapter.setHaveContent(cList.have_content)

        var mReportList = ArrayList<BeanReportList>()
        var newQTypeList: List<BeanQtypeList> = ArrayList()
        newQTypeList =
            newQTypeList.toMutableList().plus(
                BeanQtypeList(
                    "0",
                    "全部", "全部", "", "", null, 0, "", ""
                )
            )
        newQTypeList = newQTypeList.toMutableList().plus(qtypelist)
        for (i in newQTypeList.indices) {
            mReportList.clear()
            val tab = tabLayout.newTab()
            tab.customView = getTabView(newQTypeList[i].short_title ?: "")
            tabLayout.addTab(tab)
            val typeKey = newQTypeList[i].key
            for (j in cList.report_list.indices) {
                if (cList.report_list[j].q_type == typeKey) {
                    mReportList.add(cList.report_list[j])
                }
            }
            if (newQTypeList[i].title == "全部") {
                newQTypeList[i].report_data =
                    Gson().toJson(cList.report_list.reversed())
                newQTypeList[i].simulate_time = cList.qtype_list.size
            } else {
                newQTypeList[i].report_data = Gson().toJson(mReportList)
                newQTypeList[i].simulate_time = mReportList.size
            }
        }
        tabLayout.getTabAt(0)?.let { setSelected(it) }
        val type: Type =
            object : TypeToken<MutableList<BeanReportList?>?>() {}.type
        var list: MutableList<BeanReportList> =
            Gson().fromJson(newQTypeList[0].report_data, type)
        footerAdapter.setNewData(list)
        footerAdapter.setTime(list.size)
        tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { setSelected(it) }
                var list: MutableList<BeanReportList> =
                    Gson().fromJson(newQTypeList[tab!!.position].report_data, type)
                footerAdapter.setNewData(list)
                footerAdapter.setTime(list.size)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { setUnSelected(it) }
            }

        })

    }

    /**
     * A report row's icon opens that report's page (do_url) in the exam container.
     */
    private fun reportClick(item: BeanReportList?): suspend CoroutineScope.(View?) -> Unit = {
        startActivity<ExamActivity>("url" to item?.do_url)
    }

    /**
     * A question type's practice button opens its practice page (do_url) in the exam container.
     */
    private fun practiceClick(item: BeanQtypeList?): suspend CoroutineScope.(View?) -> Unit = {
        startActivity<ExamActivity>("url" to item?.do_url)
    }

    inner class FooterAdapter :
        BaseQuickAdapter<BeanReportList, BaseViewHolder>(R.layout.item_challenge_subject) {
        /**
         * Total row count used to number rows downward; it is 0 until setTime is called.
         */
        private var mTime = 0
        /**
         * Sets the count that convert uses to number the rows, so call it together with
         * setNewData.
         */
        fun setTime(time: Int) {
            mTime = time
        }

        /**
         * An empty status hides the badge. A null status is not equal to "", so the badge is shown
         * with empty text and zero padding.
         */
        override fun convert(helper: BaseViewHolder, item: BeanReportList?) {
            //套题状态
            if (item?.status == "") {
                helper.getView<TextView>(R.id.tv_courseType).visibility = View.GONE
            } else {
                helper.getView<TextView>(R.id.tv_courseType).visibility =
                    View.VISIBLE
                helper.setText(R.id.tv_courseType, item?.status)
                // Zero padding keeps an empty badge from showing as a small coloured box.
                if (helper.getView<TextView>(R.id.tv_courseType).text == "") {
                    helper.getView<TextView>(R.id.tv_courseType)
                        .setPadding(
                            SizeUtils.dp2px(0f),
                            SizeUtils.dp2px(0f),
                            SizeUtils.dp2px(0f),
                            SizeUtils.dp2px(0f)
                        );
                } else helper.getView<TextView>(R.id.tv_courseType)
                    .setPadding(
                        SizeUtils.dp2px(4f),
                        SizeUtils.dp2px(4f),
                        SizeUtils.dp2px(4f),
                        SizeUtils.dp2px(4f)
                    );
            }

            //第几次模拟
            if (mTime < 1) {
                // With mTime below 1 the number printed is mTime itself, for example 0.
                helper.setText(
                    R.id.tv_reportName,
                    Html.fromHtml("第 <font color='#ff8812'>${mTime}</font> 次真题演练（${item?.q_r_num}/${item?.q_num}）")
                )
            } else {
                // Counts down from mTime: with 3 rows, positions 0, 1 and 2 read 3, 2 and 1. This
                // adapter has no header, so position 0 is the first report.
                helper.setText(
                    R.id.tv_reportName,
                    Html.fromHtml("第 <font color='#ff8812'>${mTime - helper.layoutPosition}</font> 次真题演练（${item?.q_r_num}/${item?.q_num}）")
                )
            }
            // setGone(id, false) hides the connector view: the first row loses view_top and the
            // last loses view_bottom. A single row matches only the 0 branch.
            when (helper.layoutPosition) {
                0 -> {
                    helper.setGone(R.id.view_top, false)
                }
                itemCount - 1 -> {
                    helper.setGone(R.id.view_bottom, false)
                }
                else -> {
                    helper.setGone(R.id.view_top, true)
                    helper.setGone(R.id.view_bottom, true)
                }
            }
            // The icon opens the report's do_url through reportClick.
            helper.getView<ImageView>(R.id.iv_report)
                .onClick(handler = reportClick(item))
        }

    }

    /**
     * Binds one question type per row; whether its practice button is active depends on the
     * chapter-wide haveContent flag.
     */
    inner class QuestionTypeAdapter(context: Context) :
        BaseQuickAdapter<BeanQtypeList, BaseViewHolder>(R.layout.item_question_type) {
        val context: Context
        /**
         * Set per chapter from have_content; 0 greys out every practice button.
         */
        private var haveContent = 0
        fun setHaveContent(mHaveContent: Int) {
            haveContent = mHaveContent
        }

        init {

            this.context = context
        }

        override fun convert(helper: BaseViewHolder, item: BeanQtypeList?) {
            helper.setText(R.id.tv_simulationTime, "${item?.simulate_time}")
            helper.setText(R.id.tv_questionName, item?.title)
            helper.setText(R.id.tv_questionDesc, item?.sub_title)
            if (haveContent == 0) {
                helper.setText(R.id.btn_practice, "暂无内容")
                helper.setBackgroundRes(
                    R.id.btn_practice,
                    R.drawable.shape_solid_ffffff_corners_10
                )
                helper.setTextColor(
                    R.id.btn_practice,
                    Color.parseColor("#CCCCCC")
                )
                // Rows are recycled, so the listener set in the other branch must be cleared or a
                // disabled button would still open a page.
                helper.getView<View>(R.id.btn_practice).setOnClickListener(null)
            } else {
                // A null short_title shows here as "null演练", because the nullable string is
                // concatenated as is.
                helper.setText(R.id.btn_practice, item?.short_title + "演练")
                helper.setBackgroundRes(
                    R.id.btn_practice,
                    R.drawable.shape_solid_ecf4ff_corners_10
                )
                helper.setTextColor(
                    R.id.btn_practice,
                    Color.parseColor("#6E9AD6")
                )
                helper.getView<View>(R.id.btn_practice)
                    .onClick(handler = practiceClick(item))
            }
            // Loads the type's icon with the activity context held by this adapter.
            Glide.with(context).load(item?.icon).into(helper.getView<ImageView>(R.id.iv_questionType))
        }


    }


}

/*
 * Shows one chapter's question types as a three-column grid, with the chapter title in a header
 * and that chapter's practice reports, filterable by type tabs, in a footer. It loads from one of
 * two endpoints, chosen by d_type from the intent. Both loaders build the header, then hand it to
 * a setFooterView overload. That overload fills the grid, writes per-type report counts and
 * serialized report lists onto the type objects, and builds one tab per type plus an "全部" tab.
 * Selecting a tab parses that type's stored JSON back into the footer list. Reloads come from
 * CutChapterActivity through refreshChapter and from the "refreshExam" EventBus message; both
 * reuse the current mCid.
 */
package com.rentadex.refactor.lxui.pad.study

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.SPUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rentadex.R
import com.rentadex.refactor.lxui.main.study.CutChapterActivity
import com.ralrodor.bean.BeanClist
import com.ralrodor.bean.BeanQtypeList
import com.ralrodor.bean.BeanReportList
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_pad_simulation_challenge.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import com.rentadex.refactor.lxui.main.study.PadExamActivity

class PadSimulationChallengeActivity : BaseActivity(), CutChapterActivity.ICutChapterRefresh {
    private var adapter: QuestionTypeAdapter? = null
    /**
     * mDType, mCtmId, mScId and mCid come only from intent extras; mCid is later overwritten by
     * each successful load and by refreshChapter.
     */
    private var mDType = ""
    private var mCtmId = ""
    private var mScId = ""
    var mCid = ""
    /**
     * Chapter list from the last study-module response; it is serialized for CutChapterActivity
     * and scanned for the is_current chapter.
     */
    var mCList: List<BeanClist> = ArrayList()
    /**
     * Lazy, so the loading/empty overlay binds to the grid only on first use, which happens in
     * initActivityView after the layout exists.
     */
    private val loadHelper by lazy { LoadHelpView(rv_simulationChallenge) }
    internal val mEnvironmentStatus by SPUtils("environmentStatus", 0)
    override fun checkIntent(intent: Intent) {
        // With no extras every field keeps its empty default; a missing key becomes "" rather than
        // null, which routes the load to getTiPacket.
        intent.extras?.let {
            mDType = it.getString("d_type") ?: ""
            mCtmId = it.getString("ctm_id") ?: ""
            mScId = it.getString("sc_id") ?: ""
            mCid = it.getString("c_id") ?: ""
        }
    }


    override fun layoutId(): Int {
        return R.layout.activity_pad_simulation_challenge
    }

    override fun initActivityView() {
        // The check avoids registering twice if the view is initialised again for the same
        // instance; onDestroy unregisters with the same guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Lets CutChapterActivity call back into refreshChapter after the user picks another
        // chapter.
        CutChapterActivity.setCutChapterRefresh(this)

        loadHelper.showLoading()
        setStatusBarColor("#6E9AD6", true)

        adapter = QuestionTypeAdapter(this)
        val manager = GridLayoutManager(this, 3)

        with(rv_simulationChallenge) {
            layoutManager = manager
            itemAnimator = DefaultItemAnimator()
            // The alpha load animation is set on the adapter before it is attached, and
            // isFirstOnly(false) replays it every time a row is rebound, not only on first
            // appearance.
            this@PadSimulationChallengeActivity.adapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            this@PadSimulationChallengeActivity.adapter?.isFirstOnly(false)
            adapter = this@PadSimulationChallengeActivity.adapter

            addItemDecoration(FirstItemDecoration())
        }
    }


    override fun initData() {
        getChallengeData(mCid)
    }

    private fun getChallengeData(cId: String) {
        // A blank d_type, e.g. "" or "  ", selects the ti-packet request, which needs only sc_id
        // and c_id; any other value selects the study-module request with all four ids.
        if (mDType.isBlank()) {
            getTiPacket(mScId, cId)
        } else {
            getStudyModuleData(mDType, mCtmId, mScId, cId)
        }
    }


    private fun getStudyModuleData(dType: String, ctmId: String, scId: String, cId: String) {
        PGHttpHelper.getStudyModuleData(dType, ctmId, scId, cId, 0, {
            titleBar_simulationChallenge.setTitleText(it.title)
            // An empty chapter list leaves the grid empty and shows the empty state, so no header,
            // footer or chapter switch is added.
            if (it.clist.isEmpty()) {
                loadHelper.showEmpty()
            } else {
                loadHelper.dismiss()
                // Kept so the chapter switch below can pass the whole list on, and so
                // setFooterView can find the current chapter in it.
                mCList = it.clist
                val view = layoutInflater.inflate(R.layout.layout_cut_chapter, null)
                val tvCutChapter = view.findViewById<TextView>(R.id.tv_cutChapter)

                adapter?.setHeaderView(view)

                // The header is passed on so setFooterView can write the current chapter's title
                // into it.
                adapter?.let { questionAdapter -> setFooterView(view, questionAdapter) }
                tvCutChapter.onClick {
                    // The list is handed to CutChapterActivity through SPUtils under
                    // "FastReviewCList" rather than as an extra, just before it is opened with
                    // request code 1.
                    SPUtils("FastReviewCList", "").save("FastReviewCList", Gson().toJson(mCList))
                    startActivityForResult<CutChapterActivity>(1, "sc_id" to mScId, "c_id" to mCid)
                }

            }
        }, {
            loadHelper.dismiss()
            showToast(it)
        })
    }


    /**
     * Unlike the study-module path, the response here is a single chapter, so it is passed
     * straight to the three-argument setFooterView.
     */
    private fun getTiPacket(scId: String, cId: String) {
        PGHttpHelper.getTiPacket(scId, cId, {
            titleBar_simulationChallenge.setTitleText(it.title)
            loadHelper.dismiss()
            val view = layoutInflater.inflate(R.layout.layout_cut_chapter, null)
            val tvCutChapter = view.findViewById<TextView>(R.id.tv_cutChapter)
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            tvTitle.text = it.title
            // INVISIBLE keeps the header's layout space while hiding the chapter switch, since
            // this path has no chapter list to switch between.
            tvCutChapter.visibility = View.INVISIBLE
            adapter?.setHeaderView(view)
            adapter?.let { questionAdapter -> setFooterView(view, questionAdapter, it) }

        }, {
            loadHelper.dismiss()
            showToast(it)
        })
    }

    override fun initListener() {

    }

    //取当前章节的题型和练习记录
    private fun setFooterView(headView: View, adapter: QuestionTypeAdapter) {
        // Study-module version: it finds the chapter flagged is_current and builds everything from
        // it; if none is flagged, the footer stays attached but the grid, tabs and report list are
        // left unfilled.
        val view = layoutInflater.inflate(R.layout.layout_foot_simulation_challenge, null)
        val footerAdapter = FooterAdapter()
        with(view.findViewById<RecyclerView>(R.id.rv_footer)) {
            layoutManager = LinearLayoutManager(this@PadSimulationChallengeActivity)
            itemAnimator = DefaultItemAnimator()
            footerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            footerAdapter.isFirstOnly(false)
            this.adapter = footerAdapter
            footerAdapter.emptyView = layoutInflater.inflate(R.layout.layout_empty_math_report, null)
        }
        adapter.setFooterView(view)

        val layout = view.findViewById<TabLayout>(R.id.layout)
        for (chapter in mCList) {
            if (chapter.is_current == 1) {
                val qtypeList = chapter.qtype_list
                //先循环获取该科目下所有同一类型的练习记录和类型简称
                for (j in qtypeList) {
                    val key = j.key
                    val shortTitle = j.short_title
                    // Each report whose q_type equals this type's key gets the type's short_title
                    // as status, which FooterAdapter shows as a badge; reports matching no type
                    // keep their old status.
                    for (a in 0 until (chapter.report_list?.size ?: 0)) {
                        //如果有练习记录
                        if (chapter.report_list[a].q_type == key) {
                            chapter.report_list[a].status = shortTitle
                        }
                    }
                }

                headView.findViewById<TextView>(R.id.tv_title).text = chapter.title
                adapter.setNewData(qtypeList)
                // The current chapter's id replaces the one from the intent, so later reloads ask
                // for this chapter.
                mCid = chapter.c_id
                adapter.setHaveContent(chapter.have_content)
                // With no report list the grid is already filled, but no tabs are built and the
                // footer list stays empty, showing its empty view.
                if (chapter.report_list == null) {
                    return
                }
                val list = ArrayList<BeanReportList>()
                val rList = ArrayList<BeanQtypeList>()
                // Synthetic "all" entry with key "0", placed first so it becomes tab 0; every
                // later tab position matches its index in rList.
                rList.add(BeanQtypeList("0", "全部", "全部", "", "", null, 0, "", ""))
                // rList holds the same type objects that were just given to the grid adapter, so
                // report_data and simulate_time written below are set on those grid items too.
                rList.addAll(qtypeList)

                for (qType in rList) {
                    // One scratch list is reused for every type, so each type's reports are
                    // serialized to JSON right away instead of being kept by reference.
                    list.clear()
                    val tab = layout.newTab()
                    tab.customView = getTabView(qType.short_title)
                    layout.addTab(tab)
                    val key = qType.key
                    for (rl in 0 until chapter.report_list.size) {
                        //如果有练习记录
                        if (chapter.report_list[rl].q_type == key) {
                            list.add(chapter.report_list[rl])
                        }
                    }
                    //这里是把全部科目的list 存下来
                    if (qType.title == "全部") {
                        // The "all" tab stores the full report list in reverse order; its
                        // simulate_time is the number of types, not of reports.
                        qType.report_data = Gson().toJson(chapter.report_list.reversed())
                        qType.simulate_time = chapter.qtype_list.size
                    } else {
                        // For example, with reports of types A, B, A and a type with key A, this
                        // stores two reports and sets simulate_time to 2.
                        qType.report_data = Gson().toJson(list)
                        qType.simulate_time = list.size
                    }
                }

                // TabLayout selects the first tab it is given, but the listener is attached only
                // later, so tab 0 is styled and its list loaded by hand here.
                layout.getTabAt(0)?.apply {
                    setSelected(this)
                }

                //初始状态
                val type = object : TypeToken<MutableList<BeanReportList>>() {}.type
                // The initial footer content is the "all" tab's stored JSON, parsed with the same
                // TypeToken the listener uses.
                val firstList = Gson().fromJson<MutableList<BeanReportList>>(rList[0].report_data, type)
                footerAdapter.setNewData(firstList)
                footerAdapter.setTime(firstList.size)

                layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.apply {
                            setUnSelected(this)
                        }
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.apply {
                            setSelected(this)
                        }
                        // Tab position indexes rList directly; this depends on the tabs having
                        // been added in rList order.
                        val reportList = Gson().fromJson<MutableList<BeanReportList>>(rList[tab!!.position].report_data, type)
                        footerAdapter.setNewData(reportList)
                        footerAdapter.setTime(reportList.size)
                    }
                })
            }
        }
    }

    /**
     * Ti-packet version: it uses the given chapter as is, with no is_current search and no null
     * check on report_list before building tabs.
     */
    private fun setFooterView(headView: View, adapter: QuestionTypeAdapter, cList: BeanClist) {
        val view = layoutInflater.inflate(R.layout.layout_foot_simulation_challenge, null)
        val footerAdapter = FooterAdapter()
        with(view.findViewById<RecyclerView>(R.id.rv_footer)) {
            layoutManager = LinearLayoutManager(this@PadSimulationChallengeActivity)
            itemAnimator = DefaultItemAnimator()
            footerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            footerAdapter.isFirstOnly(false)
            this.adapter = footerAdapter
            footerAdapter.emptyView = layoutInflater.inflate(R.layout.layout_empty_math_report, null)
        }
        adapter.setFooterView(view)

        val layout = view.findViewById<TabLayout>(R.id.layout)
        //先循环获取该科目下所有同一类型的练习记录和类型简称
        for (j in cList.qtype_list) {
            val key = j.key
            val shortTitle = j.short_title
            // Same badge tagging as the other overload: each report of a type's key gets that
            // type's short_title as status.
            for (a in 0 until cList.report_list.size) {
                //如果有练习记录
                if (cList.report_list[a].q_type == key) {
                    cList.report_list[a].status = shortTitle
                }
            }
        }

        headView.findViewById<TextView>(R.id.tv_title).text = cList.title
        adapter.setNewData(cList.qtype_list)
        mCid = cList.c_id
        adapter.setHaveContent(cList.have_content)
        val list = ArrayList<BeanReportList>()
        val rList = ArrayList<BeanQtypeList>()
        // Same "all" entry as in the other overload, giving tab 0 the full reversed report list.
        rList.add(BeanQtypeList("0", "全部", "全部", "", "", null, 0, "", ""))
        rList.addAll(cList.qtype_list)

        for (qType in rList) {
            list.clear()
            val tab = layout.newTab()
            tab.customView = getTabView(qType.short_title)
            layout.addTab(tab)
            val key = qType.key
            for (rl in 0 until cList.report_list.size) {
                //如果有练习记录
                if (cList.report_list[rl].q_type == key) {
                    list.add(cList.report_list[rl])
                }


            }
            //这里是把全部科目的list 存下来
            if (qType.title == "全部") {
                // Full list reversed, as in the study-module path; simulate_time again counts
                // types.
                qType.report_data = Gson().toJson(cList.report_list.reversed())
                qType.simulate_time = cList.qtype_list.size
            } else {
                qType.report_data = Gson().toJson(list)
                qType.simulate_time = list.size
            }

        }


        // Styled and loaded by hand for the same reason as in the other overload: the first tab is
        // selected before the listener exists.
        layout.getTabAt(0)?.apply {
            setSelected(this)
        }


        //初始状态
        val type = object : TypeToken<MutableList<BeanReportList>>() {}.type
        val firstList = Gson().fromJson<MutableList<BeanReportList>>(rList[0].report_data, type)
        footerAdapter.setNewData(firstList)
        footerAdapter.setTime(firstList.size)

        layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    setUnSelected(this)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    setSelected(this)
                }
                // Reparses the stored JSON on each selection, so the footer gets a fresh list
                // every time.
                val list = Gson().fromJson<MutableList<BeanReportList>>(rList[tab!!.position].report_data, type)
                footerAdapter.setNewData(list)
                footerAdapter.setTime(list.size)
            }
        })
    }

    /**
     * Each tab's custom view carries a tv_title that setSelected and setUnSelected recolour.
     */
    private fun getTabView(title: String): View {
        val view = LayoutInflater.from(this@PadSimulationChallengeActivity)
                .inflate(R.layout.tab_simulation_challenge, null)
        val tab = view.findViewById<TextView>(R.id.tv_title)
        tab.text = title
        return view
    }


    /**
     * Called by CutChapterActivity; the new id replaces mCid before the loader runs, so the
     * request goes out for the chosen chapter.
     */
    override fun refreshChapter(c_Id: String) {
        mCid = c_Id
        loadHelper.showLoading()
        getChallengeData(mCid)
    }


    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        // Any other message text is ignored; "refreshExam" reloads the chapter currently held in
        // mCid.
        if (message.message == "refreshExam") {
            initData()
        }
    }


    /**
     * Selected style is white text on the blue rounded background; setUnSelected restores grey
     * text on the light background.
     */
    private fun setSelected(tab: TabLayout.Tab) {
        val view = tab.customView?.findViewById<TextView>(R.id.tv_title)
        view?.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF))
        view?.backgroundResource = R.drawable.shape_solid_6e9ad6_corners_20
    }

    private fun setUnSelected(tab: TabLayout.Tab) {
        val view = tab.customView?.findViewById<TextView>(R.id.tv_title)
        view?.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        view?.backgroundResource = R.drawable.shape_solid_ffeeeeee_corners_20
    }

    /**
     * Grid adapter for the question types; whether its buttons act depends on the chapter-wide
     * flag set before binding.
     */
    inner class QuestionTypeAdapter(val context: Context) :
        BaseQuickAdapter<BeanQtypeList, BaseViewHolder>(R.layout.item_pad_question_type) {
        /**
         * Chapter-level have_content; 0 disables every practice button in the grid at once.
         */
        private var haveContent: Int = 0

        fun setHaveContent(mHaveContent: Int) {
            haveContent = mHaveContent
        }


        override fun convert(helper: BaseViewHolder, item: BeanQtypeList?) {

            // simulate_time is the per-type report count written by setFooterView.
            helper.setText(R.id.tv_simulationTime, item?.simulate_time.toString())
            helper.setText(R.id.tv_questionName, item?.title)
            helper.setText(R.id.tv_questionDesc, item?.sub_title)
            // When the flag is 0, the button only changes style and text and gets no click
            // handler.
            if (haveContent == 0) {
                helper.setText(R.id.btn_practice, "暂无内容")
                helper.setBackgroundRes(R.id.btn_practice, R.drawable.shape_solid_ffffff_corners_10)
                helper.setTextColor(R.id.btn_practice, Color.parseColor("#CCCCCC"))
            } else {
                helper.setText(R.id.btn_practice, "${item?.short_title}演练")
                helper.setBackgroundRes(R.id.btn_practice, R.drawable.shape_solid_ecf4ff_corners_10)
                helper.setTextColor(R.id.btn_practice, Color.parseColor("#6E9AD6"))
                helper.getView<View>(R.id.btn_practice).onClick {
                    // The drill's practice page opens in the exam container, as on the phone.
                    startActivity<PadExamActivity>("url" to item?.do_url)
                }
            }
            // The type icon is loaded by Glide from the item's icon URL into the row image.
            Glide.with(context).load(item?.icon).into(helper.getView<ImageView>(R.id.iv_questionType))
        }
    }

    /**
     * Footer adapter listing reports for the selected tab; mTime is set with the list size each
     * time a tab's list is loaded.
     */
    inner class FooterAdapter : BaseQuickAdapter<BeanReportList, BaseViewHolder>(R.layout.item_challenge_subject) {
        private var mTime: Int = 0

        fun setTime(time: Int) {
            mTime = time
        }


        override fun convert(helper: BaseViewHolder, item: BeanReportList?) {

            // An empty status means the report matched no type key, so the badge is hidden.
            if (item?.status == "") {
                helper.getView<TextView>(R.id.tv_courseType).visibility = View.GONE
            } else {
                helper.getView<TextView>(R.id.tv_courseType).visibility = View.VISIBLE
                helper.setText(R.id.tv_courseType, item?.status)
                // The padding switch covers a status that is neither empty nor a string yet still
                // produces empty text, for example a null item.
                if (helper.getView<TextView>(R.id.tv_courseType).text == "") {
                    helper.getView<View>(R.id.tv_courseType).setPadding(SizeUtils.dp2px(0F), SizeUtils.dp2px(0F)
                            , SizeUtils.dp2px(0F), SizeUtils.dp2px(0F))
                } else {
                    helper.getView<View>(R.id.tv_courseType).setPadding(SizeUtils.dp2px(4F), SizeUtils.dp2px(4F)
                            , SizeUtils.dp2px(4F), SizeUtils.dp2px(4F))
                }
            }

            // When mTime is below 1, the label shows mTime itself without subtracting the row
            // position.
            if (mTime < 1) {
                helper.setText(R.id.tv_reportName, Html.fromHtml("第 <font color='#ff8812'>${mTime}</font> 次真题演练（${item?.q_r_num}/${item?.q_num}）"))
            } else {
                // Row labels count down from the list size by row position: with 3 reports the
                // rows read 3, 2, 1.
                helper.setText(R.id.tv_reportName, Html.fromHtml("第 <font color='#ff8812'>${mTime - helper.layoutPosition}</font> 次真题演练（${item?.q_r_num}/${item?.q_num}）"))
            }


            // Row 0 hides its top connector, the last row hides its bottom connector, and middle
            // rows show both; a single row takes only the first branch.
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

            // The report icon opens the same exam container with the report's do_url.
            helper.getView<ImageView>(R.id.iv_report).onClick {
                startActivity<PadExamActivity>("url" to item?.do_url)
            }


        }
    }


    class FirstItemDecoration : RecyclerView.ItemDecoration() {
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)
            val child = parent.getChildAt(0)
            if (child != null) {
                parent.getChildAdapterPosition(child)
            }
        }
    }


}

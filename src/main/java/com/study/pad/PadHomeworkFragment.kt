/*
 * Shows a paged, sortable list of homework groups for one cs_id and status, where each group row
 * can expand into a grid of its units. Each request goes through PGHttpHelper.getHomework, and its
 * success callback either replaces or extends both mHomework and the adapter, depending on mPage.
 * Sort tabs, pull-to-refresh, load-more and a "homework" MessageEvent all reset or advance mPage
 * and mType before calling getHomework again, so those two fields are the state that every reload
 * shares. Group rows draw a progress strip through ProgressAdapter, and their single child row
 * draws units through HomeworkUnitAdapter. Unit clicks read back the group's as_id through asIdOf.
 * loadHelper looks up the fragment's view, so it may be used only after the view has been created.
 */
package com.study.pad

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.base.BaseFragment
import com.common.event.ExamRefreshTarget
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.study.StudyNavigator
import com.common.util.NetWorkUtils
import com.google.android.material.tabs.TabLayout
import com.ralrodor.bean.BeanHomeWorkChild
import com.ralrodor.bean.BeanHomeworkGroup
import com.ralrodor.bean.BeanHomeworkType
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.pangu.PGHttpHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.study.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor

/**
 * 学习 作业 模块
 */
class PadHomeworkFragment : BaseFragment() {

    /**
     * Built once per view in initFragmentView, and reassigned if the view is recreated. Every
     * reload writes into this adapter.
     */
    private var adapter: HomeworkAdapter? = null

    /**
     * Status passed to the server as as_status on every request. It is set by newInstance and
     * restored from the arguments in onCreate.
     */
    private var mAtStatus = 0
    /**
     * Set through newInstance and the arguments. It is never changed afterward, so every page and
     * sort is requested for the same cs_id.
     */
    private var mCsId = 0
    /**
     * Sort value sent with each request. It is copied from mTypeList on tab selection, so the
     * default of 0 matches the first tab, whose type is 0.
     */
    private var mType = 0
    /**
     * Written while a group row is bound, not when data arrives. It therefore holds the as_id of
     * whichever expanded group was drawn most recently, and stays empty until one is.
     */
    internal var mAsId = ""

    /** The as_id of the group holding this unit, else that of the expanded group bound last. */
    internal fun asIdOf(unit: BeanUnitList2?): String =
        mHomework.firstOrNull { g -> g.unit_list.list.any { u -> u === unit } }?.as_id ?: mAsId

    /**
     * Page to request next, starting at 1. Load-more increments it before the request, and a
     * failed load-more decrements it again.
     */
    private var mPage = 1

    //配置排序
    private val mTypeList = mutableListOf(
        BeanHomeworkType("默认", 0),
        BeanHomeworkType("截止时间倒序", 1),
        BeanHomeworkType("截止时间正序", 2)
    )

    //作业列表及分组
    private var mHomework = mutableListOf<BeanHomeworkGroup>()

    /**
     * Lazy because requireView throws before onCreateView. The first access, in initData or
     * refreshData, fixes it to that view's SmartRefreshLayout.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(requireView().findViewById<SmartRefreshLayout>(R.id.refresh_homework))
    }


    companion object {
        /**
         * The values are kept as fields and also placed in the fragment arguments, which onCreate
         * reads back when the fragment is recreated.
         */
        fun newInstance(at_status: Int, cs_id: Int): PadHomeworkFragment {
            val fragment = PadHomeworkFragment()
            fragment.mAtStatus = at_status
            fragment.mCsId = cs_id
            fragment.arguments = Bundle().apply {
                putInt("at_status", at_status)
                putInt("cs_id", cs_id)
            }
            return fragment
        }
    }

    /**
     * Arguments are read before super.onCreate. The field values serve as defaults, so a missing
     * key keeps whatever newInstance set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            mAtStatus = it.getInt("at_status", mAtStatus)
            mCsId = it.getInt("cs_id", mCsId)
        }
        super.onCreate(savedInstanceState)
    }


    /**
     * Left empty, so connectivity changes trigger no reload. initData checks the network itself at
     * the time of each request.
     */
    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    override fun setDefaultFragmentTitle(title: String?) {

    }

    override fun lazyLoadData() {
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_pad_homework
    }

    /**
     * When offline, only the network error state is shown and no request is made. Otherwise the
     * current mPage and mType are used, so callers that want a fresh list reset mPage to 1 first,
     * as the tab listener does.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(context)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getHomework(mCsId, mPage, mAtStatus, mType)
        }
    }

    /**
     * Runs on the main thread because the reload touches the loading view. Only events aimed at
     * "homework" reload from page 1, and they reuse the current status and sort type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        if (ExamRefreshTarget.shouldRefresh(message, "homework")) {
            mPage = 1
            loadHelper.showLoading()
            getHomework(mCsId, mPage, mAtStatus, mType)
        }
    }

    override fun lazyInit() {
    }

    override fun initFragmentView(view: View) {

        // Tabs are added in mTypeList order, so a tab's position indexes straight into mTypeList
        // in onTabSelected. For example, position 2 gives type 2, the ascending deadline sort.
        repeat(mTypeList.size) {
            view.findViewById<TabLayout>(R.id.tabType).addTab(
                view.findViewById<TabLayout>(R.id.tabType).newTab()
                    .setText(mTypeList[it].status)
            )
        }

        // The check stops a second register call when the view is recreated. EventBus throws if
        // the same subscriber registers twice, and onDestroy is the only place that unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Starts from mHomework, which is empty on the first creation. On a recreated view it
        // rebuilds rows from the groups already loaded.
        adapter = HomeworkAdapter(this.requireContext(), getHomeworkData(mHomework))

        view.findViewById<RecyclerView>(R.id.rv_homework).apply {
            layoutManager = LinearLayoutManager(this@PadHomeworkFragment.context)
            this@PadHomeworkFragment.adapter?.isFirstOnly(false)
            this@PadHomeworkFragment.adapter?.setEmptyView(
                View.inflate(this@PadHomeworkFragment.context, R.layout.state_ui_no_data, null)
            )
            adapter = this@PadHomeworkFragment.adapter
        }

        view.findViewById<SmartRefreshLayout>(R.id.refresh_homework).apply {
            setRefreshHeader(ClassicsHeader(this@PadHomeworkFragment.context))
            setRefreshFooter(ClassicsFooter(this@PadHomeworkFragment.context))
            setEnableLoadMore(true)
            setEnableRefresh(true)
            // Load-more stays off while the list does not fill the screen, so a short first page
            // cannot trigger a request for page 2.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // The page is advanced before the request, and the error callback undoes this. No
                // loading view is shown here, because the footer shows the progress instead.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mPage += 1
                    getHomework(mCsId, mPage, mAtStatus, mType)
                }

                // Restarts from page 1 and shows the loading view, like a "homework" event does.
                // The success callback then replaces the whole list.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mPage = 1
                    loadHelper.showLoading()
                    getHomework(mCsId, mPage, mAtStatus, mType)
                }
            })
        }

        view.findViewById<TabLayout>(R.id.tabType).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // The listener is added after the tabs exist. TabLayout selects the first added tab on
            // its own, so that initial selection fires no request. Each later selection reloads
            // from page 1 with the new sort.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    mType = mTypeList[tab.position].type
                }
                mPage = 1
                initData()
            }

        })
    }

    /**
     * Unregistering happens here rather than in onDestroyView, so events can still arrive while
     * the fragment exists without a view. In that case refreshData's loadHelper would use
     * requireView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 获取新的数据进行分组
     */
    private fun getHomeworkData(list: List<BeanHomeworkGroup>): List<MultiItemEntity> {
        // The returned list holds only the groups. Each group gets its unit_list attached as a
        // sub-item, which the expandable adapter inserts as the type 1 row when the group expands.
        // This call is also made for its side effect on groups that are added by other means.
        val listNew = mutableListOf<MultiItemEntity>()
        repeat(list.size) {
            listNew.add(list[it])
            list[it].addSubItem(list[it].unit_list)
        }
        return listNew
    }

    /**
     * 获取作业列表
     */
    private fun getHomework(cs_id: Int, page: Int, as_status: Int, type: Int) {
        // The first lambda receives the parsed response. The second receives an error message that
        // may be null, in which case no toast is shown.
        PGHttpHelper.getHomework(cs_id, page, as_status, type, {
            loadHelper.dismiss()
            view?.findViewById<SmartRefreshLayout>(R.id.refresh_homework)?.finishRefresh()
            view?.findViewById<SmartRefreshLayout>(R.id.refresh_homework)?.finishLoadMore()
            // Page 1 replaces both the adapter data and mHomework. Any later page is appended to
            // both lists so they stay in step, and a page that equals total_page also shows the
            // end toast.
            if (mPage == 1) {
                // mHomework must mirror the adapter's groups, because asIdOf searches it to find
                // the as_id of a clicked unit.
                mHomework.clear()
                mHomework.addAll(it.work_data.list)
                adapter?.setNewData(getHomeworkData(it.work_data.list))
            } else {
                // Only the group entities are appended here. The next line's call attaches their
                // sub-items and discards the returned list.
                adapter?.addData(it.work_data.list)
                mHomework.addAll(it.work_data.list)
                getHomeworkData(it.work_data.list)
                // The end toast fires only when the server's page equals total_page. For example,
                // page 4 of 4 shows it, while page 3 of 4 does not.
                if (it.work_data.page == it.work_data.total_page) {
                    if (context != null) {
                        Toast.makeText(context, "我是有点底线的~", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }, {
            // A failed request also ends the loading states, and a failed load-more steps the
            // page back so the same page is requested next time.
            loadHelper.dismiss()
            view?.findViewById<SmartRefreshLayout>(R.id.refresh_homework)?.finishRefresh()
            view?.findViewById<SmartRefreshLayout>(R.id.refresh_homework)?.finishLoadMore()
            // The guard keeps a failed first page at 1. A failed page 3 drops to 2, so the next
            // load-more asks for page 3 again.
            if (mPage > 1) {
                mPage -= 1
            }
            it?.let { msg ->
                context?.let { ctx ->
                    Toast.makeText(
                        ctx,
                        msg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }

    /**
     * 作业状态的适配器
     */
    inner class HomeworkAdapter(val context: Context, data: List<MultiItemEntity>) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

        init {
            // View type 0 is the group row and 1 is its expanded child row. These numbers must
            // match the item types that the group and child beans report.
            addItemType(0, R.layout.item_homework_pad_group)
            addItemType(1, R.layout.item_homework_child)
        }

        /**
         * Dispatches on the holder's view type, and casts the item to the bean for that type. Any
         * type other than 0 is treated as a child row.
         */
        override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
            when (helper.itemViewType) {
                0 -> {
                    val group = item as BeanHomeworkGroup
                    helper.setText(R.id.tv_homeworkTitle, group.title)
                    helper.setText(R.id.tv_homeworkTag, group.at_type_text)
                    helper.setText(R.id.tv_startDate, group.start_time)
                    helper.setText(R.id.tv_endDate, group.end_time)
                    Glide
                        .with(context)
                        .load(group.teacher_info.avatar)
                        .into(helper.getView<ImageView>(R.id.civ_homework))
                    //是否显示可点击图标
                    if (group.checked_button.is_show == 1) {
                        // In this adapter library, setGone with true makes the view visible and
                        // false removes it. So the check icon shows only when is_show is 1.
                        helper.setGone(R.id.iv_homeworkCheck, true)
                    } else {
                        helper.setGone(R.id.iv_homeworkCheck, false)
                    }
                    //做作业的进度
                    val rvProgress =
                        helper.getView<RecyclerView>(R.id.rv_progress)
                    // The strip and the completion text are set only when the group has units. A
                    // new ProgressAdapter is created on every bind.
                    if (group.unit_list.list.isNotEmpty()) {
                        val adapter = ProgressAdapter()
                        rvProgress.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        rvProgress.adapter = adapter
                        val list = mutableListOf<BeanUnitList2>()
                        list.addAll(group.unit_list.list)
                        // Works on a copy, so removing JW units leaves group.unit_list.list intact
                        // for the child grid. The bar shows only the non-JW units.
                        list.removeAll { it.prop == "JW" }
                        adapter.setNewData(list)

                        // Html.fromHtml colors only the passed count. For example, pass_num 3 and
                        // total_num 8 render "已完成：3/8" with the 3 in orange.
                        helper.setText(
                            R.id.tv_progress,
                            Html.fromHtml(
                                "已完成：<font color='#FF8812' >${group.pass_num}</font>/${group.total_num}"
                            )
                        )
                    }
                    // Status 0 and 1 each get their own icon and color. Any other value falls to
                    // the third style.
                    when (group.as_status) {
                        0 -> {
                            val textView =
                                helper.getView<TextView>(R.id.tv_homeworkStatus)
                            val drawable: Drawable? =
                                context.getDrawable(R.drawable.ic_homeworl_group_unfinished)
                            // setCompoundDrawables draws nothing unless bounds are set. The width
                            // here comes from minimumWidth, while the height is the intrinsic
                            // height.
                            drawable?.setBounds(
                                0,
                                0,
                                drawable.minimumWidth,
                                drawable.intrinsicHeight
                            )

                            textView.setCompoundDrawables(drawable, null, null, null)
                            textView.textColor = Color.parseColor("#1289FF")

                        }
                        1 -> {
                            val textView =
                                helper.getView<TextView>(R.id.tv_homeworkStatus)
                            val drawable: Drawable? =
                                context.getDrawable(R.drawable.ic_homeworl_group_finished)
                            drawable?.setBounds(
                                0,
                                0,
                                drawable.minimumWidth,
                                drawable.intrinsicHeight
                            )

                            textView.setCompoundDrawables(drawable, null, null, null)
                            textView.textColor = Color.parseColor("#FF8812")
                        }
                        else -> {
                            val textView =
                                helper.getView<TextView>(R.id.tv_homeworkStatus)
                            val drawable: Drawable? =
                                context.getDrawable(R.drawable.ic_homeworl_group_timeout)
                            drawable?.setBounds(
                                0,
                                0,
                                drawable.minimumWidth,
                                drawable.intrinsicHeight
                            )

                            textView.setCompoundDrawables(drawable, null, null, null)
                            textView.textColor = Color.parseColor("#FF5D65")
                        }
                    }
                    // The label text comes from the server's status_text and is independent of the
                    // as_status branch above, which sets only the icon and color.
                    helper.setText(R.id.tv_homeworkStatus, group.status_text)

                    if (group.isExpanded) {
                        // Binding records the as_id of the last expanded group that was drawn. The
                        // history button in HomeworkUnitAdapter and unitClick's pay page fall back
                        // to this value when the group holding the unit is not found.
                        mAsId = group.as_id
                        // Collapsed and expanded rows load different indicator images, chosen by
                        // isExpanded at bind time.
                        Glide.with(context)
                            .load(R.drawable.ic_homework_status_expand)
                            .into(helper.getView<ImageView>(R.id.iv_homeworkStatus))
                    } else {
                        Glide.with(context)
                            .load(R.drawable.ic_homework_status_collapse)
                            .into(helper.getView<ImageView>(R.id.iv_homeworkStatus))
                    }

                    // The click toggles the group by its current adapter position. expand and
                    // collapse insert or remove the sub-item row that getHomeworkData attached.
                    helper.itemView.setOnClickListener {
                        if (group.isExpanded) {
                            Glide.with(context)
                                .load(R.drawable.ic_homework_status_expand)
                                .into(helper.getView<ImageView>(R.id.iv_homeworkStatus))
                            collapse(helper.adapterPosition)
                        } else {
                            Glide.with(context)
                                .load(R.drawable.ic_homework_status_collapse)
                                .into(helper.getView<ImageView>(R.id.iv_homeworkStatus))
                            expand(helper.adapterPosition)
                        }
                    }
                }
                else -> {
                    // The child row is the unit_list bean attached by getHomeworkData. Its units
                    // are shown in a two-column grid, with a new unit adapter created each bind.
                    val child = item as BeanHomeWorkChild
                    val adapter = HomeworkUnitAdapter(context)
                    val rvHomeworkUnit =
                        helper.getView<RecyclerView>(R.id.rv_homeworkUnit)
                    rvHomeworkUnit.layoutManager =
                        GridLayoutManager(context, 2)
                    rvHomeworkUnit.adapter = adapter
                    adapter.setNewData(child.list)
                }
            }
        }
    }

    /**
     * 作业每个关卡的适配器
     */
    inner class HomeworkUnitAdapter(val context: Context) :
        BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_homework_child_unit) {
        override fun convert(helper: BaseViewHolder, item: BeanUnitList2?) {
            // A null item sets a null title. The later branches also use safe calls, so a null
            // unit falls to the default star and icon states.
            helper.setText(R.id.tv_unitTitle, item?.title)
            //JW 关卡显示错题数
            if (item != null && item.prop == "JW") {
                // JW units hide the tag and the level index and show a wrong-answer count instead.
                // The status icon depends only on whether wrong_num is 0.
                helper.setGone(R.id.tv_unitTag, false)
                helper.setVisible(R.id.tv_unitIndex, false)
                helper.setVisible(R.id.tv_errorMsg, true)
                helper.setText(R.id.tv_errorMsg, "共有${item.wrong_num}道错题")
                if (item.wrong_num == 0) {
                    Glide.with(context)
                        .load(R.drawable.ic_homework_unit_finished)
                        .into(helper.getView<ImageView>(R.id.iv_unitStatus))
                } else {
                    Glide.with(context).load(R.drawable.ic_homework_unit_error)
                        .into(helper.getView<ImageView>(R.id.iv_unitStatus))
                }
            } else {
                helper.setVisible(R.id.tv_errorMsg, false)
                //有关卡类型时显示标签
                if (item?.un_type == "") {
                    // Tag visibility is decided by un_type, but the text shown comes from
                    // prop_name.
                    helper.setGone(R.id.tv_unitTag, false)
                } else {
                    helper.setGone(R.id.tv_unitTag, true)
                    helper.setText(R.id.tv_unitTag, item?.prop_name)
                }

                // Star values 1 to 3 light that many stars in order. Any other value, null
                // included, turns all three off.
                when (item?.star) {
                    1 -> {
                        helper.setImageResource(
                            R.id.iv_star1,
                            R.drawable.ic_read_star_on
                        )
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    }
                    2 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    }
                    3 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_on)
                    }
                    else -> {
                        helper.setImageResource(
                            R.id.iv_star1,
                            R.drawable.ic_read_star_off
                        )
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    }

                }
                // This is set for non-JW units only. JW units keep the index view hidden, as set
                // above.
                helper.setText(R.id.tv_unitIndex, "第${item?.index}关")
                //关卡图标状态 0未做过 1有错题 2全部正确
                when (item?.icon_2) {
                    0 -> Glide.with(context)
                        .load(R.drawable.ic_homework_unit_normor)
                        .into(helper.getView<ImageView>(R.id.iv_unitStatus))
                    1 -> Glide.with(context).load(R.drawable.ic_homework_unit_error)
                        .into(helper.getView<ImageView>(R.id.iv_unitStatus))
                    2 -> Glide.with(context)
                        .load(R.drawable.ic_homework_unit_finished)
                        .into(helper.getView<ImageView>(R.id.iv_unitStatus))
                    else -> Glide.with(context)
                        .load(R.drawable.ic_homework_unit_normor)
                        .into(helper.getView<ImageView>(R.id.iv_unitStatus))
                }
            }

            // The record button is shown only for units with history 1. The bundle carries the
            // as_id of the group holding the unit, and the fixed d_type "CG".
            if (item != null && item.history == 1) {
                helper.setVisible(R.id.iv_record, true)
                helper.getView<ImageView>(R.id.iv_record).setOnClickListener(
                    View.OnClickListener {
                        val bundle = Bundle()
                        // asIdOf is called when the button is clicked, so it searches mHomework as
                        // it stands then. It falls back to mAsId if no group holds this exact unit
                        // object.
                        bundle.putString("as_id", asIdOf(item))
                        bundle.putString("un_id", item.un_id)
                        bundle.putString("name", item.title)
                        bundle.putString("zt_url", item.url)
                        bundle.putInt("u_cando", item.u_cando)
                        bundle.putString("ed_id", item.ed_id)
                        bundle.putString("d_type", "CG")
                        StudyNavigator.openHistoryList(context, bundle)
                    }
                )
            } else {
                helper.setVisible(R.id.iv_record, false)
            }

            // The click is handled through Anko's coroutine onClick. The unit, this fragment and
            // this adapter are all passed to unitClick.
            helper.itemView.onClick {
                unitClick(item, this@PadHomeworkFragment, this@HomeworkUnitAdapter)
            }
        }
    }

    /**
     * 作业每个主题的进度条
     */
    inner class ProgressAdapter : BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_homework_group_prgress) {
        override fun convert(helper: BaseViewHolder, item: BeanUnitList2?) {
            // mutate gives this view its own drawable state, so the radius and color set below do
            // not leak into other views that share the same background. The cast requires the
            // layout's background to be a GradientDrawable.
            var drawable = helper.getView<View>(R.id.view_progress).background.mutate()
            var drawLab = drawable as GradientDrawable
            drawLab.cornerRadius = 4f
            var params: ConstraintLayout.LayoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            params.marginEnd = SizeUtils.dp2px(1f)
            // The screen width, less 40dp of padding and 1dp per bar for marginEnd, is split
            // evenly among the bars. For example, 1080px at density 2 with 5 bars gives (1080 − 80
            // − 10) / 5 = 198px each. mData is never empty here, because the group binding loads
            // only non-empty lists.
            params.width =
                (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(40f) - SizeUtils.dp2px(mData.size.toFloat())) / mData.size
            params.height = SizeUtils.dp2px(10f)
            helper.getView<View>(R.id.view_progress).layoutParams = params


            // Units with is_pass 1 are filled orange, and all others, or a null item, are filled
            // grey.
            if (item != null && item.is_pass == 1) {
                drawLab.setColor(Color.parseColor("#FF8812"))
            } else {
                drawLab.setColor(Color.parseColor("#EEEEEE"))
            }
        }
    }

}

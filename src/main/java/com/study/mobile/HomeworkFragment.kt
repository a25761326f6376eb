/*
 * Loads paged homework groups from PGHttpHelper.getHomework and shows each group as an expandable
 * row whose single sub-item, the group's unit_list, becomes a child row holding a nested list of
 * units. mCsId, mAtStatus, mType and mPage feed every request. Pull-to-refresh, tab changes and
 * matching EventBus events reset mPage to 1 so the response replaces the list, and load-more
 * appends. mHomework mirrors every group loaded so far, so asIdOf can find the group that owns a
 * tapped unit. newInstance stores its values in arguments, which onCreate reads back before
 * super.onCreate.
 */
package com.study.mobile

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.study.R
import kotlinx.android.synthetic.main.fragment_homework.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor

//1.获取作业
//2.分拣成两类Type=0（BeanHomeworkGroup），Type=1（BeanHomeWorkChild）
//3.设置Adapter的addItemType：传进去的就是2个layoutId（分别找到分组布局和子项布局）
//4.给adapter.setNewData()传Data


class HomeworkFragment : BaseFragment() {

    /**
     * Sent as as_status on every request. newInstance sets it, and onCreate restores it from
     * arguments when the fragment is recreated.
     */
    private var mAtStatus = 0
    /**
     * Sent as cs_id on every request, set and restored the same way as mAtStatus.
     */
    private var mCsId = 0
    /**
     * Page to request next. When it is 1, the success handler replaces the list; otherwise it
     * appends. Load-more increments it before the call, and a failed load-more steps it back.
     */
    private var mPage = 1
    /**
     * Created in initFragmentView; until then the ?. calls in the response handlers do nothing.
     */
    private var adapter: HomeworkAdapter? = null
    /**
     * Written while binding an expanded group row and read by asIdOf as its fallback.
     */
    private var mAsId = ""

    /** The as_id of the group holding this unit, else that of the expanded group bound last. */
    private fun asIdOf(unit: BeanUnitList2?): String =
        mHomework.firstOrNull { g -> g.unit_list.list.any { u -> u === unit } }?.as_id ?: mAsId

    /**
     * Set from the type of the selected mTypeList entry, so selecting tab position 2 sends
     * order_type 2.
     */
    private var mType = 0    //排序方式
    /**
     * Lazy, so refresh_homework is looked up only on first use, which comes after the view exists.
     */
    private val loadHelper by lazy {
        LoadHelpView(refresh_homework)
    }

    /**
     * Tabs are added in this order, so a tab's position is the index used to read its order type
     * back.
     */
    private val mTypeList = mutableListOf(
        BeanHomeworkType("默认", 0),
        BeanHomeworkType("截止时间倒序", 1),
        BeanHomeworkType("截止时间正序", 2)
    )
    /**
     * All groups loaded so far, in list order. It is cleared on a page-1 response and extended on
     * later pages; asIdOf searches it by object identity.
     */
    private var mHomework = mutableListOf<BeanHomeworkGroup>()
    /**
     * Only starts the request. Both callbacks close the loading view and finish both the refresh
     * and the load-more animation, whichever one started the call.
     */
    private fun getHomework(
        cs_id: Int, page: Int,
        as_status: Int,
        order_type: Int
    ) {
        PGHttpHelper.getHomework(cs_id = cs_id,
            page = page,
            as_status = as_status,
            order_type = order_type,
            success = {
                loadHelper.dismiss()
                refresh_homework?.finishRefresh()
                refresh_homework?.finishLoadMore()
                if (mPage == 1) {
                    // mHomework is refilled first, and then getHomeworkData attaches each group's
                    // sub-item and returns the group rows for setNewData.
                    mHomework.clear()
                    mHomework.addAll(it.work_data.list)
                    adapter?.setNewData(getHomeworkData(it.work_data.list))
                } else {
                    // The groups are themselves MultiItemEntity rows, so the raw list can be
                    // appended directly.
                    adapter?.addData(it.work_data.list)
                    mHomework.addAll(it.work_data.list)
                    // The result is not used here; the call attaches each new group's unit_list as
                    // its sub-items so those rows can be expanded after addData above.
                    getHomeworkData(it.work_data.list)
                    // The end-of-list toast is checked only for pages after the first. With
                    // total_page 3, a load-more that brings page 3 shows it, but a first load that
                    // returns the only page does not.
                    if (it.work_data.page == it.work_data.total_page) {
                        // getContext is null once the fragment is detached, and a late response
                        // must not build a toast then.
                        if (context != null) {
                            Toast.makeText(context, "我是有点底线的~", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }, failed = {
                // A failed request also ends the loading states, and a failed load-more steps the
                // page back so the same page is requested next time.
                loadHelper.dismiss()
                refresh_homework?.finishRefresh()
                refresh_homework?.finishLoadMore()
                if (mPage > 1) {
                    // With mPage at 3, a failure sets it to 2, so the next load-more asks for page
                    // 3 again. A failed page-1 request leaves it at 1.
                    mPage -= 1
                }
                if (it != null) {
                    if (context != null) {
                        // The failure message is shown only when it is non-null and the fragment
                        // is still attached.
                        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                    }
                }


            })

    }

    // 把作业分组及其子项整理成adapter使用的列表
    private fun getHomeworkData(list: MutableList<BeanHomeworkGroup>):MutableList<MultiItemEntity> {
        // Holds only the group rows. The child rows are not in this list; expand inserts them
        // later from the sub-items attached below.
        val entries=mutableListOf<MultiItemEntity>()
        for (i in 0 until list.size){
            var treeNode=list[i]
            entries.add(treeNode)
            // Each group gets its unit_list as its sub-item, which is the type-1 child row the
            // adapter shows when the group is expanded.
            treeNode.addSubItem(list[i].unit_list)
        }
        return entries

    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_homework
    }

    /**
     * Without a network, only the error view is shown and no request is made. Otherwise the first
     * request uses the current page, which starts at 1.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(context)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getHomework(mCsId, mPage, mAtStatus, mType)
        }
    }


    override fun initFragmentView(view: View) {

        // One tab per sort option, in list order.
        for (i in mTypeList.indices) {
            tabType.addTab(tabType.newTab().setText(mTypeList[i].status))
        }

        // The guard keeps a repeated view setup from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // context!! throws if the fragment is not attached. The initial rows come from mHomework,
        // which is empty before the first response.
        adapter = HomeworkAdapter(context!!,getHomeworkData(mHomework))
        var layoutManager = LinearLayoutManager(context)
        rv_homework.layoutManager = layoutManager
        adapter?.isFirstOnly(false)
        // This view is shown whenever the adapter has no rows, for example when a page-1 response
        // returns no groups.
        adapter?.setEmptyView(
            View.inflate(
                context,
                R.layout.state_ui_no_data,
                null
            )
        )

        rv_homework.adapter = adapter

        refresh_homework.setRefreshHeader(ClassicsHeader(context))
        refresh_homework.setRefreshFooter(ClassicsFooter(context))
        refresh_homework.setEnableLoadMore(true)
        refresh_homework.setEnableRefresh(true)
        // Load-more does not fire when the rows do not fill the screen, so a short first page
        // triggers no second request.
        refresh_homework.setEnableLoadMoreWhenContentNotFull(false)
        refresh_homework.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the call; the failure callback lowers it again.
                mPage += 1
                getHomework(mCsId, mPage, mAtStatus, mType)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the success handler replace mHomework and the adapter
                // data instead of appending.
                mPage = 1
                loadHelper.showLoading()
                getHomework(mCsId, mPage, mAtStatus, mType)
            }
        })

        tabType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Only a newly selected tab reloads, with the new order type and from page 1.
            // Reselecting does nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    mType = mTypeList[tab.position].type
                }

                mPage = 1
                loadHelper.showLoading()
                getHomework(mCsId, mPage, mAtStatus, mType)
            }

        })
    }

    override fun lazyInit() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun lazyLoadData() {
    }

    override fun setDefaultFragmentTitle(title: String?) {

    }


    /**
     * Pairs with the registration in initFragmentView so that events stop once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Delivered on the main thread because the reload touches the loading view and, later, the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        // Only events aimed at "homework" reload this list, from page 1.
        if (!ExamRefreshTarget.shouldRefresh(message, "homework")) {
            return
        }
        mPage = 1
        loadHelper.showLoading()
        getHomework(mCsId, mPage, mAtStatus, mType)
    }

    companion object {
        /**
         * Values go both into fields and into arguments. The fields are lost when the system
         * recreates the fragment, but the arguments survive, and onCreate reads them back.
         */
        fun newInstance(at_status: Int, cs_id: Int): HomeworkFragment {
            var fragment = HomeworkFragment()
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
     * Arguments are read before super.onCreate. A missing key keeps the current field value as its
     * default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            mAtStatus = it.getInt("at_status", mAtStatus)
            mCsId = it.getInt("cs_id", mCsId)
        }
        super.onCreate(savedInstanceState)
    }

    // MARK: - adapter
    inner class HomeworkAdapter(
        val context: Context,
        data: MutableList<MultiItemEntity>
    ) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

        /**
         * An entity's item type must be 0 for a group or 1 for a child to get a matching layout.
         */
        init {
            addItemType(0, R.layout.item_homework_group)
            addItemType(1, R.layout.item_homework_child)
        }

        override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
            // Type 0 binds a BeanHomeworkGroup row; any other type is treated as a
            // BeanHomeWorkChild.
            if(helper.itemViewType==0){
                val item = item as BeanHomeworkGroup
                helper.setText(R.id.tv_homeworkTitle, item.title)
                helper.setText(R.id.tv_homeworkTag, item.at_type_text)
                helper.setText(R.id.tv_startDate, item.start_time)
                helper.setText(R.id.tv_endDate, item.end_time)
                Glide.with(context).load(item.teacher_info.avatar)
                    .into(helper.getView(R.id.civ_homework))

            // With BaseViewHolder.setGone, true means visible, so the check icon shows only when
            // is_show is 1 and is gone otherwise.
            if (item.checked_button.is_show == 1) {
                helper.setGone(R.id.iv_homeworkCheck, true)
            } else {
                helper.setGone(R.id.iv_homeworkCheck, false)
            }

            val progress_rv = helper.getView<RecyclerView>(R.id.rv_progress)

            // The progress strip and the tv_progress text are set only when the group has units.
            if (!item.unit_list.list.isEmpty()) {

                var progressAdapter = ProgressAdapter()
                progress_rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                progress_rv.adapter = progressAdapter

                // A copy is filtered so that removing "JW" units leaves unit_list, which the child
                // row also shows, unchanged.
                var list = mutableListOf<BeanUnitList2>()
                list.addAll(item.unit_list.list)
                // Walking backwards keeps the indices that have not been visited yet valid while
                // items are removed.
                for (i in list.size - 1 downTo 0) {
                    if (list[i].prop == "JW") {
                        list.remove(list[i])
                    }
                }

                // The segment width in ProgressAdapter divides by this filtered count, so "JW"
                // units take no width.
                progressAdapter.setNewData(list)
                // pass_num is drawn in orange before the slash and total_num after it.
                helper.setText(
                    R.id.tv_progress,
                    Html.fromHtml("已完成：<font color='#FF8812' >${item.pass_num}</font>/${item.total_num}")
                )
            }

            // as_status 0 gets the unfinished icon in blue, 1 the finished icon in orange, and any
            // other value the timeout icon in red.
            when (item.as_status) {
                0 -> {
                    helper.getView<TextView>(R.id.tv_homeworkStatus).setCompoundDrawables(
                        context.getDrawable(R.drawable.ic_homeworl_group_unfinished)?.also {
                            // setCompoundDrawables draws nothing unless bounds are set, so the
                            // size is taken from the drawable itself.
                            it.setBounds(
                                0,
                                0,
                                it.minimumWidth,
                                it.intrinsicHeight
                            )
                        }, null, null, null
                    )
                    helper.getView<TextView>(R.id.tv_homeworkStatus).textColor = Color.parseColor("#1289FF")
                }
                1 -> {
                    helper.getView<TextView>(R.id.tv_homeworkStatus).setCompoundDrawables(
                        context.getDrawable(R.drawable.ic_homeworl_group_finished)?.also {
                            it.setBounds(
                                0,
                                0,
                                it.minimumWidth,
                                it.intrinsicHeight
                            )
                        }, null, null, null
                    )
                    helper.getView<TextView>(R.id.tv_homeworkStatus).textColor = Color.parseColor("#FF8812")
                }
                else -> {
                    helper.getView<TextView>(R.id.tv_homeworkStatus).setCompoundDrawables(
                        context.getDrawable(R.drawable.ic_homeworl_group_timeout)?.also {
                            it.setBounds(
                                0,
                                0,
                                it.minimumWidth,
                                it.intrinsicHeight
                            )
                        }, null, null, null
                    )
                    helper.getView<TextView>(R.id.tv_homeworkStatus).textColor = Color.parseColor("#FF5D65")
                }
            }

            helper.setText(R.id.tv_homeworkStatus, item.status_text)
            if (item.isExpanded) {
                // mAsId holds the as_id of the most recently bound expanded group; the history
                // list and the pay page fall back to it when the group holding the unit is not
                // found.
                mAsId = item.as_id
                // At bind time an expanded group shows the expand icon and a collapsed group the
                // collapse icon.
                Glide.with(context).load(R.drawable.ic_homework_status_expand)
                    .into(helper.getView(R.id.iv_homeworkStatus))
            } else {
                Glide.with(context).load(R.drawable.ic_homework_status_collapse)
                    .into(helper.getView(R.id.iv_homeworkStatus))
            }

            // The position is read when the tap happens, not when the row is bound, so it stays
            // correct after rows above are inserted or removed. The icon is swapped before the
            // group is collapsed or expanded.
            helper.itemView.setOnClickListener {
                if (item.isExpanded) {
                    Glide.with(context).load(R.drawable.ic_homework_status_expand)
                        .into(helper.getView(R.id.iv_homeworkStatus))
                    collapse(helper.adapterPosition)
                } else {
                    Glide.with(context).load(R.drawable.ic_homework_status_collapse)
                        .into(helper.getView(R.id.iv_homeworkStatus))
                    expand(helper.adapterPosition)
                }
            }

            }else{
                // Each child row builds a new vertical adapter for all of its group's units, "JW"
                // ones included, unlike the progress strip.
                val item = item as BeanHomeWorkChild
                var adapter = HomeworkUnitAdapter(context)
                val rv_itemRv = helper.getView<RecyclerView>(R.id.rv_homeworkUnit)
                rv_itemRv.layoutManager = LinearLayoutManager(context)
                rv_itemRv.adapter = adapter
                adapter.setNewData(item.list)
                }

        }
    }

    // MARK: - ProgressAdapter
    inner class ProgressAdapter :
        BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_homework_group_prgress) {
        /**
         * Each unit becomes one bar segment, sized so that every segment in the strip has the same
         * width.
         */
        override fun convert(helper: BaseViewHolder, item: BeanUnitList2?) {

            var progressView = helper.getView<View>(R.id.view_progress)
            // mutate gives this view its own drawable, so setting the colour does not change other
            // segments that share the same background.
            var draw = helper.getView<View>(R.id.view_progress).background.mutate() as GradientDrawable

            draw.cornerRadius = 4f
            var layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,       //控件宽度
                ConstraintLayout.LayoutParams.WRAP_CONTENT      //控件高度
            )
            layoutParams.marginEnd = SizeUtils.dp2px(1f)        //设置 RecyclerView中Item 的边距
            // The width is the screen minus 40dp and minus 1dp per segment for the margins, split
            // evenly with integer division. At 1080px wide, 3x density and 5 units: (1080 - 120 -
            // 15) / 5 = 189px.
            layoutParams.width =
                (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(40f) - SizeUtils.dp2px(data.size.toFloat())) / data.size
            progressView.layoutParams = layoutParams

            // Passed units are orange; all others, including a null item, are grey.
            if (item?.is_pass == 1) {
                draw.setColor(Color.parseColor("#FF8812"))
            } else {
                draw.setColor(Color.parseColor("#EEEEEE"))

            }
        }
    }

    // MARK: - HomeworkUnitAdapter
    inner class HomeworkUnitAdapter(val context: Context) :
        BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_homework_child_unit) {
        /**
         * Binds one unit row inside a child row, with separate layouts for "JW" units and normal
         * units.
         */
        override fun convert(helper: BaseViewHolder, child: BeanUnitList2?) {
            helper.setText(R.id.tv_unitTitle, child?.title)


            // A "JW" unit shows a wrong-answer count instead of the tag and index. The index is
            // set invisible, which keeps its space, while the tag is removed.
            if (child?.prop == "JW") {
                helper.setGone(R.id.tv_unitTag, false)
                helper.setVisible(R.id.tv_unitIndex, false)
                helper.setVisible(R.id.tv_errorMsg, true)
                helper.setText(R.id.tv_errorMsg, "共有" + child?.wrong_num + "道错题")

                // No wrong answers shows the finished icon; any other count, including null, shows
                // the error icon.
                if (child?.wrong_num == 0) {
                    Glide.with(context).load(R.drawable.ic_homework_unit_finished)
                        .into(helper.getView(R.id.iv_unitStatus))
                } else {
                    Glide.with(context).load(R.drawable.ic_homework_unit_error)
                        .into(helper.getView(R.id.iv_unitStatus))
                }
            } else {
                helper.setVisible(R.id.tv_errorMsg, false)

                // The tag is hidden or shown depending on un_type, but its text comes from
                // prop_name.
                if (child?.un_type == "") {
                    helper.setGone(R.id.tv_unitTag, false)
                } else {
                    helper.setGone(R.id.tv_unitTag, true)
                    helper.setText(R.id.tv_unitTag, child?.prop_name)
                }

                // A star value of 1 to 3 lights that many stars in order; any other value,
                // including null, turns all three off.
                when (child?.star) {
                    1 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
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
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)

                    }
                }

                // The index is written into a level label, for example 3 gives "第3关".
                helper.setText(R.id.tv_unitIndex, "第${child?.index}关")
                // icon_2 1 shows the error icon and 2 the finished icon; 0, any other value or
                // null shows the normal icon.
                when (child?.icon_2) {
                    0 -> {
                        Glide.with(context).load(R.drawable.ic_homework_unit_normor)
                            .into(helper.getView(R.id.iv_unitStatus))
                    }
                    1 -> {
                        Glide.with(context).load(R.drawable.ic_homework_unit_error)
                            .into(helper.getView(R.id.iv_unitStatus))
                    }
                    2 -> {
                        Glide.with(context).load(R.drawable.ic_homework_unit_finished)
                            .into(helper.getView(R.id.iv_unitStatus))
                    }
                    else -> {
                        Glide.with(context).load(R.drawable.ic_homework_unit_normor)
                            .into(helper.getView(R.id.iv_unitStatus))
                    }
                }
            }


            // 历史记录
            if (child?.history == 1) {
                // The history button appears only when history is 1, and its tap opens the history
                // list for this unit.
                helper.setVisible(R.id.iv_record, true)
                helper.getView<ImageView>(R.id.iv_record).setOnClickListener {
                    var bundle = Bundle()
                    // asIdOf returns the group that actually holds this unit, not just the last
                    // expanded one.
                    bundle.putString("as_id", asIdOf(child))
                    bundle.putString("un_id", child.un_id)
                    bundle.putString("name", child.title)
                    bundle.putString("zt_url", child.url)
                    bundle.putInt("u_cando", child.u_cando)
                    bundle.putString("ed_id", child.ed_id)
                    // The d_type is fixed for every history request from this list.
                    bundle.putString("d_type", "CG")
                    StudyNavigator.openHistoryList(context, bundle)
                }
            } else {
                helper.setVisible(R.id.iv_record, false)
            }


            // Taps on "JW" units do nothing. A unit whose has_unlock is false opens the pay page
            // with its owning group's as_id, and any other unit opens the detail page.
            helper.itemView.onClick {
                if (child?.prop == "JW") {
                    //做错的错题
                } else {
                    if (child?.has_unlock == false) {
                        StudyNavigator.openHomeworkPayFragment(
                            context,
                            asIdOf(child),
                            unitId = child.un_id,
                            unitName = child.title,
                            unitTag = child.un_type,
                            paper_id = child.paper_id
                        )
                    } else {
                        // The detail page gets only the unit id, the paper id and the url; no
                        // as_id is passed.
                        var bundle = Bundle()
                        bundle.putString("un_id", child?.un_id)
                        bundle.putString("paper_id", child?.paper_id)
                        bundle.putString("url", child?.url)
                        StudyNavigator.openHomeworkDetail(context, bundle)
                    }
                }
            }
        }


    }

}

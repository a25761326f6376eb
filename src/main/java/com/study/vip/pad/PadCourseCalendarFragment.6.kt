/*
 * Builds a pad screen with a seven-column month grid, a row of weeks, a row of week days, a unit
 * list and a study-target area for a course package. initFragmentView looks up the views, attaches
 * the adapters and click handlers and registers with EventBus; initData and the two refresh events
 * both reload through getVipCourse with ctmId, ncType and date. updateWeekStudyList fills the unit
 * list and target area from one BeanVipCpackList, and updateWeekTimes picks which day to highlight
 * before loading a week's days. The week-label and week-day lists in the calendar area and in the
 * scrolling list area share one WeekAdapter and one WeekTimeAdapter instance.
 */
package com.study.vip.pad

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseViewBindingFragment
import com.common.event.MessageEvent
import com.ralrodor.bean.BeanGroupInfo
import com.ralrodor.bean.BeanVipCpackList
import com.study.R
import com.study.databinding.FragmentPadCourseCalendarBinding
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick

/** Pad 版会员包：单元 PG + 听说/笔头目标区 */
class PadCourseCalendarFragment : BaseViewBindingFragment<FragmentPadCourseCalendarBinding>(){

    /**
     * Public so the host can set it, and it must be set before initData runs, because initData
     * passes it straight to getVipCourse.
     */
    var ctmId: String = ""

    /**
     * Starts empty; it is passed unchanged to every getVipCourse call from initData and
     * messageEvent.
     */
    private var ncType: String = ""
    private var date: String = ""

    private lateinit var calendarRecyclerView: RecyclerView
    private lateinit var monthTextView: TextView
    private lateinit var ivPrevMonth: ImageView
    private lateinit var ivNextMonth: ImageView
    private lateinit var tvUnitPg: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvTitle: TextView
    private lateinit var linearWeek: LinearLayout
    private lateinit var rvWeekData: RecyclerView
    private lateinit var rvWeekTimes: RecyclerView
    private lateinit var tvWeekRange: TextView
    private lateinit var tvWeekRangeInList: TextView
    private lateinit var rvWeekDataInList: RecyclerView
    private lateinit var rvWeekTimesInList: RecyclerView
    private lateinit var tvPackageTitle: TextView
    private lateinit var tvHandWrite: TextView
    private lateinit var vfDynamic: ViewFlipper
    private lateinit var tvTargetText: TextView
    private lateinit var unitRecyclerView: RecyclerView
    private lateinit var constraintCalendar: View
    private lateinit var listContainer: View

    /**
     * Created with the fragment rather than in initFragmentView, so the same adapter instances and
     * their selection state last as long as the fragment.
     */
    private val calendarAdapter = CalendarAdapter()
    private val weekAdapter = WeekAdapter()
    private val weekTimeAdapter = WeekTimeAdapter()
    private lateinit var unitListAdapter: UnitListAdapter
    /**
     * Starts empty, so opening the group popup before any data arrives passes an empty list to
     * getMorePop.
     */
    private var mGroupList : List<BeanGroupInfo> = emptyList()

    override fun initLayoutRes() = R.layout.fragment_pad_course_calendar

    override fun lazyInit() {}

    override fun lazyLoadData() {}

    override fun initData() {
        getVipCourse(ctmId, ncType, date)
    }

    override fun initFragmentView(view: View) {

        // The check prevents a second register call if the view is built again; EventBus rejects
        // registering a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 初始化视图
        calendarRecyclerView = view.findViewById(R.id.rv_calendar)
        monthTextView = view.findViewById(R.id.tv_date)
        ivPrevMonth = view.findViewById(R.id.iv_last)
        ivNextMonth = view.findViewById(R.id.iv_next)
        tvUnitPg = view.findViewById(R.id.tv_unitPg)
        tvTime = view.findViewById(R.id.tv_time)
        tvTitle = view.findViewById(R.id.tv_title)
        linearWeek = view.findViewById(R.id.linear_week)
        rvWeekData = view.findViewById(R.id.rv_weekData)
        rvWeekTimes = view.findViewById(R.id.rv_weekTimes)
        tvWeekRange = view.findViewById(R.id.tv_weekRange)
        tvWeekRangeInList = view.findViewById(R.id.tv_weekRangeInList)
        rvWeekDataInList = view.findViewById(R.id.rv_weekDataInList)
        rvWeekTimesInList = view.findViewById(R.id.rv_weekTimesInList)
        tvPackageTitle = view.findViewById(R.id.tv_packageTitle)
        tvHandWrite = view.findViewById(R.id.tv_handWrite)
        vfDynamic = view.findViewById(R.id.vf_dynamic)
        tvTargetText = view.findViewById(R.id.tv_targetText)
        constraintCalendar = view.findViewById(R.id.constraint_calendar)
        listContainer = view.findViewById<View>(R.id.nestedScrollView)
        unitRecyclerView = view.findViewById(R.id.rv_unitData)

        // 设置星期标题
        setWeekLabels()

        // 初始化日历
        calendarRecyclerView.layoutManager = GridLayoutManager(requireContext(), 7)
        calendarRecyclerView.adapter = calendarAdapter

        rvWeekData.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvWeekData.adapter = weekAdapter
        rvWeekTimes.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvWeekTimes.adapter = weekTimeAdapter
        rvWeekDataInList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvWeekDataInList.adapter = weekAdapter
        rvWeekTimesInList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvWeekTimesInList.adapter = weekTimeAdapter

        // Turning off nested scrolling lets the unit rows scroll with the enclosing
        // nestedScrollView instead of taking scroll gestures themselves.
        unitRecyclerView.isNestedScrollingEnabled = false
        // Created here, not at field initialisation, because it needs requireContext(), which is
        // only available once the fragment is attached.
        unitListAdapter = UnitListAdapter(requireContext())
        unitRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        unitRecyclerView.adapter = unitListAdapter

        ivPrevMonth.setOnClickListener { onPrevMonthClick() }
        ivNextMonth.setOnClickListener { onNextMonthClick() }

        view.findViewById<TextView>(R.id.tv_cutGroup).onClick()
        {
            // context?.let skips the popup when the fragment is no longer attached.
            context?.let { getMorePop(it, mGroupList) }
        }

        tvPackageTitle.onClick()
        {
            context?.let { getMorePop(it, mGroupList) }
        }

        calendarAdapter.setOnItemClickListener { adapter, view, position ->
            onCalendarItemClick(adapter,view,position)
        }

        weekAdapter.setOnItemClickListener { adapter, view, position ->
            onWeekItemClick(adapter,view,position)
        }

        weekTimeAdapter.setOnItemClickListener { adapter, view, position ->
            onWeekTimeItemClick(adapter,view,position)
        }

    }

    /**
     * With a null package, the unit list gets whatever buildUnitDisplayList returns for null, the
     * suggestion text becomes empty and the target area falls back to the plain task title.
     */
    private fun updateWeekStudyList(cpackItem: BeanVipCpackList?) {
        unitListAdapter.setNewData(buildUnitDisplayList(cpackItem))

        val dateSuggest = cpackItem?.time_suggest?.suggest_text ?: ""
        tvTime.text = dateSuggest
        val targetData = cpackItem?.target_data
        // The target block is shown only when all three hold: target data exists, is_show equals 1
        // and its text is not empty. For example, is_show 1 with empty text still takes the else
        // branch.
        if (targetData != null && targetData.is_show == 1 && targetData.text.isNotEmpty()) {
            // An empty target title falls back to the default heading, so the header is never
            // blank.
            tvUnitPg.text = targetData.title.ifEmpty { "学习目标" }
            tvTargetText.visibility = View.VISIBLE
            tvTargetText.text = targetData.text
        } else {
            tvUnitPg.text = "学习任务"
            tvTargetText.visibility = View.GONE
        }
        bindPadTarget(cpackItem)
        tvTime.visibility = View.GONE
    }

    /**
     * The highlighted date resolves in this order: a non-null selectedTimeDate; otherwise the
     * first day with isCurrent == 1; otherwise the week's first day; otherwise "". Example: days A
     * (isCurrent 0) and B (isCurrent 1) with a null selectedTimeDate select B.
     */
    private fun updateWeekTimes(week: WeekItem?, selectedTimeDate: String?) {
        //在周模式下，优先使用已选中的日期，其次选择isCurrent，再返回ul列表的第一个，再使用已选中的
        var selectedDate = week?.times?.find { it.isCurrent == 1 }?.date ?: week?.times?.firstOrNull()?.date ?: selectedTimeDate ?: ""
        if (selectedTimeDate != null) {
            selectedDate = selectedTimeDate
        }
        // The selection is set before the new list so that rows bound by setNewData already
        // compare against the new date.
        weekTimeAdapter.setSelectedDate(selectedDate)
        weekTimeAdapter.setNewData(week?.times ?: emptyList())
    }

    override fun onNetworkDisconnected() {}

    override fun onNetworkReConnected() {}

    override fun setDefaultFragmentTitle(title: String?) {}

    override fun useViewBinding() = true

    /**
     * Unregistering before super.onDestroy stops refresh events from reaching this fragment once
     * it is being destroyed.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Delivery on the main thread lets the handler reload and touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(message: MessageEvent) {
        // Only these two message strings trigger a reload, and each reload reuses the current
        // ctmId, ncType and date.
        if (message.message == "refreshUnit" || message.message == "refreshPadUnit") {
            getVipCourse(ctmId, ncType, date)
        }
    }

    /**
     * dateKey holds the date with "-" separators; CalendarAdapter strips them before looking up
     * the notify map.
     */
    data class CalendarItem(
        val date: Calendar,
        val isCurrentMonth: Boolean,
        val isSelected: Boolean = false,
        val dateKey: String
    )

    /** Pad 年/月周历单元格 */
    inner class CalendarAdapter : BaseQuickAdapter<CalendarItem, BaseViewHolder>(
        R.layout.item_calendar_pad
    ) {
        /**
         * Each cell is styled only from its CalendarItem, so changing the selection means
         * rebuilding the items with new isSelected values.
         */
        override fun convert(holder: BaseViewHolder, item: CalendarItem) {
            val cardContainer = holder.getView<LinearLayout>(R.id.ll_caldenar_bg)
            val tvDate = holder.getView<TextView>(R.id.tv_date)
            val flPurify = holder.getView<FrameLayout>(R.id.fl_caldenar_purify_status)

            // 日期文字内容
            tvDate.text = item.date.get(Calendar.DAY_OF_MONTH).toString()

            // 确定日期的状态
            val isSelected = item.isSelected
            val isCurrentMonth = item.isCurrentMonth
            val dateKey = item.dateKey

            // 设置卡片背景
            cardContainer.background = when {
                isSelected -> resources.getDrawable(R.drawable.bg_orange_circle, null)
                else -> resources.getDrawable(R.drawable.bg_round_white, null)
            }

            // map 的 key 不含 "-"，dateKey 需去掉 "-" 再查
            val purifyStatus = SAlPo.cpackList?.cpack_stu_sal_notify_map?.get(dateKey.replace("-",""))?.get(0)?.status ?: 0
            // INVISIBLE rather than GONE keeps the marker's space, so cells keep the same layout
            // whether or not the marker shows.
            flPurify.visibility = if (purifyStatus == 1 && isCurrentMonth) View.VISIBLE else View.INVISIBLE

            // 日期颜色
            when {
                isSelected -> {
                    holder.setTextColor(R.id.tv_date, Color.WHITE)
                }
                !isCurrentMonth -> {
                    holder.setTextColor(R.id.tv_date, Color.parseColor("#E6E8F2"))
                }
                else -> {
                    holder.setTextColor(R.id.tv_date, Color.parseColor("#323232"))
                }
            }
        }
    }

    inner class WeekAdapter : BaseQuickAdapter<WeekItem, BaseViewHolder>(
        R.layout.item_week
    ) {
        /**
         * Selection comes from each WeekItem's own isSelected flag, so highlighting another week
         * means submitting new WeekItem objects.
         */
        override fun convert(holder: BaseViewHolder, item: WeekItem) {
            val cardContainer = holder.getView<RelativeLayout>(R.id.llWeekBg)
            holder.setText(R.id.tv_week, item.week)
            val isSelected = item.isSelected
            if (isSelected) {
                cardContainer.background = resources.getDrawable(R.drawable.bg_orange_circle, null)
                holder.setTextColor(R.id.tv_week, Color.WHITE)
            } else {
                cardContainer.background = resources.getDrawable(R.drawable.bg_round_white, null)
                holder.setTextColor(R.id.tv_week, Color.parseColor("#ff323232"))
            }
        }
    }

    /**
     * times holds the days that updateWeekTimes loads into WeekTimeAdapter when this week is
     * shown.
     */
    class WeekItem(val times: List<WeekTimeItem>, val isSelected: Boolean = false, val isCurrent: Boolean = false, val week:String)

    inner class WeekTimeAdapter : BaseQuickAdapter<WeekTimeItem, BaseViewHolder>(
        R.layout.item_week_time
    ) {
        // 记录当前选中的日期
        private var selectedDate: String = ""

        // 设置选中的日期
        fun setSelectedDate(date: String) {
            selectedDate = date
            // A full refresh is needed so that the previously highlighted row also rebinds and
            // loses its highlight.
            notifyDataSetChanged()
        }

        override fun convert(holder: BaseViewHolder, item: WeekTimeItem) {
            holder.setText(R.id.tv_day, item.name)
            // item.date must be at least 8 characters long, and characters 6–7 are shown as the
            // day number. For example, "ABCDEF12" shows "12"; a shorter string makes substring
            // throw.
            holder.setText(R.id.tv_date, item.date.substring(6,8))

            val llWeekTimeBg = holder.getView<LinearLayout>(R.id.llWeekTimeBg)
            val tvDate = holder.getView<TextView>(R.id.tv_date)
            val tvDay = holder.getView<TextView>(R.id.tv_day)

            // 判断是否为选中日期
            val isSelected = item.date == selectedDate
            if (isSelected) {
                llWeekTimeBg.background = resources.getDrawable(R.drawable.bg_orange_circle, null)
                tvDate.setTextColor(Color.WHITE)
                tvDay.setTextColor(Color.WHITE)
            } else {
                llWeekTimeBg.background = resources.getDrawable(R.drawable.bg_white_circle, null)
                tvDate.setTextColor(Color.parseColor("#323232"))
                tvDay.setTextColor(Color.parseColor("#323232"))
            }
        }
    }

    /**
     * isCurrent == 1 marks the day that updateWeekTimes highlights by default when no date is
     * passed in.
     */
    class WeekTimeItem(val name: String, val date: String, val isCurrent: Int)

    /**
     * Starts with an empty list; updateWeekStudyList replaces the whole list on each update.
     */
    inner class UnitListAdapter(
        context: Context,
    ) : BaseMultiItemQuickAdapter<VipUnitDisplayItem, BaseViewHolder>(emptyList()) {

        /**
         * The item types are registered in init so that both layouts are known before any data is
         * set.
         */
        init {
            addItemType(VipUnitDisplayItem.TYPE_PACKAGE_HEADER, R.layout.item_vip_iwb_package_header)
            addItemType(VipUnitDisplayItem.TYPE_UNIT, R.layout.item_vip_iwb_unit_detail_pad)
        }

        override fun convert(holder: BaseViewHolder, item: VipUnitDisplayItem) {
            when (item.itemType) {
                // Header rows only set the package name; unit rows are bound entirely by
                // bindVipUnitRowPad.
                VipUnitDisplayItem.TYPE_PACKAGE_HEADER -> holder.setText(R.id.tv_cpack_name, item.packageName)
                VipUnitDisplayItem.TYPE_UNIT -> bindVipUnitRowPad(holder, item)
            }
        }
    }
}

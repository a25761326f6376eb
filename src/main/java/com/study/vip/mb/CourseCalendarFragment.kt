/*
 * Shows a study plan as either a month calendar or a strip of week tabs and day tabs, with the
 * chosen day's study units listed below. Each request goes through getVipCourse. On success,
 * parseJsonData resets the date indexes and rebuilds them from cpack_list, then picks selectedDate
 * and currentMonth. It then binds month mode or week mode according to calendar_skin.status, and
 * buildUnitDisplayList turns the chosen cpack into rows for UnitListAdapter. Taps on days, weeks
 * and day tabs update selectedDate and the argument-backed date, then refetch. A loading overlay
 * is matched to its request by loadingRequestId so that only the latest request can hide it.
 */
package com.study.vip.mb

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.base.BaseViewBindingFragment
import com.ralrodor.bean.BeanGroupInfo
import com.ralrodor.bean.BeanVipCpackList
import com.ralrodor.bean.BeanVipDynamicItem
import com.ralrodor.bean.BeanVipWeekData
import com.ralrodor.bean.StudyPlanData
import com.study.R
import com.study.databinding.FragmentCourseCalendarBinding
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.event.MessageEvent
import com.common.study.StudyNavigator
import com.common.view.BasePopWindow
import com.common.view.DrawableCenterTextView
import com.common.view.ExplainDialogFragment
import com.google.gson.Gson
import com.lihang.ShadowLayout
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.bean.BeanVipGroupUnit
import com.ralrodor.bean.BeanVipPdfItem
import com.ralrodor.pangu.PGHttpHelper
import com.study.vip.VipHandWriteDialogFragment
import java.text.ParseException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The lateinit view fields are assigned in initFragmentView, so every method that touches them
 * needs that method to have run on the current view first.
 */
class CourseCalendarFragment : BaseViewBindingFragment<FragmentCourseCalendarBinding>() {

    companion object {
        /**
         * Stores the three values under the keys "ctmId", "type" and "date", which the
         * argument-backed properties below read back.
         */
        fun newInstance(ctmId: String, type: String, date: String): CourseCalendarFragment {
            val fragment = CourseCalendarFragment()
            fragment.arguments = bundleOf("ctmId" to ctmId, "type" to type, "date" to date)
            return fragment
        }
    }

    // Kept in the arguments, so a fragment the framework recreates still has them.
    var ctmId: String
        get() = arguments?.getString("ctmId").orEmpty()
        set(value) { arguments?.putString("ctmId", value) }
    /**
     * Backed by the "type" argument and sent as the type of every getVipCourse call; when the
     * arguments bundle is null the getter gives "" and the setter does nothing.
     */
    private var ncType: String
        get() = arguments?.getString("type").orEmpty()
        set(value) { arguments?.putString("type", value) }

    /**
     * The date sent with each request. parseJsonData, selectWeekTime, calendar taps and the group
     * picker all rewrite it, and messageEvent refetches with whatever value it holds at that
     * moment.
     */
    private var date: String
        get() = arguments?.getString("date").orEmpty()
        set(value) { arguments?.putString("date", value) }
    /**
     * Date of the cpack whose date_button.is_current is 1, cleared on every parse;
     * generateCurrentWeekItems and parseJsonData use it as a fallback after selectedDate.
     */
    private var currentStudyDate: String? = null
    private lateinit var monthTextView: TextView
    private lateinit var ivPrevMonth: ImageView
    private lateinit var ivNextMonth: ImageView
    private lateinit var calendarRecyclerView: RecyclerView
    private lateinit var ivExpandToggle: ImageView
    /**
     * First day of the latest and of the earliest month that has a cpack. They are written only
     * when a response has dated cpacks, so an empty response leaves the previous bounds in place.
     */
    private var maxAvailableMonth: Calendar? = null
    private var minAvailableMonth: Calendar? = null
    private lateinit var vfDynamic: ViewFlipper

    private val calendarAdapter = CalendarAdapter()
    /**
     * This one instance is attached to both rvWeekData and rvWeekDataInList, so a single
     * setNewData refreshes both strips.
     */
    private val weekAdapter = WeekAdapter() // 初始化WeekAdapter
    private val weekTimeAdapter = WeekTimeAdapter()
    private lateinit var linearWeek: LinearLayout

    /**
     * true draws the 42-cell month grid and false draws the 7-day row; changeMonth, bindMonthMode
     * and scrollToCurrentMonth force it to true.
     */
    private var isExpanded = false
    /**
     * Month shown by the grid; changeMonth and updateNavigationButtons compare only its "yyyy-MM"
     * form against the bounds.
     */
    private var currentMonth = Calendar.getInstance()

    /**
     * Maps each "yyyy-MM-dd" cpack date to its date_button.status; dates missing from the map are
     * drawn with status 2.
     */
    private var dateStatusMap: MutableMap<String, Int> = mutableMapOf()
    /**
     * availableDates holds every cpack date and availableMonths their "yyyy-MM" prefixes.
     * parseJsonData replaces both with mutable sets before it casts and fills them.
     */
    private var availableDates: Set<String> = setOf()
    private var availableMonths: Set<String> = setOf()

    /**
     * Id of the group in the latest response; PopAdapter highlights the group with this id, and
     * getMorePop dereferences it with !!.
     */
    private var mGid: String? = ""

    private var mCourseStatus = 0

    /**
     * One entry per study day, looked up everywhere by date_button.date; mGroupList feeds the
     * group picker.
     */
    private var cpackList: List<BeanVipCpackList> = emptyList()
    private var mGroupList: List<BeanGroupInfo> = emptyList()

    private lateinit var tvTitle: TextView
    private lateinit var tvPackageTitle: TextView
    private lateinit var tvHandWrite: TextView
    private lateinit var tvWeekRangeInList: TextView
    private lateinit var tvUnitPg: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvTargetText: TextView

    // header 区域的周数据视图
    private lateinit var rvWeekData: RecyclerView
    private lateinit var rvWeekTimes: RecyclerView

    // 列表视图中的周数据显示
    private lateinit var rvWeekDataInList: RecyclerView

    // 列表视图中的周时间显示
    private lateinit var rvWeekTimesInList: RecyclerView

    private lateinit var unitRecyclerView: RecyclerView
    private lateinit var unitListAdapter: UnitListAdapter

    // 周数据
    private var weekDataList: List<BeanVipWeekData> = emptyList()


    /**
     * Week tab chosen last; the same value is pushed into weekAdapter, which keeps its own copy
     * for drawing.
     */
    private var selectedWeekIndex: Int? = null// 当前选中的周索引
    private var selectedDate: String? = null // 日期维度下选中的日期（cpack date）

    /**
     * Captured once when the fragment object is created, so it stays on the same day for as long
     * as this instance lives.
     */
    private val systemToday: String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    /**
     * Midnight of systemToday, made by parsing the formatted string so that the time of day is
     * dropped.
     */
    private val systemTodayCalendar: Calendar = Calendar.getInstance().apply {
        time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(systemToday)
    }

    private var mSuId = ""
    private var mEdId = ""
    private var mScId = ""
    var mWquizBook = ""

    /**
     * Replaces every child of the flipper with one inflated bar per item. removeAllViews comes
     * first so that repeated binds do not stack old bars. An empty list hides the flipper and
     * stops it; otherwise it flips every 2000 ms.
     */
    private fun bindDynamic(list: List<BeanVipDynamicItem>) {
        vfDynamic.removeAllViews()
        if (list.isEmpty()) {
            vfDynamic.visibility = View.GONE
            vfDynamic.stopFlipping()
            return
        }
        vfDynamic.visibility = View.VISIBLE
        list.forEach { item ->
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_vip_dynamic_bar, vfDynamic, false)
            view.findViewById<TextView>(R.id.tv_dynamicText).text = item.text
            vfDynamic.addView(view)
        }
        vfDynamic.flipInterval = 2000
        vfDynamic.startFlipping()
    }

    // 加载动画
    private var loadingView: View? = null
    private var loadingAnimation: android.graphics.drawable.AnimationDrawable? = null
    /**
     * Time of the latest showPageLoading, which lets dismissLoadingAfterContentReady keep the
     * overlay up for at least 300 ms.
     */
    private var loadingShownAt: Long = 0
    private var loadingRequestId: Int = 0 // 加载请求序号，用于忽略过期的 hideLoading

    // ========== 月度课程模式 ==========
    private fun bindMonthMode(response: StudyPlanData) {
        // Month mode shows the header calendar and hides every week strip. isExpanded is set to
        // true at the end so that the updateCalendar call parseJsonData makes next draws the full
        // month grid.
        tvPackageTitle.visibility = View.VISIBLE
        tvPackageTitle.text = response.group_info.title
        // The handwriting entry is visible only when pdf_data.is_show is 1. Its click shows
        // pdf_data.list, and a missing list becomes empty, which showPdfList answers with a toast.
        tvHandWrite.text = response.pdf_data?.title
        tvHandWrite.isVisible = response.pdf_data?.is_show == 1
        tvHandWrite.setOnClickListener {
            val handWriteList = response.pdf_data?.list ?: arrayListOf()
            showPdfList(handWriteList)
        }
        // The dynamic bar gets items only when dynamic_data.is_show is 1; any other case passes an
        // empty list, which hides the bar.
        bindDynamic(response.dynamic_data?.takeIf { it.is_show==1 }?.list ?: arrayListOf())

        // 隐藏所有周数据视图
        rvWeekData.visibility = View.GONE
        rvWeekTimes.visibility = View.GONE
        tvWeekRangeInList.visibility = View.GONE
        rvWeekDataInList.visibility = View.GONE
        rvWeekTimesInList.visibility = View.GONE
        tvTitle.visibility = View.GONE
        // The group-switch label is hidden in both modes, although its click handler stays
        // registered.
        view!!.findViewById<TextView>(R.id.tv_cutGroup).visibility = View.GONE

        // 显示日历相关元素
        monthTextView.visibility = View.VISIBLE
        ivPrevMonth.visibility = View.VISIBLE
        ivNextMonth.visibility = View.VISIBLE
        linearWeek.visibility = View.VISIBLE
        calendarRecyclerView.visibility = View.VISIBLE
        ivExpandToggle.visibility = View.VISIBLE

        // Anchors the task list under the expand toggle, which is the last visible calendar
        // control in this mode.
        updateListTop(R.id.iv_expand_toggle)
        isExpanded = true
    }

    // ========== 周课程模式：复用数据展示 ==========
    private fun bindWeekMode(response: StudyPlanData) {
        // Week mode hides the calendar controls and shows the week and day strips inside the list
        // area. Unlike month mode, it does not call updateCalendar, and it picks the day itself.
        tvPackageTitle.visibility = View.VISIBLE

        tvHandWrite.isVisible = response.pdf_data?.is_show == 1
        // 隐藏header区域的周数据视图
        rvWeekData.visibility = View.GONE
        rvWeekTimes.visibility = View.GONE
        // 显示list区域的周数据视图
        tvWeekRangeInList.visibility = View.VISIBLE
        rvWeekDataInList.visibility = View.VISIBLE
        rvWeekTimesInList.visibility = View.VISIBLE
        tvTitle.visibility = View.GONE
        view!!.findViewById<TextView>(R.id.tv_cutGroup).visibility = View.GONE


        // 隐藏日历相关元素
        monthTextView.visibility = View.GONE
        ivPrevMonth.visibility = View.GONE
        ivNextMonth.visibility = View.GONE
        linearWeek.visibility = View.GONE
        calendarRecyclerView.visibility = View.GONE
        ivExpandToggle.visibility = View.GONE


        // In this mode the list sits under the in-list day strip.
        updateListTop(R.id.rv_weekTimesInList)
        tvPackageTitle.text = response.group_info.title
        tvHandWrite.setOnClickListener {
            val handWriteList = response.pdf_data?.list ?: arrayListOf()
            showPdfList(handWriteList)
        }
        bindDynamic(response.dynamic_data?.takeIf { it.is_show==1 }?.list ?: arrayListOf())

        // Day marked is_current across all server weeks; null when the server sends no weeks or no
        // day is marked.
        val currentWeekTimeList = weekDataList.flatMap { it.times_list ?: arrayListOf() }
        val currentWeekTime = currentWeekTimeList.firstOrNull { it.is_current == 1 }?.date

        // 默认选中顺序：1. 已选日期 2. 本周当前日 3. 当前周按钮 4. 首个 cpack
        val defaultCpack = cpackList.firstOrNull { it.date_button.date == selectedDate }
            ?: cpackList.firstOrNull { it.date_button.date == currentWeekTime }
            ?: cpackList.firstOrNull { it.week_button?.is_current == 1 }
            ?: cpackList.firstOrNull()
        // selectedDate becomes null only when cpackList is empty, and in that case date keeps its
        // previous value.
        selectedDate = defaultCpack?.date_button?.date
        date = selectedDate ?: date

        // 同步周 tab 高亮
        val selectedWeek = findWeekByDate(selectedDate) ?: weekDataList.firstOrNull { it.is_current == 1 }
        // The week tab comes from the week that contains selectedDate, else the current week.
        // updateWeekSelection still gives first priority to the week whose days contain the date.
        updateWeekSelection(selectedWeek?.week_index, selectedDate)
        // Fills the list from the chosen cpack without another request; a null cpack produces an
        // empty list.
        updateWeekStudyList(defaultCpack)
    }


    /**
     * Opens the PDF list of the given response on the given fragment, using an empty list when
     * pdf_data or its list is null.
     */
    private fun onPdfEntryClick(fragment: CourseCalendarFragment, response: StudyPlanData, view: android.view.View) {
                fragment.showPdfList(response.pdf_data?.list ?: arrayListOf<BeanVipPdfItem>())
            }


    // Status 1 shows a check mark, status 3 a make-up mark; anything else hides the badge.
    private fun bindWeekStatusBadge(badge: TextView, status: Int?, selected: Boolean) {
        // Only status 1 changes look with selection; status 3 uses the same text colour and
        // background whether selected or not.
        when (status) {
            1 -> {
                badge.text = "✓"
                if (selected) {
                    badge.setTextColor(Color.WHITE)
                    badge.setBackgroundResource(com.study.R.drawable.shape_stroke_2_solid_45b685_corners_bl2_all8)
                } else {
                    badge.setTextColor(Color.parseColor("#45B685"))
                    badge.setBackgroundResource(com.study.R.drawable.shape_stroke_2_solid_e8fef1_corners_bl2_all8)
                }
                badge.visibility = View.VISIBLE
            }

            3 -> {
                badge.text = "补"
                badge.setTextColor(Color.WHITE)
                badge.setBackgroundResource(com.study.R.drawable.shape_stroke_2_solid_ff5d65_corners_bl2_all8)
                badge.visibility = View.VISIBLE
            }

            else -> badge.visibility = View.GONE
        }
    }


    /**
     * Flattens one cpack into typed rows: 1 target header, 2 group header, 3 knowledge title, 4
     * unit, 5 locked challenge, 6 challenge header. When group_unit_list is non-empty it drives
     * the list and unit_list is ignored; otherwise unit_list is shown under a single basic header.
     * A null cpack gives an empty list.
     */
    private fun buildUnitDisplayList(cpackItem: BeanVipCpackList?): List<VipUnitDisplayItem> {
        val list = ArrayList<VipUnitDisplayItem>()
        // Suggested time shown as groupTime on group headers, except for groups with key 1.
        val subTitle = cpackItem?.time_suggest?.suggest_text.orEmpty()
        // Numbers units across the whole list, starting at 1 and shared by every addUnits call.
        var sequence = 1

        // A group counts as a challenge when its key is 2 or its title contains "挑战", whatever its
        // key.
        fun isChallengeGroup(title: String, key: Int): Boolean {
            return key == 2 || title.contains("挑战")
        }

        // Empty titles add no row.
        fun addSectionTitle(title: String) {
            if (title.isNotEmpty()) list.add(VipUnitDisplayItem(3, knowledgeTitle = title))
        }

        // Clears indexDesc on the unit objects held in cpackList, so their index text is blank
        // when bound. For example, calls with 2 and then 3 units give displayIndex 1–5,
        // unitPosition 0,1 and 0,1,2, and unitCount 2 and 3.
        fun addUnits(units: List<BeanUnitList2>) {
            units.forEachIndexed { index, unit ->
                unit.indexDesc = ""
                list.add(
                    VipUnitDisplayItem(
                        type = 4,
                        unit = unit,
                        displayIndex = sequence++,
                        unitPosition = index,
                        unitCount = units.size
                    )
                )
            }
        }

        // For basic (key 0) groups, a node with children adds a knowledge title (its title, else
        // un_title) followed by its flattened leaf units. A childless node is added only if
        // isRealVipUnit accepts it.
        fun addBasicGroupNodes(nodes: List<BeanUnitList2>) {
            nodes.forEach { node ->
                val children = safeUnitChildren(node)
                if (children.isNotEmpty()) {
                    addSectionTitle(getUnitDisplayTitle(node))
                    addUnits(flattenGroupUnits(children))
                } else if (isRealVipUnit(node)) {
                    addUnits(listOf(node))
                }
            }
        }

        // Keeps the real top-level units. If there are none, for example when every node is a
        // folder with children, it adds the flattened leaves instead.
        fun addNormalGroupNodes(nodes: List<BeanUnitList2>) {
            val units = nodes.filter { isRealVipUnit(it) }
            addUnits(units.ifEmpty { flattenGroupUnits(nodes) })
        }

        // The target header leads the list whenever a cpack exists, even one with no units.
        if (cpackItem != null) list.add(VipUnitDisplayItem(1))
        val groups = cpackItem?.group_unit_list.orEmpty()
        if (groups.isNotEmpty()) {
            groups.forEach { group ->
                val nodes = group.list.orEmpty()
                val challengeGroup = isChallengeGroup(group.title, group.key)
                when {
                    // A locked challenge shows only its card with the credit tip; no units are
                    // added, and its count text stays empty.
                    challengeGroup && group.lock == 1 -> {
                        list.add(
                            VipUnitDisplayItem(
                                type = 5,
                                groupTitle = group.title,
                                challengeCreditTip = formatChallengeCreditTip(group)
                            )
                        )
                        return@forEach
                    }

                    // An unlocked challenge adds a header and its units only when it has nodes;
                    // with no nodes it adds nothing at all.
                    challengeGroup -> {
                        if (nodes.isNotEmpty()) {
                            list.add(
                                VipUnitDisplayItem(
                                    type = 6,
                                    groupTitle = group.title,
                                    challengeCreditTip = formatChallengeCreditTip(group),
                                    challengeCountText = formatChallengeCount(nodes)
                                )
                            )
                            addNormalGroupNodes(nodes)
                        }
                        return@forEach
                    }

                    // Other groups get a header when they have nodes. A basic group (key 0) gets
                    // one even when empty, titled through formatBasicGroupTitle. Key 1 uses the
                    // bare title, and other keys pass API counts only when they are not negative.
                    nodes.isNotEmpty() || group.key == 0 -> {
                        val title = when (group.key) {
                            0 -> formatBasicGroupTitle(group.title, nodes, cpackItem, group)
                            1 -> group.title
                            else -> formatGroupTitle(
                                title = group.title,
                                list = nodes,
                                passedCountFromApi = group.passed_count.takeIf { it >= 0 },
                                unitCountFromApi = group.unit_count.takeIf { it >= 0 }
                            )
                        }
                        list.add(
                            VipUnitDisplayItem(
                                type = 2,
                                groupTitle = title,
                                groupTime = if (group.key == 1) "" else subTitle
                            )
                        )
                    }
                }

                // Reached by every group that is not a challenge, including a non-basic group with
                // no nodes, for which addNormalGroupNodes adds nothing.
                if (group.key == 0) {
                    addBasicGroupNodes(nodes)
                } else {
                    addNormalGroupNodes(nodes)
                }
            }
            return list
        }

        // Fallback when there is no group_unit_list: a single basic header over the real units of
        // unit_list.
        val units = cpackItem?.unit_list.orEmpty().filter { isRealVipUnit(it) }
        if (cpackItem != null) {
            list.add(
                VipUnitDisplayItem(
                    type = 2,
                    groupTitle = formatBasicGroupTitle("基础任务", units, cpackItem),
                    groupTime = subTitle
                )
            )
            if (units.isNotEmpty()) addUnits(units)
        }
        return list
    }


    /**
     * Returns title, or un_title when title is empty, or "" when both are missing.
     */
    private fun getUnitDisplayTitle(unit: BeanUnitList2): String {

        val title = unit.title ?: ""
        val unTitle = unit.un_title
        return if (title.isEmpty())
            unTitle ?: ""
        else
            title
    }

    /**
     * Builds week tabs from week_data when the server sends any. Otherwise it derives them from
     * the week_button of each cpack.
     */
    private fun buildWeekItems(): List<WeekItem> {
        val serverWeeks = weekDataList
        if (serverWeeks.isNotEmpty()) {
            // Day i takes status_arr[i] when present, else the week status. For example,
            // status_arr [1,3] with three days gives the third day the week's own status.
            return serverWeeks.map { week ->
                WeekItem(
                    weekIndex = week.week_index,
                    weekNo = formatWeekNo(week.week_title, week.week_index),
                    weekLabel = if (week.is_now_week == 1) "本周" else "周",
                    week.sdate,
                    week.edate,
                    week.is_current,
                    week.is_now_week,
                    week.status,
                    week.times_list.orEmpty().mapIndexed { index, day ->
                        WeekTimeItem(
                            day.times_title,
                            day.date,
                            day.nc_type,
                            day.is_current,
                            week.status_arr?.getOrNull(index) ?: week.status
                        )
                    }
                )
            }
        }

        // Cpacks without a week_button are dropped. groupBy keeps weeks in order of first
        // appearance and days in cpackList order.
        val weekMap = cpackList
            .mapNotNull { item -> item.week_button?.let { weekNo -> weekNo.week_index to item } }
            .groupBy({ it.first }, { it.second })

        return weekMap.map { (_, courses) ->
            val firstWeekButton = courses.first().week_button!!
            WeekItem(
                weekIndex = firstWeekButton.week_index,
                weekNo = formatWeekNo(firstWeekButton.week_title, firstWeekButton.week_index),
                weekLabel = if (firstWeekButton.is_now_week == 1) "本周" else "周",
                sdate = firstWeekButton.sdate,
                edate = firstWeekButton.edate,
                isCurrent = firstWeekButton.is_current,
                isNowWeek = firstWeekButton.is_now_week,
                status = courses.first().date_button.status,
                times = courses.map { item ->
                    val weekButton = item.week_button!!
                    // Derived days carry the fragment's ncType, because cpacks hold no per-day
                    // type here.
                    WeekTimeItem(
                        title = weekButton.times_title,
                        date = item.date_button.date,
                        ncType = ncType,
                        isCurrent = weekButton.is_current,
                        status = item.date_button.status
                    )
                }
            )
        }
    }


    /**
     * Compares months as "yyyy-MM" strings. && binds tighter than ||, so the guard returns when
     * stepping back at or with no minimum, or stepping forward at or with no maximum. Offsets
     * other than ±1 are never blocked.
     */
    private fun changeMonth(offset: Int) {
        val current = toYearMonth(currentMonth)
        val min = minAvailableMonth?.let { toYearMonth(it) }
        val max = maxAvailableMonth?.let { toYearMonth(it) }
        if (offset == -1 && (min == null || current == min) || offset == 1 && (max == null || current == max)) return
        // Navigation forces the month grid, since the week row would not show the new month.
        currentMonth.add(Calendar.MONTH, offset)
        isExpanded = true
        updateCalendar()
    }


    /**
     * Without an attached view the overlay is hidden at once. Otherwise two nested posts wait for
     * the layout work already queued on the root and on the unit list. The overlay then stays
     * until 300 ms after it appeared: shown 120 ms ago means a further 180 ms, and 500 ms ago
     * means none.
     */
    private fun dismissLoadingAfterContentReady(requestId: Int) {
        val rootView = view
        if (!isAdded || rootView == null) {
            hidePageLoading(requestId)
            return
        }

        rootView.post {
            unitRecyclerView.post {
                val remainingDelay = (300L - (System.currentTimeMillis() - loadingShownAt)).coerceAtLeast(0L)
                rootView.postDelayed({ hidePageLoading(requestId) }, remainingDelay)
            }
        }
    }


    /**
     * Returns the first server week whose days include the date; null for a null or empty date or
     * when no week contains it.
     */
    private fun findWeekByDate(targetDate: String?): BeanVipWeekData? {
        if (targetDate.isNullOrEmpty()) return null
        return weekDataList.firstOrNull { week ->
            week.times_list?.any { it.date == targetDate } == true
        }
    }


    /**
     * First value that is not null and at least 0, else null; for (null, -1, 4) the result is 4.
     */
    private fun firstNonNegative(vararg values: Int?): Int? {
        return values.firstOrNull { it != null && it >= 0 }
    }


    /**
     * First value above 0, else 0; for (0, null, 5) the result is 5.
     */
    private fun firstPositive(vararg values: Int?): Int {
        return values.firstOrNull { it != null && it > 0 } ?: 0
    }


    /**
     * Depth-first walk that keeps order. Nodes with children contribute only their descendants,
     * and leaves are kept only when isRealVipUnit accepts them.
     */
    private fun flattenGroupUnits(nodes: List<BeanUnitList2>): List<BeanUnitList2> {
        val units = mutableListOf<BeanUnitList2>()
        nodes.forEach { node ->
            val children = safeUnitChildren(node)
            if (children.isNotEmpty()) {
                units.addAll(flattenGroupUnits(children))
            } else if (isRealVipUnit(node)) {
                units.add(node)
            }
        }
        return units
    }


    /**
     * Renders "title (passed/total)" with counts from resolveBasicGroupCount.
     */
    private fun formatBasicGroupTitle(
        title: String,
        list: List<BeanUnitList2>,
        cpackItem: BeanVipCpackList?,
        group: BeanVipGroupUnit? = null
    ): String {
        val (passed, total) = resolveBasicGroupCount(list, cpackItem, group)
        return "$title ($passed/$total)"
    }


    /**
     * Counts flattened leaves, falling back to the raw node count when flattening finds none; two
     * folders of three leaves each give "(6项)".
     */
    private fun formatChallengeCount(list: List<BeanUnitList2>): String {
        val flatList = flattenGroupUnits(list)
        return "(${if (flatList.isNotEmpty()) flatList.size else list.size}项)"
    }


    /**
     * The tip text comes from group_unit_tip, then the group's brate_tip, then "学分", and the
     * credit from the first value above 0. "×credit" is appended unless the tip already contains
     * the number, "×" or an x; tip "学分" with credit 2 becomes "学分×2".
     */
    private fun formatChallengeCreditTip(group: BeanVipGroupUnit): String {
        val tip = group.group_unit_tip?.brate_tip?.takeIf { it.isNotBlank() }
            ?: group.brate_tip.takeIf { it.isNotBlank() }
            ?: "学分"
        val credit = group.group_unit_tip?.credit_brate?.takeIf { it > 0 }
            ?: group.credit_brate.takeIf { it > 0 }
        return when {
            credit == null -> tip
            tip.contains(credit.toString()) || tip.contains("×") || tip.contains("x", ignoreCase = true) -> tip
            else -> "$tip×$credit"
        }
    }



    /**
     * The total is the API count when it is not negative, else the flattened leaf count, else the
     * raw size. The passed count is the API value, else the number of leaves with is_pass above 0.
     * With no API counts and 4 leaves of which 1 passed, the result is "title (1/4)".
     */
    private fun formatGroupTitle(
        title: String,
        list: List<BeanUnitList2>,
        passedCountFromApi: Int? = null,
        unitCountFromApi: Int? = null
    ): String {
        val flatList = flattenGroupUnits(list)
        val totalCount = unitCountFromApi?.takeIf { it >= 0 }
            ?: flatList.takeIf { it.isNotEmpty() }?.size
            ?: list.size
        val passedCount = passedCountFromApi?.takeIf { it >= 0 }
            ?: flatList.count { isPassedUnit(it) }
        return "$title ($passedCount/$totalCount)"
    }


    /**
     * A null unit or a null is_pass counts as not passed.
     */
    private fun isPassedUnit(unit: BeanUnitList2?): Boolean {
        return (unit?.is_pass ?: 0) > 0
    }


    /**
     * Seven cells from Sunday to Saturday around the base date. The base is selectedDate if it
     * parses, else currentStudyDate, else today. For a Wednesday, DAY_OF_WEEK is 4 and (4-1+7)%7
     * is 3, so the row starts three days earlier.
     */
    private fun generateCurrentWeekItems(): List<CalendarItem> {
        val baseDateString = selectedDate?.takeIf { parseStudyDate(it) != null }
            ?: currentStudyDate
            ?: systemToday

        val baseCalendar = Calendar.getInstance().apply {
            time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(baseDateString)
        }

        val items = mutableListOf<CalendarItem>()
        val weekStart = (baseCalendar.clone() as Calendar).apply {
            add(Calendar.DAY_OF_YEAR, -((get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + 7) % 7))
        }
        repeat(7) { index ->
            val dayCalendar = (weekStart.clone() as Calendar).apply {
                add(Calendar.DAY_OF_YEAR, index)
            }
            val dateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(dayCalendar.time)
            val isAvailable = availableDates.contains(dateStr)
            // Days without a cpack get status 2 and isAvailable false; the adapter draws such
            // cells grey regardless of their status.
            val status = if (isAvailable) (dateStatusMap[dateStr] ?: 2) else 2
            items.add(
                CalendarItem(
                    dateString = dateStr,
                    status = status,
                    isSelected = dateStr == selectedDate,
                    isToday = dateStr == systemToday,
                    isAvailable = isAvailable,
                    isCurrentMonth = true
                )
            )
        }
        return items
    }


    /**
     * Six rows of seven days starting on the Sunday on or before the 1st. If the 1st is a Friday
     * (DAY_OF_WEEK 6), the grid starts five days earlier, in the previous month. isCurrentMonth
     * marks cells of the shown month.
     */
    private fun generateMonthItems(calendar: Calendar): List<CalendarItem> {
        val items = mutableListOf<CalendarItem>()
        val firstDayOfMonth = (calendar.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1)
        }
        val startCalendar = (firstDayOfMonth.clone() as Calendar).apply {
            add(Calendar.DAY_OF_YEAR, -((get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + 7) % 7))
        }

        repeat(42) { index ->
            val dayCalendar = (startCalendar.clone() as Calendar).apply {
                add(Calendar.DAY_OF_YEAR, index)
            }
            val dateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(dayCalendar.time)
            val isAvailable = availableDates.contains(dateStr)
            val isCurrentMonth = dayCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                    dayCalendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
            val status = if (isAvailable) (dateStatusMap[dateStr] ?: 2) else 2

            items.add(
                CalendarItem(
                    dateString = dateStr,
                    status = status,
                    isSelected = dateStr == selectedDate,
                    isToday = dateStr == systemToday,
                    isAvailable = isAvailable,
                    isCurrentMonth = isCurrentMonth
                )
            )
        }
        return items
    }




    /**
     * Prints the start year and then month.day for both ends, without zero padding: month 3 day 30
     * to month 4 day 5 becomes "<start year> 3.30-4.5". Any parse failure, including empty input,
     * gives "".
     */
    private fun formatWeekRange(sdate: String, edate: String): String {
        return try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val startDate = dateFormat.parse(sdate)
            val endDate = dateFormat.parse(edate)
            val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
            val shortDateFormat = SimpleDateFormat("M.d", Locale.getDefault())
            "${yearFormat.format(startDate)} ${shortDateFormat.format(startDate)}-${shortDateFormat.format(endDate)}"
        } catch (e: Exception) {
            ""
        }
    }


    /**
     * Takes the first run of digits in the title, else the index, and pads it to two characters:
     * "3" gives "03", "12" stays "12", and no digits with index 7 gives "07".
     */
    private fun formatWeekNo(title: String, fallbackIndex: Int): String {
        val number = Regex("\\d+").find(title)?.value ?: fallbackIndex.toString()
        return number.padStart(2, '0')
    }


    /**
     * Full-screen popup listing the groups, with the current one highlighted through mGid and
     * anchored 20 px below the group label.
     */
    private fun getMorePop(context : Context,list: List<BeanGroupInfo>) {
        val root=LayoutInflater.from(context).inflate(R.layout.layout_cut_group, null)
        val popupWindow =
            BasePopWindow(context, root,false).apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                animationStyle=R.style.AnimBottom
                setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.parseColor("#80000000")))
            }
        val rvGroup= root.findViewById<RecyclerView>(R.id.rv_group)
        val adapter=PopAdapter(context,mGid!!)
        rvGroup.layoutManager= LinearLayoutManager(context)
        rvGroup.adapter=adapter
        adapter.setNewData(list)
        popupWindow.showAsDropDown(view!!.findViewById<TextView>(R.id.tv_cutGroup),0,20)

        val ivClose= root.findViewById<View>(R.id.iv_close)
        ivClose.onClick {
            popupWindow.dismiss()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            date = ""
            // A sticky post stays available to later MessageEvent subscribers; this fragment's
            // messageEvent ignores "refreshUrl".
            EventBus.getDefault().postSticky(MessageEvent("refreshUrl",list[position].id))
            // The group id is sent as the type. On success it becomes ncType, and keepSelectedDate
            // false drops the previous day selection.
            getVipCourse(ctmId, list[position].id, date, keepSelectedDate = false)
            popupWindow.dismiss()
        }
    }


    private fun onPrevMonthClick(view: View) {
        changeMonth(-1)
    }


    private fun onNextMonthClick(view: View) {
        changeMonth(1)
    }


    private fun onExpandClick(view: View) {
        toggleExpandState()
    }


    /**
     * Taps on days without a cpack do nothing. An available day is selected and redrawn locally
     * first, then fetched without the overlay; the response keeps this day if it has a cpack for
     * it.
     */
    private fun onCalendarItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = calendarAdapter.getItem(position) ?: return
        if (item.isAvailable) {
            date = item.dateString
            selectedDate = item.dateString
            // Lets a tap on an available day from a neighbouring month move the grid to that
            // month.
            syncCurrentMonthToSelectedDate()
            updateCalendar()
            getVipCourse(ctmId, ncType, item.dateString, showLoading = false)
        }
    }


    private fun onWeekItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = weekAdapter.getItem(position) ?: return
        selectWeek(item)
    }


    private fun onWeekTimeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = weekTimeAdapter.getItem(position) ?: return
        // Tapping a day tab always refetches rather than rebuilding the list from cpackList.
        selectWeekTime(item, requestRemote = true)
    }


    /**
     * Selected items use one drawable each for statuses 1 and 3 and share a fallback for all
     * others, status 2 included. Unselected items use separate drawables for 1, 2 and 3 and a
     * plain fallback.
     */
    private fun getWeekStatusBackground(status: Int?, isSelected: Boolean): Int {
        return if (isSelected) {
            when (status) {
                1 -> R.drawable.shape_solid_45b685_corners_8
                3 -> R.drawable.shape_solid_ff5d65_corners_8
                else -> R.drawable.shape_solid_1289ff_corners_8
            }
        } else {
            when (status) {
                1 -> R.drawable.shape_solid_e8fef1_corners_8
                2 -> R.drawable.shape_solid_e8f7ff_corners_8
                3 -> R.drawable.shape_solid_ffebe8_corners_8
                else -> R.drawable.shape_solid_ffffff_corners_8
            }
        }
    }


    /**
     * True when the day's cpack has a group with at least one real leaf or a non-empty unit_list;
     * an unknown date gives false.
     */
    private fun hasLocalStudyList(dateText: String): Boolean {
        val item = cpackList.firstOrNull { it.date_button.date == dateText } ?: return false
        val flatGroupUnits = item.group_unit_list.orEmpty().any { groupUnitList ->
            flattenGroupUnits(groupUnitList.list.orEmpty()).isNotEmpty()
        }
        return flatGroupUnits || item.unit_list.isNotEmpty()
    }


    /**
     * Ignores stale ids. If request 1 shows the overlay and request 2 shows it again, request 1's
     * 20 s timer fires against loadingRequestId 2 and returns.
     */
    private fun hidePageLoading(requestId: Int) {
        if (requestId != loadingRequestId) {
            return
        }
        loadingAnimation?.stop()
        loadingAnimation = null
        loadingView?.visibility = View.GONE
    }



    /**
     * Without the overlay the id is 0 and failures only toast. On success the fragment adopts the
     * requested ctmId, type and date before parsing. Exceptions while binding go to the same
     * failure path.
     */
    private fun getVipCourse(ctmId: String, type: String, date: String, showLoading: Boolean = true, keepSelectedDate: Boolean = true) {
        // The local shadows the field and holds this request's id, which its callbacks later
        // compare against the field.
        val loadingRequestId = if (showLoading) showPageLoading() else 0
        val failure: (Any) -> Unit = {
            if (showLoading) {
                hidePageLoading(loadingRequestId)
            }
            context?.let {
                Toast.makeText(it, "日历数据解析失败", Toast.LENGTH_SHORT).show()
            }
        }
        PGHttpHelper.getVipCourse(ctmId, type, date, {
            try {
                // Sets the group label from the response before parsing, so it is updated even if
                // parseJsonData throws afterwards.
                view!!.findViewById<TextView>(R.id.tv_cutGroup).text =  it.group_info.title
                this@CourseCalendarFragment.ctmId = ctmId
                ncType = type
                // parseJsonData may then overwrite date with the current study day or the final
                // selection.
                this@CourseCalendarFragment.date = date
                parseJsonData(it, keepSelectedDate)
                if (showLoading) {
                    dismissLoadingAfterContentReady(loadingRequestId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                failure(e)
            }

        }, failure)
    }




    /**
     * Any node with children is a folder, not a unit. A leaf is a placeholder only when index is
     * at most 0, both ids are blank or "0", and url and ti_dtype are blank. un_id "0", empty ed_id
     * and null url and ti_dtype with index 0 is a placeholder; the same with index 1 is kept.
     */
    private fun isRealVipUnit(unit: BeanUnitList2): Boolean {
        if (safeUnitChildren(unit).isNotEmpty()) return false
        val unId = unit.un_id
        val edId = unit.ed_id
        val url = unit.url
        val tiDtype = unit.ti_dtype
        // A failing index read counts as no index
        val index = runCatching { unit.index }.getOrDefault(0)
        val isPlaceholder = index <= 0 &&
            (unId.isNullOrBlank() || unId == "0") &&
            (edId.isNullOrBlank() || edId == "0") &&
            url.isNullOrBlank() &&
            tiDtype.isNullOrBlank()
        return !isPlaceholder
    }


    /**
     * Bumps the request id, records the start time and reuses one overlay view, inflating it only
     * the first time. A 20 s timer hides it for this id in case no response arrives. The new id is
     * returned for the caller's later hide.
     */
    private fun showPageLoading(): Int {
        loadingRequestId += 1
        loadingShownAt = System.currentTimeMillis()
        val root = binding.root
        val view = loadingView ?: LayoutInflater.from(requireContext())
            .inflate(com.common.R.layout.state_ui_load, root, false)
            .also { loadingView = it }
        // The overlay is added to the root only when it has no parent, constrained to all four
        // edges of the root.
        if (view.parent == null) {
            root.addView(
                view,
                ConstraintLayout.LayoutParams(0, 0).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
            )
        }
        // Raised above its siblings so that it also covers views laid out after it was added.
        view.bringToFront()
        view.visibility = View.VISIBLE
        val loadImg = view.findViewById<ImageView>(com.common.R.id.LoadView)
        loadingAnimation = loadImg.drawable as? AnimationDrawable
        loadingAnimation?.start()
        val targetRequestId = loadingRequestId
        root.postDelayed({
            hidePageLoading(targetRequestId)
        }, 20000L)
        return loadingRequestId
    }


    /**
     * Order matters: the preserved selection is read first because the cpack loop rewrites date.
     * Then the indexes are reset and rebuilt, the month bounds set, the selection resolved, and
     * finally one of the two modes bound.
     */
    @Throws(ParseException::class)
    private fun parseJsonData(response: StudyPlanData, keepSelectedDate: Boolean = true) {
        val preservedSelectedDate = if (keepSelectedDate) {
            selectedDate?.takeIf { parseStudyDate(it) != null }
                ?: date.takeIf { parseStudyDate(it) != null }
        } else {
            null
        }
        dateStatusMap.clear()
        availableDates = mutableSetOf()
        availableMonths = mutableSetOf()
        currentStudyDate = null

        cpackList = response.cpack_list
        weekDataList = response.week_data ?: emptyList()
        mGroupList = response.group_list
        mGid = response.group_info.id
        cpackList.forEach { item ->
            val dateStr = item.date_button.date
            // Dates shorter than 10 characters are left out of the date map, the date sets and the
            // current-date check.
            if (dateStr.length < 10) return@forEach

            val status = item.date_button.status
            dateStatusMap[dateStr] = status
            (availableDates as MutableSet<String>).add(dateStr)
            (availableMonths as MutableSet<String>).add(dateStr.substring(0, 7))

            if (item.date_button.is_current == 1) {
                currentStudyDate = dateStr
                date = dateStr
            }
        }

        if (availableMonths.isNotEmpty()) {
            val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
            // Fixed-width "yyyy-MM" strings sort in calendar order, so first and last are the
            // earliest and latest months.
            val sortedMonths = availableMonths.sorted()

            minAvailableMonth = Calendar.getInstance().apply {
                time = sdf.parse(sortedMonths.first())
                set(Calendar.DAY_OF_MONTH, 1)
            }
            maxAvailableMonth = Calendar.getInstance().apply {
                time = sdf.parse(sortedMonths.last())
                set(Calendar.DAY_OF_MONTH, 1)
            }
        }

        // Selection priority: the preserved date if some cpack still has it, else the current
        // study day, else the first cpack with a parseable date, else today. A kept date missing
        // from the new response falls through to the current day.
        selectedDate = preservedSelectedDate
            ?.takeIf { date -> cpackList.any { it.date_button.date == date } }
            ?: currentStudyDate
            ?: cpackList.firstOrNull { parseStudyDate(it.date_button.date) != null }?.date_button?.date
            ?: systemToday
        // The grid month follows the selection, falling back to today's month when the selection
        // does not parse.
        currentMonth = Calendar.getInstance().apply {
            val parsed = parseStudyDate(selectedDate)
            time = parsed ?: systemTodayCalendar.time
        }
        // The chain always ends with systemToday, so selectedDate is non-null here.
        date = selectedDate!!

        // calendar_skin.status 1 picks week mode. Any other value, or no skin, picks month mode,
        // which also draws the calendar and fills the list for the selection.
        if (response.calendar_skin?.status == 1) {
            bindWeekMode(response)
        } else {
            bindMonthMode(response)
            updateCalendar()
            updateStudyList(selectedDate!!)
        }
    }


    /**
     * Returns null for null, short or unparseable text instead of throwing.
     */
    private fun parseStudyDate(date: String?): Date? {
        if (date.isNullOrEmpty() || date.length < 10) return null
        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)
        } catch (e: Exception) {
            null
        }
    }


    /**
     * The total is the first value above 0 among the API counts, the icon count and the local unit
     * count. The passed count follows the cases below and is capped at the total. For example, API
     * passed 2 with 3 passed local leaves gives 3.
     */
    private fun resolveBasicGroupCount(
        list: List<BeanUnitList2>,
        cpackItem: BeanVipCpackList?,
        group: BeanVipGroupUnit?
    ): Pair<Int, Int> {
        val flatUnits = flattenGroupUnits(list)
        val fallbackCount = if (flatUnits.isNotEmpty()) flatUnits.size else list.size
        val passedUnits = flatUnits.count { isPassedUnit(it) }
        val isCompleted = cpackItem?.date_button?.status == 1
        val total = firstPositive(
            group?.unit_count,
            cpackItem?.unit_count3,
            cpackItem?.unit_count,
            cpackItem?.unit_num,
            cpackItem?.unit_icons_2?.size,
            fallbackCount
        )
        val passed = firstNonNegative(
            group?.passed_count,
            cpackItem?.passed_count3,
            cpackItem?.passed_count
        )
        // A completed day without a reported passed count counts as fully passed
        val passedCount = if (isCompleted && total > 0 && (passed == null || passed == 0)) {
            total
        } else if (passed != null) {
            maxOf(passed, passedUnits)
        } else if (passedUnits > 0) {
            passedUnits
        } else if (isCompleted && total > 0) {
            total
        } else {
            0
        }
        return passedCount.coerceAtMost(total) to total
    }


    /**
     * Trims the input and returns null for empty text or anything Color.parseColor rejects.
     */
    private fun safeParseColor(color: String?): Int? {
        val value = color?.trim()
        if (value.isNullOrEmpty()) return null
        return try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            null
        }
    }


    /**
     * Treats a null child list as empty.
     */
    private fun safeUnitChildren(unit: BeanUnitList2): List<BeanUnitList2> {
        return unit.list ?: emptyList()
    }


    /**
     * Marks the tab, then picks the day: the current selection if it lies in this week, else the
     * week's current day, else its first day. A week with no days updates the strips but requests
     * nothing.
     */
    private fun selectWeek(item: WeekItem) {
        selectedWeekIndex = item.weekIndex
        weekAdapter.setSelectedWeekIndex(item.weekIndex)
        weekAdapter.notifyDataSetChanged()
        val selectedTime = item.times.firstOrNull { it.date == selectedDate }
            ?: item.times.firstOrNull { it.isCurrent == 1 }
            ?: item.times.firstOrNull()
        updateWeekRange(item)
        updateWeekTimes(item, selectedTime?.date)
        selectedTime?.let { selectWeekTime(it, requestRemote = true) }
    }


    /**
     * Redraws the grid or row together with the header label, arrows and toggle icon; call it
     * after changing isExpanded, currentMonth, selectedDate or the date indexes.
     */
    private fun updateCalendar() {
        calendarAdapter.setNewData(if (isExpanded) generateMonthItems(currentMonth) else generateCurrentWeekItems())
        updateMonthText()
        updateToggleButtonText()
        updateNavigationButtons()
        updateTodayButtonVisibility()
    }


    /**
     * With requestRemote false the list is rebuilt from cpackList at once. Otherwise the day is
     * fetched with its own ncType and without the overlay.
     */
    private fun selectWeekTime(item: WeekTimeItem, requestRemote: Boolean) {
        date = item.date
        selectedDate = item.date
        weekTimeAdapter.setSelectedDate(item.date)
        weekTimeAdapter.notifyDataSetChanged()
        if (!requestRemote) {
            updateWeekStudyList(cpackList.firstOrNull { it.date_button.date == item.date })
            return
        }
        // The positional false is showLoading.
        getVipCourse(ctmId, item.ncType, item.date, false)
    }


    /**
     * Labels the first seven children from Sunday to Saturday, matching the Sunday start of both
     * grid builders; children that are not TextViews are skipped.
     */
    private fun setWeekLabels() {
        listOf("日", "一", "二", "三", "四", "五", "六").forEachIndexed { index, label ->
            (linearWeek.getChildAt(index) as? TextView)?.text = label
        }
    }


    private fun showChallengeRuleDialog() {
        val dialog = ExplainDialogFragment.newInstance(
            "规则说明",
            "完成基础任务后，系统会根据通关星级、学习次数和错题表现生成挑战任务。一次学习通关，或多次学习后达到 2 星、3 星，都有机会解锁。"
        )
        dialog.show(childFragmentManager, "ExplainDialogFragment")
    }


    /**
     * An empty list only shows a toast. Otherwise the items are serialized with Gson and passed to
     * the dialog as a JSON string.
     */
    private fun showPdfList(pdfList: List<BeanVipPdfItem>) {
        if (pdfList.isEmpty()) {
            context?.let {
                Toast.makeText(it, "暂无手写单元", Toast.LENGTH_SHORT).show()
            }
            return
        }
        val json = Gson().toJson(pdfList)
        VipHandWriteDialogFragment.newInstance(json)
            .show(childFragmentManager, "VipHandWriteDialogFragment")
    }


    /**
     * The return inside apply leaves the whole function before the assignment, so an unparseable
     * selection leaves currentMonth as it was.
     */
    private fun syncCurrentMonthToSelectedDate() {
        currentMonth = Calendar.getInstance().apply {
            time = parseStudyDate(selectedDate) ?: return
        }
    }


    private fun toYearMonth(calendar: Calendar): String {
        return SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(calendar.time)
    }


    /**
     * Acts only when today has a cpack: it moves the grid to today's month, selects today, expands
     * the grid and refills the list.
     */
    @Throws(ParseException::class)
    private fun scrollToCurrentMonth() {
        if (!availableDates.contains(systemToday)) return

        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        calendar.time = sdf.parse(systemToday)
        currentMonth = calendar
        selectedDate = systemToday
        isExpanded = true
        updateCalendar()
        updateStudyList(selectedDate!!)
    }


    private fun toggleExpandState() {
        isExpanded = !isExpanded
        updateCalendar()
    }

    private val DEFAULT_TIME_TEXT = "推荐用时：-"


    /**
     * Re-anchors the task-list background and the list title below the given view; if either has
     * no constraint layout params, that view is left unchanged.
     */
    private fun updateListTop(anchorId: Int) {
        val taskBg = view?.findViewById<View>(R.id.view_taskListBg)
        val taskBgParams = taskBg?.layoutParams as? ConstraintLayout.LayoutParams
        taskBgParams?.topToBottom = anchorId
        taskBg?.layoutParams = taskBgParams
        (tvUnitPg.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.topToBottom = anchorId
            tvUnitPg.layoutParams = it
        }
    }


    /**
     * MONTH is zero-based, hence the +1. iv_last and iv_next are the same views as ivPrevMonth and
     * ivNextMonth, so collapsing hides the arrows too.
     */
    private fun updateMonthText() {
        if (isExpanded) {
            monthTextView.visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.iv_last).visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.iv_next).visibility = View.VISIBLE

            val year = currentMonth.get(Calendar.YEAR)
            val month = currentMonth.get(Calendar.MONTH) + 1
            monthTextView.text = "$year\u5E74${month}\u6708"
        } else {
            monthTextView.visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.iv_last).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.iv_next).visibility = View.GONE
        }
    }


    /**
     * Uses the same rule as changeMonth: an arrow is enabled unless the month is at its bound or
     * the bound is unknown. Disabled arrows are not clickable and are drawn at 0.3 alpha.
     */
    private fun updateNavigationButtons() {
        val currentYearMonth = toYearMonth(currentMonth)

        val minAvailableYm = minAvailableMonth?.let { toYearMonth(it) }
        val maxAvailableYm = maxAvailableMonth?.let { toYearMonth(it) }

        // 设置按钮可用状态
        val canGoPrev = minAvailableYm != null && currentYearMonth != minAvailableYm
        val canGoNext = maxAvailableYm != null && currentYearMonth != maxAvailableYm

        val isAtEarliestTs = availableDates.contains(systemToday)

        ivPrevMonth.setImageResource(
            if (canGoPrev) {
                R.drawable.ic_prev_normal
            } else {
                R.drawable.ic_prev_disabled
            }
        )

        ivNextMonth.setImageResource(
            if (canGoNext) {
                R.drawable.ic_next_normal
            } else {
                R.drawable.ic_next_disabled
            }
        )

        ivPrevMonth.isClickable = canGoPrev
        ivNextMonth.isClickable = canGoNext

        // 设置透明度（不可用时半透明）
        ivPrevMonth.alpha = if (canGoPrev) 1.0f else 0.3f
        ivNextMonth.alpha = if (canGoNext) 1.0f else 0.3f
    }


    /**
     * Month-mode list for one date. When it returns, the adapter holds the rows of that date's
     * cpack, and the title, time and target views are all hidden. A date with no cpack gives an
     * empty list.
     */
    private fun updateStudyList(date: String) {
        val unitList = cpackList.find { it.date_button.date == date }
        unitListAdapter.setNewData(buildUnitDisplayList(unitList))
        tvUnitPg.text = "学习任务"
        tvTime.text = unitList?.time_suggest?.suggest_text ?: DEFAULT_TIME_TEXT
        tvTargetText.visibility = View.GONE

        // 更新学习列表标题显示已完成/总数
        val passedCount = unitList?.passed_count ?: 0
        val unitCount = unitList?.unit_count ?: 0
        tvUnitPg.text = "学习列表 (${passedCount}/${unitCount})"
        tvTime.text = unitList?.time_suggest?.suggest_text ?: DEFAULT_TIME_TEXT
        unitListAdapter.setNewData(buildUnitDisplayList(unitList))
        tvUnitPg.text = "学习任务"
        tvTime.text = unitList?.time_suggest?.suggest_text ?: DEFAULT_TIME_TEXT
        tvUnitPg.visibility = View.GONE
        tvTime.visibility = View.GONE
        tvTargetText.visibility = View.GONE
    }


    private fun updateTodayButtonVisibility() {
        val currentYear = currentMonth.get(Calendar.YEAR)
        val currentMonthIndex = currentMonth.get(Calendar.MONTH)
        val todayYear = systemTodayCalendar.get(Calendar.YEAR)
        val todayMonthIndex = systemTodayCalendar.get(Calendar.MONTH)
    }


    /**
     * The icon reflects whether the full month grid is shown.
     */
    private fun updateToggleButtonText() {
        val iconRes = if (isExpanded) R.drawable.ic_expand_cccccc else R.drawable.ic_collect_cccccc
        ivExpandToggle.imageResource = iconRes
    }


    /**
     * Writes the range to both the header label and the in-list label; a null week gives "".
     */
    private fun updateWeekRange(week: WeekItem?) {
        val sdate = week?.sdate.orEmpty()
        val edate = week?.edate.orEmpty()
        val rangeText = formatWeekRange(sdate, edate)
        monthTextView.text = rangeText
        tvWeekRangeInList.text = rangeText
    }


    /**
     * The target week is the one containing the response date, else the one with the given index,
     * else the current week, else the first. The selection is pushed before setNewData so that new
     * items bind with it.
     */
    private fun updateWeekSelection(weekIndex: Int?, responseDate: String?) {
        val weekList = buildWeekItems()
        val selectedByResponse = responseDate?.let { dateText ->
            weekList.firstOrNull { week -> week.times.any { it.date == dateText } }
        }
        val targetWeek = selectedByResponse
            ?: weekIndex?.let { targetIndex -> weekList.firstOrNull { it.weekIndex == targetIndex } }
            ?: weekList.firstOrNull { it.isCurrent == 1 }
            ?: weekList.firstOrNull()

        selectedWeekIndex = targetWeek?.weekIndex
        weekAdapter.setSelectedWeekIndex(selectedWeekIndex)
        weekAdapter.setNewData(weekList)
        updateWeekRange(targetWeek)
        updateWeekTimes(targetWeek, responseDate)
    }


    /**
     * Week-mode list for one cpack. When it returns, the rows are rebuilt, the time text is the
     * cpack's suggested time or "", and the title, time and target views are hidden.
     */
    private fun updateWeekStudyList(cpackItem: BeanVipCpackList?) {
        unitListAdapter.setNewData(buildUnitDisplayList(cpackItem))
        tvTime.text = cpackItem?.time_suggest?.suggest_text.orEmpty()

        val targetData = cpackItem?.target_data
        if (targetData?.is_show == 1 && targetData.text.isNotEmpty()) {
            tvUnitPg.text = targetData.title.ifEmpty { "学习目标" }
            tvTargetText.visibility = View.VISIBLE
            tvTargetText.text = targetData.text
        } else {
            tvUnitPg.text = "学习任务"
            tvTargetText.visibility = View.GONE
        }
        unitListAdapter.setNewData(buildUnitDisplayList(cpackItem))
        tvUnitPg.text = "学习任务"
        tvUnitPg.visibility = View.GONE
        tvTime.visibility = View.GONE
        tvTargetText.visibility = View.GONE
    }


    override fun useViewBinding(): Boolean {
      return true
    }



    override fun initLayoutRes(): Int {
        return R.layout.fragment_course_calendar
    }


    /**
     * Registers with EventBus only when not already registered, so a recreated view does not
     * register twice. Both week strips share weekAdapter and both day strips share
     * weekTimeAdapter.
     */
    override fun initFragmentView(view: View) {

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        calendarRecyclerView = view.findViewById(R.id.rv_calendar)
        monthTextView = view.findViewById(R.id.tv_date)
        ivPrevMonth = view.findViewById(R.id.iv_last)
        ivNextMonth = view.findViewById(R.id.iv_next)
        ivExpandToggle = view.findViewById(R.id.iv_expand_toggle)
        tvUnitPg = view.findViewById(R.id.tv_unitPg)
        tvTime = view.findViewById(R.id.tv_time)
        tvTitle = view.findViewById(R.id.tv_title)
        linearWeek = view.findViewById(R.id.linear_week)
        rvWeekData = view.findViewById(R.id.rv_weekData)
        rvWeekTimes = view.findViewById(R.id.rv_weekTimes)
        tvWeekRangeInList = view.findViewById(R.id.tv_weekRangeInList)

        rvWeekDataInList = view.findViewById(R.id.rv_weekDataInList)
        rvWeekTimesInList = view.findViewById(R.id.rv_weekTimesInList)

        tvPackageTitle = view.findViewById(R.id.tv_packageTitle)


        tvHandWrite = view.findViewById(R.id.tv_handWrite)
        vfDynamic = view.findViewById(R.id.vf_dynamic)

        tvTargetText = view.findViewById(R.id.tv_targetText)

        unitRecyclerView = view.findViewById(R.id.rv_unitData)

        setWeekLabels()

        // Seven columns so that each row of CalendarItems is one Sunday-to-Saturday week.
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
        // The unit list does not pass its scrolling on to a nested-scrolling parent.
        unitRecyclerView.isNestedScrollingEnabled = false
        calendarAdapter.setNewData(emptyList())

        unitListAdapter = UnitListAdapter(requireContext())
        unitRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        unitRecyclerView.adapter = unitListAdapter

        ivPrevMonth.setOnClickListener { onPrevMonthClick(it) }
        ivNextMonth.setOnClickListener { onNextMonthClick(it) }
        ivExpandToggle.setOnClickListener { onExpandClick(it) }
        // The group label and the package title open the same picker with the latest group list.
        requireView().findViewById<TextView>(R.id.tv_cutGroup).onClick {
            context?.let { getMorePop(it,mGroupList) }
        }

        tvPackageTitle.onClick {
            context?.let { getMorePop(it,mGroupList) }
        }

        calendarAdapter.setOnItemClickListener { adapter, view, position -> onCalendarItemClick(adapter, view, position) }
        weekAdapter.setOnItemClickListener { adapter, view, position -> onWeekItemClick(adapter, view, position) }
        weekTimeAdapter.setOnItemClickListener { adapter, view, position -> onWeekTimeItemClick(adapter, view, position) }

    }


    /**
     * Selects the given date, else the week's current day, else its first day, else "", which
     * matches no tab.
     */
    private fun updateWeekTimes(week: WeekItem?, selectedTimeDate: String? = null) {
        val resolvedDate = selectedTimeDate
            ?: week?.times?.firstOrNull { it.isCurrent == 1 }?.date
            ?: week?.times?.firstOrNull()?.date
            ?: ""
        weekTimeAdapter.setSelectedDate(resolvedDate)
        weekTimeAdapter.setNewData(week?.times ?: emptyList())
    }



    override fun lazyInit() {

    }


    override fun lazyLoadData() {

    }


    /**
     * First request, with the overlay, using the argument values. selectedDate is still null, so
     * the date argument is kept only if it parses and a cpack has it.
     */
    override fun initData() {
       getVipCourse(ctmId,ncType,date)
    }



    override fun onNetworkDisconnected() {

    }

    override fun setDefaultFragmentTitle(title: String?) {

    }

    override fun onNetworkReConnected() {

    }


    /**
     * Delivered on the main thread. Only "refreshUnit" and "refreshPadUnit" refetch, using the
     * current ctmId, ncType and date.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(message: MessageEvent) {
        if (message.message == "refreshUnit" || message.message == "refreshPadUnit"){
            getVipCourse(ctmId,ncType,date)
        }
    }


    /**
     * Undoes the registration made in initFragmentView.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }




    /**
     * Draws one day cell from its date, status, selection and availability flags.
     */
    inner class CalendarAdapter : BaseQuickAdapter<CalendarItem, BaseViewHolder>(R.layout.item_calendar_day) {

        override fun convert(holder: BaseViewHolder, item: CalendarItem) {
            val tvDay = holder.getView<TextView>(R.id.day_text_view)
            val tvStatus = holder.getView<TextView>(R.id.status_view)


            // Takes the "dd" part of "yyyy-MM-dd", keeping the leading zero, so the 5th reads
            // "05".
            val dayText = item.dateString.substring(8)

            // 如果是今天，就显示"今"而不是具体日期
            if(item.isToday){
                tvDay.setText("今")
            }else{
                tvDay.setText(dayText)
            }


            // Days without a cpack are grey, lose their badge and background, and skip the status
            // styling below.
            if (!item.isAvailable) {
                // 不可用日期样式（淡灰色，无状态，无选中）
                tvDay.setTextColor(Color.parseColor("#CCCCCC"))
                tvStatus.visibility = View.INVISIBLE
                tvDay.setBackgroundResource(0)
                return
            }


            // 可用日期逻辑
            when (item.status) {
                1 -> { // 已完成
                    tvStatus.text = "✓"
                    if( item.isSelected){  //选中背景和文字
                        tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                        tvStatus.setBackgroundResource(R.drawable.shape_stroke_2_solid_45b685_corners_bl2_all8)
                    }else{  //未选中的样式
                        tvStatus.setTextColor(Color.parseColor("#45B685"))
                        tvStatus.setBackgroundResource(R.drawable.shape_stroke_2_solid_e8fef1_corners_bl2_all8)
                    }
                    tvStatus.visibility = View.VISIBLE
                }
                3 -> { // 漏课
                    tvStatus.text = "补"
                    tvStatus.setBackgroundResource(R.drawable.shape_stroke_2_solid_ff5d65_corners_bl2_all8)
                    tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                    tvStatus.visibility = View.VISIBLE
                }
                else -> { // 无状态
                    tvStatus.visibility = View.INVISIBLE
                }
            }

            // The out-of-month branch matches the in-month one, except that an unselected day with
            // an unknown status gets #333333 text here and black text there.
            if(item.isCurrentMonth==false){
                if(item.isSelected==false){
                    when (item.status) {
                        2 -> { // 进行中
                            tvDay.setTextColor(Color.parseColor("#333333"))
                            tvDay.setBackgroundResource(R.drawable.shape_solid_e8f7ff_corners_8)
                        }
                        1 -> { // 已完成
                            tvDay.setTextColor(Color.parseColor("#333333"))
                            tvDay.setBackgroundResource(R.drawable.shape_solid_e8fef1_corners_8)
                        }
                        3 -> { // 漏课
                            tvDay.setTextColor(Color.parseColor("#333333"))
                            tvDay.setBackgroundResource(R.drawable.shape_solid_ffebe8_corners_8)
                        }

                        else -> {
                            tvDay.setTextColor(Color.parseColor("#333333"))
                            tvDay.setBackgroundResource(0)
                        }
                    }
                }else{
                    tvDay.setTextColor(Color.WHITE)
                    when (item.status) {
                        2 -> { // 进行中
                            tvDay.setBackgroundResource(R.drawable.shape_solid_1289ff_corners_8)
                        }
                        1 -> { // 已完成
                            tvDay.setBackgroundResource(R.drawable.shape_solid_45b685_corners_8)
                        }
                        3 -> { // 漏课
                            tvDay.setBackgroundResource(R.drawable.shape_solid_ff5d65_corners_8)
                        }
                        else -> { // 无状态
                            tvDay.setBackgroundResource(R.drawable.shape_solid_1289ff_corners_8)
                        }
                    }
                }

            }else{
                if(item.isSelected==true){
                    tvDay.setTextColor(Color.WHITE)
                    when (item.status) {
                        2 -> { // 进行中
                            tvDay.setBackgroundResource(R.drawable.shape_solid_1289ff_corners_8)
                        }
                        1 -> { // 已完成
                            tvDay.setBackgroundResource(R.drawable.shape_solid_45b685_corners_8)
                        }
                        3 -> { // 漏课
                            tvDay.setBackgroundResource(R.drawable.shape_solid_ff5d65_corners_8)
                        }
                        else -> { // 无状态
                            tvDay.setBackgroundResource(R.drawable.shape_solid_1289ff_corners_8)
                        }
                    }
                }else{
                    // 其他非选中状态
                    when (item.status) {
                        2 -> { // 进行中
                            tvDay.setTextColor(Color.parseColor("#333333"))
                            tvDay.setBackgroundResource(R.drawable.shape_solid_e8f7ff_corners_8)
                        }
                        1 -> { // 已完成
                            tvDay.setTextColor(Color.parseColor("#333333"))
                            tvDay.setBackgroundResource(R.drawable.shape_solid_e8fef1_corners_8)
                        }
                        3 -> { // 漏课
                            tvDay.setTextColor(Color.parseColor("#333333"))
                            tvDay.setBackgroundResource(R.drawable.shape_solid_ffebe8_corners_8)
                        }
                        else -> { // 无状态
                            tvDay.setTextColor(Color.BLACK)
                            tvDay.setBackgroundResource(0)
                        }
                    }
                }
            }


        }
    }


    /**
     * Selection is by weekIndex. setSelectedWeekIndex only stores the value, so callers follow it
     * with a notify or setNewData.
     */
    inner class WeekAdapter :
        BaseQuickAdapter<WeekItem, BaseViewHolder>(R.layout.item_vip_week) {

        private var selectedWeekIndex: Int? = null

        fun setSelectedWeekIndex(weekIndex: Int?) {
            selectedWeekIndex = weekIndex
        }

        override fun convert(helper: BaseViewHolder, item: WeekItem?) {
            helper.setText(R.id.tv_weekNo, item?.weekNo.orEmpty())
            helper.setText(R.id.tv_weekLabel, item?.weekLabel.orEmpty())

            val rootView = helper.getView<View>(R.id.layout_weekRoot)
            val tvWeekNo = helper.getView<TextView>(R.id.tv_weekNo)
            val tvWeekLabel = helper.getView<TextView>(R.id.tv_weekLabel)
            val tvWeekBadge = helper.getView<TextView>(R.id.tv_weekBadge)

            // A null item matches only when the selected index is also null.
            val selected = item?.weekIndex == selectedWeekIndex

            rootView.setBackgroundResource(
                getWeekStatusBackground(item?.status, selected)
            )

            if (selected) {
                tvWeekNo.setTextColor(Color.WHITE)
                tvWeekLabel.setTextColor(Color.WHITE)
            } else {
                tvWeekNo.setTextColor(Color.parseColor("#333333"))
                tvWeekLabel.setTextColor(Color.parseColor("#666666"))
            }

            bindWeekStatusBadge(tvWeekBadge, item?.status, selected)
        }
    }


    /**
     * Selection is by date string. The default "" matches no real day until setSelectedDate is
     * called.
     */
    inner class WeekTimeAdapter :
        BaseQuickAdapter<WeekTimeItem, BaseViewHolder>(R.layout.item_vip_week_time) {

        private var selectedDate: String = ""

        fun setSelectedDate(date: String) {
            selectedDate = date
        }

        override fun convert(helper: BaseViewHolder, item: WeekTimeItem?) {
            helper.setText(R.id.tv_weekTime, item?.title.orEmpty())

            val rootView = helper.getView<View>(R.id.layout_weekTimeRoot)
            val tvWeekTime = helper.getView<TextView>(R.id.tv_weekTime)
            val tvBadge = helper.getView<TextView>(R.id.tv_weekTimeBadge)

            val selected = item?.date == selectedDate

            rootView.setBackgroundResource(
                getWeekStatusBackground(item?.status, selected)
            )

            if (selected) {
                tvWeekTime.setTextColor(Color.WHITE)
            } else {
                tvWeekTime.setTextColor(Color.parseColor("#666666"))
            }

            bindWeekStatusBadge(tvBadge, item?.status, selected)
        }
    }


    /**
     * Flags such as isCurrent and isNowWeek are ints, tested against 1 throughout.
     */
    data class WeekItem(
        val weekIndex: Int,
        val weekNo: String,
        val weekLabel: String,
        val sdate: String,
        val edate: String,
        val isCurrent: Int,
        val isNowWeek: Int,
        val status: Int,
        val times: List<WeekTimeItem>
    )


    data class WeekTimeItem(
        val title: String,
        val date: String,
        val ncType: String,
        val isCurrent: Int,
        val status: Int
    )


    /**
     * These values equal the literal type numbers used by buildUnitDisplayList and
     * UnitListAdapter.
     */
    object VipUnitItemType {
        const val TARGET = 1
        const val GROUP = 2
        const val KNOWLEDGE = 3
        const val UNIT = 4
        const val CHALLENGE = 5
        const val CHALLENGE_HEADER = 6
    }

    /**
     * The pack-top row offers VIP; no purchase screen is part of this program, so the row says
     * that VIP is needed.
     */
    private fun jumpToPay() {
        context?.let { Toast.makeText(it, "开通VIP后可学习全部知识点", Toast.LENGTH_SHORT).show() }
    }

    /**
     * Unit cards of one group form a column: the current unit is tinted, the others stay white.
     */
    private fun updateCardBackground(card: View, position: Int, count: Int, isCurrent: Boolean) {
        card.setBackgroundResource(
            if (isCurrent) R.drawable.shape_solid_e8f7ff_corners_8 else R.drawable.shape_solid_ffffff_corners_8
        )
    }

    // One row of the unit list; unit fields fall back to empty text or zero when there is no unit.
    data class VipUnitDisplayItem(
        val type: Int,
        val groupTitle: String = "",
        val groupTime: String = "",
        val knowledgeTitle: String = "",
        val unit: BeanUnitList2? = null,
        val displayIndex: Int = 0,
        val unitPosition: Int = 0,
        val unitCount: Int = 0,
        val challengeCreditTip: String = "",
        val challengeCountText: String = ""
    ) : MultiItemEntity {
        /**
         * BaseMultiItemQuickAdapter picks the layout registered for this type in UnitListAdapter's
         * init block.
         */
        override fun getItemType(): Int = type

        val do_data get() = unit?.do_data
        val ed_id get() = unit?.ed_id.orEmpty()
        val history get() = unit?.history ?: 0
        val icon_url get() = unit?.icon_url.orEmpty()
        /**
         * The setter writes through to the wrapped unit and does nothing when there is none.
         */
        var indexDesc: String
            get() = unit?.indexDesc.orEmpty()
            set(value) {
                unit?.indexDesc = value
            }
        val hard_button get() = unit?.hard_button
        val lock get() = unit?.lock ?: 0
        val lock_reasion get() = unit?.lock_reasion.orEmpty()
        val prop get() = unit?.prop.orEmpty()
        val prop_name get() = unit?.prop_name.orEmpty()
        val ptest_button get() = unit?.ptest_button
        val star get() = unit?.star ?: 0
        val study_times_data get() = unit?.study_times_data
        val ti_ddata get() = unit?.ti_ddata.orEmpty()
        val ti_dtype get() = unit?.ti_dtype.orEmpty()
        val time_suggest_btn get() = unit?.time_suggest_btn
        val tip get() = unit?.tip.orEmpty()
        val title get() = unit?.title.orEmpty()
        val un_id get() = unit?.un_id.orEmpty()
        val url get() = unit?.url.orEmpty()
        val wrong_num get() = unit?.wrong_num ?: 0
        fun is_current() = unit?.is_current ?: 0
        fun is_pass() = unit?.is_pass ?: 0
    }


    inner class UnitListAdapter(val context: Context) :
        BaseMultiItemQuickAdapter<VipUnitDisplayItem, BaseViewHolder>(arrayListOf()) {

        /**
         * Registers one layout per row type produced by buildUnitDisplayList.
         */
        init {
            addItemType(1, R.layout.item_vip_unit_target_header)
            addItemType(2, R.layout.item_vip_unit_group_header)
            addItemType(3, R.layout.item_vip_unit_knowledge_header)
            addItemType(4, R.layout.item_vip_unit)
            addItemType(5, R.layout.item_vip_challenge_task)
            addItemType(6, R.layout.item_vip_challenge_header)
        }

        override fun convert(holder: BaseViewHolder, item: VipUnitDisplayItem) {

            when (item.type) {
                5 -> {
                    holder.setText(R.id.tvTaskTitle, item.groupTitle)
                    holder.setText(R.id.tvTaskCredit, item.challengeCreditTip)
                    holder.setText(R.id.tvTaskCount, item.challengeCountText)
                }

                1 -> {
                    // Counts the type-4 rows in the adapter's whole current data each time the
                    // header is bound.
                    holder.setText(
                        R.id.tvTargetTitle,
                        "开通vip，可立即学习全部${data.count { it.type == 4 }}个知识点"
                    )
                    holder.itemView.setOnClickListener { jumpToPay() }
                }

                2 -> {
                    holder.setText(R.id.tvTitle, item.groupTitle)
                    holder.setText(R.id.tvProgress, item.groupTime)

                }

                6 -> {
                    holder.setText(R.id.tv_challengeTitle, item.groupTitle)
                    holder.setText(R.id.tv_creditTag, item.challengeCreditTip)
                    holder.setText(R.id.tv_challengeCount, item.challengeCountText)
                    holder.itemView.setOnClickListener { showChallengeRuleDialog() }
                }

                3 -> {
                    holder.setText(R.id.tvTitle, item.knowledgeTitle)
                }

                4 -> {
                    holder.setText(R.id.tvIndex, item.indexDesc)
                    holder.setText(R.id.tvTitle, item.title)
                    holder.getView<School_unit_Progress_View>(R.id.progressView)
                        .setUnitProgressView(item.history, item.do_data)
                    holder.itemView.setOnClickListener {
                        handleUnitClick(item, this@CourseCalendarFragment, this)
                    }
                    updateCardBackground(
                        holder.itemView,
                        item.unitPosition,
                        item.unitCount,
                        item.is_current() == 1
                    )

                    // Opens the history list for this unit, with "&show_model=MB" appended to its
                    // url and the ed_id taken from do_data, or "" when do_data is null.
                    holder.getView<TextView>(R.id.tv_history_list).setOnClickListener {
                        val bundle = Bundle().apply {
                            putString("d_type", item.ti_dtype)
                            putString("d_data", item.ti_ddata)
                            putString("un_id", item.un_id)
                            putString("ed_id", item.do_data?.ed_id ?: "")
                            putString("testUrl", "${item.url}&show_model=MB")

                            putString("title", item.title)
                        }
                        StudyNavigator.openHistoryList(context, bundle)
                    }

                }


            }


        }
    }

    /**
     * 切换分组 Popwindow Adapter
     */
    inner class PopAdapter(
        val context: Context,
        val gId: String
    ) : BaseQuickAdapter<BeanGroupInfo, BaseViewHolder>(R.layout.item_cut_group) {
        /**
         * Highlights the row whose id equals the gId given when the adapter was created.
         */
        override fun convert(helper: BaseViewHolder?, item: BeanGroupInfo?) {
            helper?.let {
                it.setText(R.id.tv_pop, item?.title)
                if (gId == item?.id) {
                    it.setTextColor(R.id.tv_pop, Color.parseColor("#FFFFFF"))
                    it.setBackgroundRes(
                        R.id.tv_pop,
                        R.drawable.shape_solid_cc6e9bd6_corners_10
                    )
                } else {
                    it.setTextColor(R.id.tv_pop, Color.parseColor("#333333"))
                    it.setBackgroundRes(
                        R.id.tv_pop,
                        R.drawable.shape_solid_ffffff_corners_10
                    )
                }

            }
        }
    }


    /**
     * One calendar cell: dateString is "yyyy-MM-dd", and status follows dateStatusMap with 2 for
     * days that have no cpack.
     */
    data class CalendarItem(
        val dateString: String,
        val status: Int,
        val isSelected: Boolean = false,
        val isToday: Boolean = false,
        val isAvailable: Boolean = false,
        val isCurrentMonth: Boolean = true
    )
}

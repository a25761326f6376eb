/*
 * Shows one course package's study plan on a pad layout and lets the user pick a day to see that
 * day's units. initData calls getVipCourse, which fetches the plan. A successful response goes to
 * parseJsonData, which rebuilds the date maps and month bounds and picks a target date. It then
 * binds week mode when calendar_skin.status is 1, and month mode otherwise. Day, week and session
 * clicks update selectedDate and the date kept in the arguments, then fetch again without the
 * loading overlay. The overlay is tied to a request id so only the newest request can hide it, and
 * EventBus refresh messages reload with the stored arguments.
 */
package com.study.vip.pad

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.common.base.BaseViewBindingFragment
import com.ralrodor.bean.BeanGroupInfo
import com.ralrodor.bean.BeanVipCpackList
import com.ralrodor.bean.BeanVipDynamicItem
import com.ralrodor.bean.BeanVipWeekData
import com.ralrodor.bean.StudyPlanData
import com.study.R
import com.study.databinding.FragmentPadCourseCalendarBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.event.MessageEvent
import com.common.study.StudyNavigator
import com.common.view.BasePopWindow
import com.common.view.DrawableCenterTextView
import com.common.view.ExplainDialogFragment
import com.google.gson.Gson
import com.lihang.ShadowLayout
import com.ralrodor.bean.BeanDoData
import com.ralrodor.bean.BeanHardBtn
import com.ralrodor.bean.BeanPTestUnit
import com.ralrodor.bean.BeanStudyTimeData
import com.ralrodor.bean.BeanTimeSuggestBtn
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.bean.BeanVipGroupUnit
import com.ralrodor.bean.BeanVipPdfItem
import com.ralrodor.pangu.PGHttpHelper
import com.study.vip.VipHandWriteDialogFragment
import java.util.ArrayList
import java.util.LinkedHashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor

/**
 * All screen state lives in mutable fields shared by the month and week paths: selectedDate, the
 * date argument, currentMonth, cpackList and weekDataList. Any method that changes one of them is
 * expected to call the matching update method (updateCalendar, updateWeekSelection or a study-list
 * update) afterwards. Nothing else redraws the views.
 */
class PadCourseCalendarFragment : BaseViewBindingFragment<FragmentPadCourseCalendarBinding>() {

    companion object {
        /**
         * Writes the three values into the arguments bundle, where the ctmId, ncType and date
         * properties read them. Their setters use a safe call, so they do nothing on an instance
         * created without arguments.
         */
        fun newInstance(ctmId: String, type: String, date: String): PadCourseCalendarFragment {
            return PadCourseCalendarFragment().apply {
                arguments = bundleOf("ctmId" to ctmId, "type" to type, "date" to date)
            }
        }
    }

    // View 引用
    private lateinit var linearWeek: LinearLayout
    /**
     * Holds the calendar or week selector. It is made visible in both modes, and
     * updatePadListLayout anchors the unit list to its end edge.
     */
    private lateinit var constraintCalendar: View
    /**
     * Points at the nestedScrollView that wraps the unit list. Its ConstraintLayout params are
     * rewritten in updatePadListLayout.
     */
    private lateinit var listContainer: View
    private lateinit var calendarRecyclerView: RecyclerView
    private lateinit var unitRecyclerView: RecyclerView
    private lateinit var ivPrevMonth: ImageView
    private lateinit var monthTextView: TextView
    private lateinit var ivNextMonth: ImageView
    private lateinit var rvWeekData: RecyclerView
    /**
     * The week-session strip, driven by weekTimeAdapter. The same adapter instance also feeds
     * rvWeekTimesInList.
     */
    private lateinit  var rvWeekTimes: RecyclerView
    private lateinit var tvWeekRange: TextView
    /**
     * The "InList" week views share adapters with their non-list twins, so rows and selection are
     * the same in both places. bindMonthMode and bindWeekMode both set them GONE.
     */
    private lateinit var rvWeekDataInList: RecyclerView
    private lateinit var rvWeekTimesInList: RecyclerView
    private lateinit var tvWeekRangeInList: TextView
    private lateinit var tvTitle: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvUnitPg: TextView
    private lateinit var tvPackageTitle: TextView
    private lateinit var tvHandWrite: TextView
    private lateinit var tvTargetText: TextView
    private lateinit var vfDynamic: ViewFlipper
    /**
     * Declared lateinit because the adapter needs requireContext(). It is created in
     * initFragmentView before any response can arrive.
     */
    private lateinit var unitListAdapter: UnitListAdapter
    // Adapters
    private val calendarAdapter = CalendarAdapter()
    /**
     * Attached to both rvWeekData and rvWeekDataInList, so one setNewData call refreshes both
     * lists.
     */
    private val weekAdapter = WeekAdapter()
    private val weekTimeAdapter = WeekTimeAdapter()

    // 数据状态
    private var currentMonth: Calendar = Calendar.getInstance()
    /**
     * True means updateCalendar draws a 42-cell month grid, and false means a single 7-cell week
     * row. changeMonth, bindMonthMode and month navigation reset it to true.
     */
    private var isExpanded = true
    /**
     * Maps each "yyyy-MM-dd" date from cpack_list to its date_button.status. It is cleared and
     * refilled on every parse, and days missing from it are drawn with status 2.
     */
    private var dateStatusMap = mutableMapOf<String, Int>()
    /**
     * Holds the dates that have a course package. Only these days are clickable in the calendar,
     * because their cells get isAvailable = true. parseJsonData swaps in a mutable set and adds to
     * it through a cast.
     */
    private var availableDates = setOf<String>()
    /**
     * Holds "yyyy-MM" prefixes of the available dates. Because both parts are zero-padded, a plain
     * string sort orders them by time, which gives the min and max month.
     */
    private var availableMonths = setOf<String>()
    /**
     * The week index last chosen by selectWeek or updateWeekSelection. WeekAdapter keeps its own
     * copy, which is what its rows actually compare against.
     */
    private var selectedWeekIndex: Int? = null
    /**
     * The day whose units are listed. It is also matched against calendar cells and week sessions
     * to draw the selected highlight, and it can be null before the first response or when
     * cpackList is empty in week mode.
     */
    private var selectedDate: String? = null
    /**
     * Set to the date of a cpack whose date_button.is_current is 1. If several are flagged, the
     * last one in response order wins. It is reset to null at the start of each parse.
     */
    private var currentStudyDate: String? = null
    /**
     * Loading state: loadingRequestId grows by one per showPageLoading, and loadingShownAt records
     * when the overlay appeared so it can stay up for at least 300 ms. loadingView is inflated
     * once and reused.
     */
    private var loadingAnimation: AnimationDrawable? = null
    private var loadingRequestId = 0
    private var loadingShownAt = 0L
    private var loadingView: View? = null
    /**
     * First day of the earliest and latest months that have course dates. While they are null,
     * changeMonth and updateNavigationButtons block both directions.
     */
    private var minAvailableMonth: Calendar? = null
    private var maxAvailableMonth: Calendar? = null
    /**
     * group_info.id from the last response. PopAdapter compares it to highlight the current group
     * in the group picker.
     */
    private var mGid: String? = ""
    private var cpackList : List<BeanVipCpackList> = listOf()
    private var mGroupList : List<BeanGroupInfo> = listOf()
    private var mCourseStatus : Int = 0
    /**
     * week_data from the last response, with null replaced by an empty list. When it is non-empty,
     * buildWeekItems builds week rows from it instead of from cpackList.
     */
    private var weekDataList : List<BeanVipWeekData> = listOf()
    /**
     * Formatted once when the fragment object is constructed. It keeps that day's value for as
     * long as the instance lives.
     */
    private val systemToday: String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    // 当天零点的 Calendar，用于日期比较
    private val systemTodayCalendar: Calendar = Calendar.getInstance().apply {
        // Parsing the formatted day string back yields midnight of that day, which parseJsonData
        // uses as the fallback month when the target date cannot be parsed.
        time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(systemToday)
    }
    // Kept in the arguments, so a fragment the framework recreates still has them.
    var ctmId: String
        get() = arguments?.getString("ctmId").orEmpty()
        set(value) { arguments?.putString("ctmId", value) }

    /**
     * Stored under the "type" key and sent as the type parameter of the course request. A group
     * switch writes the chosen group id here after the request succeeds.
     */
    private var ncType: String
        get() = arguments?.getString("type").orEmpty()
        set(value) { arguments?.putString("type", value) }
    /**
     * The date sent with the next request. Clicks, parseJsonData and bindWeekMode all keep it in
     * step with selectedDate.
     */
    private var date: String
        get() = arguments?.getString("date").orEmpty()
        set(value) { arguments?.putString("date", value) }

    var mSuId = ""
    var mEdId = ""
    var mScId = ""
    var mWquizBook = ""

    /** 绑定动态条：ViewFlipper 切换 + 轮播 */
    private fun bindDynamic(list: List<BeanVipDynamicItem>) {
        // Clears earlier bars first, so rebinding after each response does not stack old items on
        // top of new ones.
        vfDynamic.removeAllViews()

        // With no items the flipper is hidden and its timer stopped, so no empty view keeps
        // cycling.
        if (list.isEmpty()) {
            vfDynamic.visibility = View.GONE
            vfDynamic.stopFlipping()
            return
        }

        vfDynamic.visibility = View.VISIBLE
        // Each item inflates one bar, using vfDynamic for layout params without attaching, and is
        // then added in list order as one child of the flipper.
        list.forEach { item ->
            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_vip_dynamic_bar, vfDynamic, false)

            // 文本
            val tv = view.findViewById<TextView>(R.id.tv_dynamicText)
            tv.text = item.text

            vfDynamic.addView(view)
        }

        // Each bar stays for 2000 ms before the flipper moves to the next child.
        vfDynamic.flipInterval = 2000
        vfDynamic.startFlipping()
    }

    /** 绑定月模式上头部：课程包名+操作流程 + 动态条 */
    private fun bindMonthMode(response: StudyPlanData) {
        // package + 操作流程
        tvPackageTitle.visibility = View.VISIBLE
        // group_info.title becomes the package title. Tapping it opens the group picker set up in
        // initFragmentView.
        tvPackageTitle.text = response.group_info.title
        // The handwriting entry shows only when pdf_data.is_show is exactly 1. A null pdf_data
        // leaves it hidden with null text.
        tvHandWrite.text = response.pdf_data?.title
        tvHandWrite.visibility = if (response.pdf_data?.is_show == 1) View.VISIBLE else View.GONE
        // The listener captures this response's pdf list. A missing list becomes empty, which
        // makes showPdfList show a toast instead of a dialog.
        tvHandWrite.setOnClickListener {
            showPdfList(response.pdf_data?.list ?: arrayListOf())
        }
        // dynamic
        val dynamicList = response.dynamic_data?.takeIf { it.is_show == 1 }?.list ?: arrayListOf()
        // dynamic_data only feeds the flipper when its is_show is 1; otherwise an empty list hides
        // the flipper.
        bindDynamic(dynamicList)

        // --- 隐藏周模式相关内容 ---
        tvWeekRange.visibility = View.GONE
        rvWeekData.visibility = View.GONE
        rvWeekTimes.visibility = View.GONE
        tvWeekRangeInList.visibility = View.GONE
        rvWeekDataInList.visibility = View.GONE
        rvWeekTimesInList.visibility = View.GONE

        // --- 显示月模式相关内容 ---
        constraintCalendar.visibility = View.VISIBLE
        // Month mode shows the calendar container with the month header, week labels and grid, and
        // hides every week-row view.
        updatePadListLayout(isWeekMode = false)
        tvTitle.visibility = View.GONE
        view!!.findViewById<TextView>(R.id.tv_cutGroup).visibility = View.GONE
        monthTextView.visibility = View.VISIBLE
        ivPrevMonth.visibility = View.VISIBLE
        ivNextMonth.visibility = View.VISIBLE
        linearWeek.visibility = View.VISIBLE
        calendarRecyclerView.visibility = View.VISIBLE

        // 默认展开（月模式时展开）
        isExpanded = true
    }

    /** 绑定学习目标标题和内容 */
    private fun bindPadTarget(cpackItem: BeanVipCpackList?) {
        // Title and text come from target_data only when it exists, is_show is 1 and its text is
        // non-empty. Any other case shows the built-in default title and text.
        val td = cpackItem?.target_data

        // 标题：若空则用默认
        val title = if (td != null && td.is_show == 1 && td.text.isNotEmpty()) {
            // An empty title with valid text still falls back to the default title, while the API
            // text is kept.
            td.title.ifEmpty { "学习目标" }
        } else {
            "学习目标"
        }
        // tvUnitPg is shared. Study-list updates write to it as well, so the last writer decides
        // what the user sees.
        tvUnitPg.text = title

        if (td != null && td.is_show == 1 && td.text.isNotEmpty()) {
            tvTargetText.text = td.text
        } else {
            // 默认内容
            tvTargetText.text =
                "1、本周共 5 次学习，按顺序完成。\n" +
                        "2、点击第几次可展开对应任务。\n" +
                        "3、第1次认识正数、负数，第2次正负数查漏补缺第4次有理数章复习日。"
        }

        // Both target views are made visible even when the defaults are shown.
        tvUnitPg.visibility = View.VISIBLE
        tvTargetText.visibility = View.VISIBLE
    }


    /**
     * Week mode, used when calendar_skin.status is 1, hides the month grid and shows week rows and
     * session chips. It picks a course package, moves selectedDate and the date argument to that
     * package's date, selects the week that contains it and lists its units.
     */
    private fun bindWeekMode(response: StudyPlanData) {
        // Unlike month mode, the package title is set visible before the text is assigned further
        // down. The handwriting entry follows pdf_data.is_show in both modes.
        tvPackageTitle.visibility = View.VISIBLE
        tvHandWrite.visibility = if (response.pdf_data?.is_show == 1) View.VISIBLE else View.GONE// 隐藏手写计划
        tvWeekRange.visibility = View.VISIBLE
        rvWeekData.visibility = View.VISIBLE
        rvWeekTimes.visibility = View.VISIBLE

        // The list-side copies of the week selector stay hidden. Only the views inside the
        // calendar container are shown in this mode.
        tvWeekRangeInList.visibility = View.GONE
        rvWeekDataInList.visibility = View.GONE
        rvWeekTimesInList.visibility = View.GONE
        // The calendar container stays visible because it now holds the week rows instead of the
        // grid.
        constraintCalendar.visibility = View.VISIBLE
        updatePadListLayout(isWeekMode = true)

        // 隐藏月历相关视图
        tvTitle.visibility = View.GONE
        // requireView() throws if the view is gone. getVipCourse catches that and reports it as a
        // parse failure.
        requireView().findViewById<TextView>(R.id.tv_cutGroup).visibility = View.GONE
        monthTextView.visibility = View.GONE
        ivPrevMonth.visibility = View.GONE
        ivNextMonth.visibility = View.GONE
        linearWeek.visibility = View.GONE
        calendarRecyclerView.visibility = View.GONE

        // The title, handwriting listener and dynamic bar are bound the same way as in month mode.
        tvPackageTitle.text = response.group_info.title
        tvHandWrite.setOnClickListener {
            showPdfList(response.pdf_data?.list ?: arrayListOf())
        }

        val dynamicItems = response.dynamic_data
            ?.takeIf { it.is_show == 1 }
            ?.list
            ?: arrayListOf()
        bindDynamic(dynamicItems)

        // Flattens the sessions of every week, so the session flagged current can be found
        // whichever week holds it.
        val allWeekTimes = weekDataList.flatMap { it.times_list ?: emptyList() }
        // The date of the first session with is_current 1. It is null when week_data is empty or
        // nothing is flagged.
        val currentSevenDaysData = allWeekTimes.firstOrNull { it.is_current == 1 }?.date
        // Packages are tried in order: the one matching selectedDate, then the one matching the
        // current session's date, then one whose week_button is current, then the first. For
        // example, after a session click selectedDate matches, so that click's package wins over
        // the current week.
        val targetCpack =
            cpackList.firstOrNull { it.date_button.date == selectedDate }
                ?: cpackList.firstOrNull { it.date_button.date == currentSevenDaysData }
                ?: cpackList.firstOrNull { it.week_button?.is_current == 1 }
                ?: cpackList.firstOrNull()
        // selectedDate becomes null only when cpackList is empty. In that case the date argument
        // keeps its earlier value.
        selectedDate = targetCpack?.date_button?.date
        date = selectedDate ?: date

        // The week whose sessions contain selectedDate, or else the week flagged current. Either
        // may be null when week_data is empty.
        val targetWeek = findWeekByDate(selectedDate)
            ?: weekDataList.firstOrNull { it.is_current == 1 }
        // updateWeekSelection rebuilds the week rows and may still find a week through cpackList
        // when week_data is empty.
        updateWeekSelection(targetWeek?.week_index, selectedDate)
        // Fills the unit list from the chosen package, and shows an empty list when it is null.
        updateWeekStudyList(targetCpack)
    }

    /**
     * Shared by both week adapters and mirrors the status badge of CalendarAdapter. Status 1 shows
     * a check mark whose colours depend on selection, status 3 shows "补" in one style, and any
     * other value, including null, hides the badge with GONE.
     */
    private fun bindWeekStatusBadge(
        badge: TextView,
        status: Int?,
        selected: Boolean
    ) {
        when (status) {
            1 -> {
                badge.text = "✓"
                if (selected) {
                    badge.setTextColor(Color.WHITE)
                    badge.setBackgroundResource(R.drawable.shape_stroke_2_solid_45b685_corners_bl2_all8)
                } else {
                    badge.setTextColor(Color.parseColor("#45B685"))
                    badge.setBackgroundResource(R.drawable.shape_stroke_2_solid_e8fef1_corners_bl2_all8)
                }
                badge.visibility = View.VISIBLE
            }
            3 -> {
                badge.text = "补"
                badge.setTextColor(Color.WHITE)
                badge.setBackgroundResource(R.drawable.shape_stroke_2_solid_ff5d65_corners_bl2_all8)
                badge.visibility = View.VISIBLE
            }
            else -> badge.visibility = View.GONE
        }
    }

    /**
     * Flattens a package into adapter rows: type 2 group headers, 3 section titles, 4 units, 5
     * locked challenge cards and 6 challenge headers. Unit numbers run on across groups. For
     * example, a basic group with three leaves numbers them 1–3, and the next group's first unit
     * gets 4.
     */
    private fun buildUnitDisplayList(
        cpackItem: BeanVipCpackList?
    ): List<VipUnitDisplayItem> {
        val items = mutableListOf<VipUnitDisplayItem>()
        var sequence = 1
        // The time suggestion text is shown under every group header except key 1 groups.
        val subtitle = cpackItem?.time_suggest?.suggest_text ?: ""
        // orEmpty() already turns null into an empty list, so the check below is true only for an
        // empty group list.
        val groupList = cpackItem?.group_unit_list.orEmpty()

        // 没有分组数据时，把 unit_list 作为基础任务展示
        if (groupList.isNullOrEmpty()) {
            // Without groups only top-level real units are listed. A top-level unit that has
            // children is not a real unit and is dropped here, not flattened.
            val allUnits = cpackItem?.unit_list.orEmpty().filter(::isRealVipUnit)
            // A null package gives an empty list, with not even a header.
            if (cpackItem != null) {
                // The single "基础任务" header gets a (passed/total) count from
                // resolveBasicGroupCount, with no group item to read counts from.
                items.add(
                    VipUnitDisplayItem(
                        type = 2,
                        groupTitle = formatBasicGroupTitle("基础任务", allUnits, cpackItem, null),
                        groupTime = subtitle
                    )
                )
                // Numbering starts at 1. The returned next number is not used again on this path.
                if (allUnits.isNotEmpty()) {
                    sequence = addUnits(items, sequence, allUnits)
                }
            }
            return items
        }

        // Groups are emitted in response order, and each one adds its header and then its units.
        groupList.forEach { group ->
            val units = group.list.orEmpty()
            // A group counts as a challenge when its key is 2 or its title contains "挑战", whatever
            // its key.
            val isChallengeGroup = isChallengeGroup(group.title, group.key)
            if (isChallengeGroup) {
                when {
                    // A locked challenge becomes one type 5 card with only the credit tip, and its
                    // units are not listed.
                    group.lock == 1 -> {
                        items.add(
                            VipUnitDisplayItem(
                                type = 5,
                                challengeCreditTip = formatChallengeCreditTip(group)
                            )
                        )
                    }

                    // An unlocked challenge with units gets a type 6 header with title, credit tip
                    // and "(N项)", followed by its units. An unlocked, empty challenge adds nothing
                    // at all.
                    units.isNotEmpty() -> {
                        items.add(
                            VipUnitDisplayItem(
                                type = 6,
                                groupTitle = group.title,
                                challengeCreditTip = formatChallengeCreditTip(group),
                                challengeCountText = formatChallengeCount(units)
                            )
                        )
                        // Challenge units are numbered in the same running sequence as the other
                        // groups.
                        sequence = addNormalGroupNodes(items, sequence, units)
                    }
                }
                // return@forEach moves on to the next group, which skips the normal header logic
                // below.
                return@forEach
            }

            // A key 0 group shows its header even with no units, so an empty basic group still
            // reads something like "(0/5)".
            val shouldShowGroup = units.isNotEmpty() || group.key == 0
            if (shouldShowGroup) {
                // Key 0 uses the basic count rules, key 1 shows the raw title, and any other key
                // uses formatGroupTitle. In that last case a negative API count means "not given"
                // and is replaced by a locally counted value.
                val title = when (group.key) {
                    0 -> formatBasicGroupTitle(group.title, units, cpackItem, group)
                    1 -> group.title
                    else -> formatGroupTitle(
                        baseTitle = group.title,
                        list = units,
                        passedCountFromApi = group.passed_count.takeIf { it >= 0 },
                        unitCountFromApi = group.unit_count.takeIf { it >= 0 }
                    )
                }
                // Key 1 headers get an empty time line, and every other group header shows the
                // package's suggestion text.
                items.add(
                    VipUnitDisplayItem(
                        type = 2,
                        groupTitle = title,
                        groupTime = if (group.key == 1) "" else subtitle
                    )
                )
            }

            // Basic groups keep a section title per parent unit. Other groups flatten their units
            // with no section titles.
            if (group.key == 0) {
                sequence = addBasicGroupNodes(items, sequence, units)
            } else {
                sequence = addNormalGroupNodes(items, sequence, units)
            }
        }

        return items
    }

    /**
     * For each top-level unit: a unit with children adds its title as a section row, followed by
     * its flattened leaves. A real leaf is added alone, and a leaf that is not real is skipped.
     * Returns the next free display number.
     */
    private fun addBasicGroupNodes(
        items: MutableList<VipUnitDisplayItem>,
        startSequence: Int,
        groupUnits: List<BeanUnitList2>
    ): Int {
        var sequence = startSequence
        groupUnits.forEach { unit ->
            val children = safeUnitChildren(unit)
            // The section title is added only when the title is non-empty, so a parent with no
            // title still contributes its leaves.
            if (children.isNotEmpty()) {
                addSectionTitle(items, getUnitDisplayTitle(unit))
                sequence = addUnits(items, sequence, flattenGroupUnits(children))
            } else if (isRealVipUnit(unit)) {
                sequence = addUnits(items, sequence, listOf(unit))
            }
        }
        return sequence
    }

    /**
     * Lists the top-level real units. Only when there are none does it fall back to all flattened
     * leaves. So if a group mixes real units with parent units, the parents' children are not
     * shown.
     */
    private fun addNormalGroupNodes(
        items: MutableList<VipUnitDisplayItem>,
        startSequence: Int,
        groupUnits: List<BeanUnitList2>
    ): Int {
        val units = groupUnits.filter(::isRealVipUnit)
        // Example: top-level units [parent with 2 real leaves], with no real unit at the top, so
        // both leaves are listed and the sequence moves forward by 2.
        return addUnits(items, startSequence, units.ifEmpty { flattenGroupUnits(groupUnits) })
    }

    /**
     * A section row is type 3 and carries only knowledgeTitle.
     */
    private fun addSectionTitle(items: MutableList<VipUnitDisplayItem>, title: String) {
        if (title.isNotEmpty()) {
            items.add(VipUnitDisplayItem(type = 3, knowledgeTitle = title))
        }
    }

    /**
     * Numbers the units from startSequence and returns the number after the last. unitPosition and
     * unitCount are relative to this batch only and drive the connector lines in UnitListAdapter.
     * Example: start 4 with 3 units gives display numbers 4, 5, 6 at positions 0, 1, 2, and
     * returns 7.
     */
    private fun addUnits(
        items: MutableList<VipUnitDisplayItem>,
        startSequence: Int,
        units: List<BeanUnitList2>
    ): Int {
        var sequence = startSequence
        units.forEachIndexed { index, unit ->
            unit.indexDesc = ""
            // Before each row is added, indexDesc is cleared on the response bean itself, so the
            // cleared value stays on that object afterwards.
            items.add(
                VipUnitDisplayItem(
                    type = 4,
                    unit = unit,
                    displayIndex = sequence++,
                    unitPosition = index,
                    unitCount = units.size
                )
            )
        }
        return sequence
    }

    /**
     * Key 2 or a title containing "挑战" marks a challenge. A group with key 0 whose title contains
     * it is therefore treated as a challenge, not as a basic group.
     */
    private fun isChallengeGroup(title: String, key: Int): Boolean {
        return key == 2 || title.contains("挑战")
    }


    /**
     * 构建远程日历的周行数据
     */
    private fun buildWeekItems(): List<WeekItem> {
        // Week rows come from week_data when it is present. Otherwise they are rebuilt by grouping
        // course packages on their week_button.
        if (weekDataList.isNotEmpty()) {
            // Each session's status comes from the week's status_arr at the same index, and falls
            // back to the week status. Example: status_arr [1, 3] over three sessions gives 1, 3
            // and then the week status.
            return weekDataList.map { week ->
                WeekItem(
                    weekIndex = week.week_index,
                    weekNo = formatWeekNo(week.week_title, week.week_index),
                    weekLabel = if (week.is_now_week == 1) "本周" else "周",
                    sdate = week.sdate,
                    edate = week.edate,
                    isCurrent = week.is_current,
                    isNowWeek = week.is_now_week,
                    status = week.status,
                    times = week.times_list?.mapIndexed { index, day ->
                        WeekTimeItem(
                            title = day.times_title,
                            date = day.date,
                            ncType = day.nc_type,
                            isCurrent = day.is_current,
                            status = week.status_arr?.getOrNull(index) ?: week.status
                        )
                    } ?: emptyList()
                )
            }
        }
        // Packages without a week_button are left out of the fallback rows.
        val flat = cpackList.mapNotNull { cpack ->
            cpack.week_button?.let { it.week_index to cpack }
        }
        // groupBy keeps the order in which each week index first appears, so weeks follow the
        // package order of the response.
        val grouped = flat.groupBy(
            keySelector = { it.first },
            valueTransform = { it.second }
        )
        // Every group holds at least one package, so first() cannot fail.
        return grouped.map { (_, grp) ->
            val anyTimes = grp.first()
            val week = anyTimes.week_button!!
            // The week's own fields, and its status, are taken from the first package of that
            // week.
            WeekItem(
                weekIndex = week.week_index,
                weekNo = formatWeekNo(week.week_title, week.week_index),
                weekLabel = if (week.is_now_week == 1) "本周" else "周",
                sdate = week.sdate,
                edate = week.edate,
                isCurrent = week.is_current,
                isNowWeek = week.is_now_week,
                status = anyTimes.date_button.status,
                times = grp.map {
                    // Session chips built on this path carry the fragment's current ncType, which
                    // selectWeekTime later sends as the request type.
                    val w = it.week_button!!
                    WeekTimeItem(
                        title = w.times_title,
                        date = it.date_button.date,
                        ncType = ncType,
                        isCurrent = w.is_current,
                        status = it.date_button.status
                    )
                }
            )
        }
    }

    /**
     * 切换月份
     */
    private fun changeMonth(offset: Int) {
        // Months are compared as "yyyy-MM" strings, so the day of month inside the Calendars does
        // not matter.
        val currentYm = toYearMonth(currentMonth)
        val minYm = minAvailableMonth?.let { toYearMonth(it) }
        val maxYm = maxAvailableMonth?.let { toYearMonth(it) }

        // Only offsets −1 and 1 are bounded, and the two click handlers pass only these. Example:
        // with the min month equal to the shown month, −1 is refused and the grid stays.
        val shouldPrevent = when {
            // A missing bound, meaning no dated packages have been parsed, blocks movement in that
            // direction.
            offset == -1 && (minYm == null || currentYm == minYm) -> true
            offset == 1 && (maxYm == null || currentYm == maxYm) -> true
            else -> false
        }
        if (shouldPrevent) return

        // add() changes currentMonth in place. MONTH arithmetic rolls the year over, so December
        // plus one becomes January of the next year.
        currentMonth.add(Calendar.MONTH, offset)
        // A month change always shows the full grid, even if the week row was collapsed.
        isExpanded = true
        updateCalendar()
    }

    /**
     * Hides the overlay only after the new content has had a chance to lay out, and keeps it
     * visible at least 300 ms in total.
     */
    private fun dismissLoadingAfterContentReady(requestId: Int) {
        val rootView = view
        // When the fragment is detached or has no view, nothing can be posted to a view, so the
        // overlay is hidden immediately.
        if (!isAdded || rootView == null) {
            hidePageLoading(requestId)
            return
        }

        // The nested posts wait for the root's queue and then the unit list's queue, so the
        // adapter update from parsing has been processed first.
        rootView.post {
            unitRecyclerView.post {
                val elapsed = System.currentTimeMillis() - loadingShownAt
                // Example: if the overlay appeared 120 ms ago, remaining is 180 ms. Anything older
                // than 300 ms gives 0.
                val remaining = (300L - elapsed).coerceAtLeast(0L)
                // Hiding goes through the request id, so if a newer load has started this delayed
                // hide does nothing.
                rootView.postDelayed({ hidePageLoading(requestId) }, remaining)
            }
        }
    }

    /**
     * Returns the first week in week_data whose sessions include the date. A null or empty date
     * returns null without searching.
     */
    private fun findWeekByDate(targetDate: String?): BeanVipWeekData? {
        if (targetDate.isNullOrEmpty()) return null
        return weekDataList.firstOrNull { week ->
            week.times_list?.any { it.date == targetDate } == true
        }
    }

    /**
     * Returns the first argument that is non-null and at least 0, or null when there is none.
     * Example: (null, −1, 2) gives 2.
     */
    private fun firstNonNegative(vararg values: Int?): Int? {
        for (value in values) {
            if (value != null && value >= 0) return value
        }
        return null
    }

    /**
     * Returns the first argument that is non-null and above 0, or 0 when there is none. Example:
     * (0, null, 5) gives 5.
     */
    private fun firstPositive(vararg values: Int?): Int {
        for (value in values) {
            if (value != null && value > 0) return value
        }
        return 0
    }

    /**
     * Depth-first walk that replaces each parent with its descendant leaves, keeps real leaves and
     * drops leaves that are not real. Order follows the tree.
     */
    private fun flattenGroupUnits(list: List<BeanUnitList2>): List<BeanUnitList2> {
        val result = mutableListOf<BeanUnitList2>()
        list.forEach { item ->
            val children = safeUnitChildren(item)
            when {
                children.isNotEmpty() -> result.addAll(flattenGroupUnits(children))
                // A childless unit that fails isRealVipUnit is left out, which can shrink counts
                // derived from the result.
                isRealVipUnit(item) -> result.add(item)
            }
        }
        return result
    }

    private fun formatBasicGroupTitle(
        baseTitle: String,
        list: List<BeanUnitList2>,
        cpackItem: BeanVipCpackList?,
        group: BeanVipGroupUnit?
    ): String {
        // Produces text like "基础任务 (2/5)" from the pass/total pair.
        val counts = resolveBasicGroupCount(list, cpackItem, group)
        return "$baseTitle (${counts.first}/${counts.second})"
    }

    /**
     * Counts flattened real leaves. When there are none it uses the top-level list size, so three
     * placeholder units still give "(3项)".
     */
    private fun formatChallengeCount(list: List<BeanUnitList2>): String {
        val flattened = flattenGroupUnits(list)
        val total = if (flattened.isNotEmpty()) flattened.size else list.size
        return "(${total}项)"
    }

    /**
     * Builds the credit tag text for challenge groups. Both the tip and the credit prefer
     * group_unit_tip over the group's own fields.
     */
    private fun formatChallengeCreditTip(group: BeanVipGroupUnit): String {
        // A blank tip at both levels falls back to the literal "学分".
        val rawTip = group.group_unit_tip?.brate_tip?.takeIf { it.isNotBlank() }
            ?: group.brate_tip.takeIf { it.isNotBlank() }
            ?: "学分"
        // When neither credit is above 0, the elvis return exits early with the tip unchanged.
        val credit = group.group_unit_tip?.credit_brate?.takeIf { it > 0 }
            ?: group.credit_brate.takeIf { it > 0 }
            ?: return rawTip
        // The credit is appended only when the tip does not already contain the number, "×", or an
        // x of either case. Examples: "学分" with credit 2 gives "学分×2", and "学分×2" is kept as is.
        return if (rawTip.contains(credit.toString()) || rawTip.contains("×") || rawTip.contains("x", ignoreCase = true)) {
            rawTip
        } else {
            "$rawTip×$credit"
        }
    }

    /**
     * Header text "title (done/total)" for ordinary groups. Counts from the API win when they are
     * 0 or more, and anything else is counted from the units.
     */
    private fun formatGroupTitle(
        baseTitle: String,
        list: List<BeanUnitList2>,
        passedCountFromApi: Int? = null,
        unitCountFromApi: Int? = null
    ): String {
        val flattened = flattenGroupUnits(list)
        // Without an API total, flattened real leaves are counted, or the raw list size when there
        // are none.
        val total = unitCountFromApi?.takeIf { it >= 0 } ?: if (flattened.isNotEmpty()) flattened.size else list.size
        // Without an API pass count, flattened leaves with is_pass above 0 are counted. Example:
        // API total 6 and no pass count, with 2 passed leaves, gives "(2/6)".
        val done = passedCountFromApi?.takeIf { it >= 0 } ?: flattened.count { isPassedUnit(it) }
        return "$baseTitle ($done/$total)"
    }

    /**
     * Takes the first run of digits in the week title, or the week index when the title has none,
     * and pads it to two characters.
     */
    private fun formatWeekNo(title: String, weekIndex: Int): String {
        val number = Regex("\\d+").find(title)?.value ?: weekIndex.toString()
        // Example: "Week 3" gives "03". A title with "12" stays "12", and index 7 with no digits
        // in the title gives "07".
        return number.padStart(2, '0')
    }

    /**
     * Formats a range as "yyyy M.d-M.d" using the start date's year only. An empty or unparsable
     * date lands in the catch and yields an empty string.
     */
    private fun formatWeekRange(sdate: String, edate: String): String {
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val start = format.parse(sdate)
            val end = format.parse(edate)
            val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
            val dateFormat = SimpleDateFormat("M.d", Locale.getDefault())
            "${yearFormat.format(start)} ${dateFormat.format(start)}-${dateFormat.format(end)}"
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Builds the collapsed single-week row around a base date: a parseable selectedDate first,
     * then currentStudyDate, then the system day.
     */
    private fun generateCurrentWeekItems(): List<CalendarItem> {
        // 选中日期优先；未选中/非法时以当前学习日期作为定位基准，其次当前系统日期兜底
        val baseDate = selectedDate?.takeIf { parseStudyDate(it) != null }
            ?: currentStudyDate
            ?: systemToday
        // currentStudyDate is taken as-is here, because parseJsonData only checks that it is at
        // least 10 characters long.
        val cal = Calendar.getInstance().apply { time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(baseDate) }
        val items = mutableListOf<CalendarItem>()
        // Moves back (DAY_OF_WEEK − 1) days to reach Sunday, since Calendar.SUNDAY is 1. Example:
        // a Wednesday has DAY_OF_WEEK 4, so it moves back 3 days.
        val weekStart = (cal.clone() as Calendar).apply {
            add(Calendar.DAY_OF_YEAR, -((get(Calendar.DAY_OF_WEEK) - 1 + 7) % 7))
        }
        // Seven consecutive days from that Sunday, in the same order as the "日 一 … 六" labels.
        for (i in 0 until 7) {
            val current = (weekStart.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, i) }
            val dateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(current.time)
            val hasCourse = availableDates.contains(dateString)
            // Days without a course, and course days missing from the status map, get status 2.
            val status = if (hasCourse) dateStatusMap[dateString] ?: 2 else 2
            val isSelected = dateString == selectedDate
            val isToday = dateString == systemToday
            // Every cell is marked as current month, so week-row cells near a month edge are not
            // drawn as out-of-month days.
            items.add(CalendarItem(dateString, status, isSelected, isToday, hasCourse, true))
        }
        return items
    }


    /**
     * 生成指定月份的日历单元格列表
     */
    private fun generateMonthItems(month: Calendar): List<CalendarItem> {
        // Builds a fixed 6×7 grid for the month of the given Calendar, starting on the Sunday on
        // or before the 1st.
        val items = mutableListOf<CalendarItem>()
        // Works on a clone, so currentMonth itself is not moved to the 1st.
        val monthStart = (month.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        // 从包含月第 1 天的那一周的周日开始
        val first = monthStart.apply { add(Calendar.DAY_OF_YEAR, -((get(Calendar.DAY_OF_WEEK) - 1 + 7) % 7)) }
        // The start shown above is monthStart moved back (DAY_OF_WEEK − 1) days; apply returns
        // that same object. 42 cells always cover the month: at most 6 leading days plus 31 days
        // is 37. Example: a month whose 1st is a Friday (DAY_OF_WEEK 6) gets 5 leading days from
        // the month before.
        for (i in 0 until 42) { // 6 周 * 7 天
            val current = (first.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, i) }
            val dateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(current.time)
            // Clickability depends only on whether the day has a package. Leading and trailing
            // days from nearby months can therefore be clicked when they have courses.
            val hasCourse = availableDates.contains(dateString)
            // dateStatusMap 中不存在的日期使用默认状态 2
            val status = if (hasCourse) dateStatusMap[dateString] ?: 2 else 2
            // 是否为选中日期
            val isSelected = dateString == selectedDate
            // 系统当前日期标记
            val isToday = dateString == systemToday
            // 是否属于当前月份（同年同月）
            val inCurrentMonth = current.get(Calendar.YEAR) == month.get(Calendar.YEAR) &&
                    current.get(Calendar.MONTH) == month.get(Calendar.MONTH)
            // The cell data is rebuilt on every call. Selection and "today" come from the current
            // field values, not from earlier cells.
            items.add(CalendarItem(dateString, status, isSelected, isToday, hasCourse, inCurrentMonth))
        }
        return items
    }

    /**
     * Opens a full-screen popup with a dimmed background that lists the groups, with the current
     * group highlighted through mGid.
     */
    private fun getMorePop(context: Context, list: List<BeanGroupInfo>) {
        val popupView = LayoutInflater.from(context).inflate(R.layout.layout_cut_group, null)
        // The false argument is passed straight to BasePopWindow, whose meaning is defined by that
        // class.
        val vPopWin = BasePopWindow(context, popupView, false)
        vPopWin.width = ViewGroup.LayoutParams.MATCH_PARENT
        vPopWin.height = ViewGroup.LayoutParams.MATCH_PARENT
        vPopWin.animationStyle = R.style.AnimBottom
        // The background is semi-transparent black over the whole screen, because width and height
        // are match-parent.
        vPopWin.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        val rv = popupView.findViewById<RecyclerView>(R.id.rv_group)
        // The current group id is passed into the adapter once, so the highlight reflects the
        // group at the moment the popup opened.
        val adapter = PopAdapter(context, mGid!!)
        rv.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        rv.adapter = adapter
        adapter.setNewData(list)
        // Anchored below the group-switch text with a 20 px vertical offset.
        vPopWin.showAsDropDown(view!!.findViewById<TextView>(R.id.tv_cutGroup), 0, 20)
        popupView.findViewById<ImageView>(R.id.iv_close).onClick { vPopWin.dismiss() }

        // A row click reloads the screen for that group and closes the popup.
        adapter.setOnItemClickListener { a, v, position -> onMorePopItemClick(this, list, vPopWin, a, v, position) }

    }


    /**
     * Switches group by sending the chosen group's id as the request type. keepSelectedDate is
     * false, so parseJsonData picks the new group's current or first date instead of the old
     * selection.
     */
    private fun onMorePopItemClick(fragment: PadCourseCalendarFragment, list: List<BeanGroupInfo>, vPopWin: BasePopWindow, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The date argument is cleared first, so the request asks for the group with an empty
        // date.
        fragment.date = ""
        // ncType is only overwritten with the group id if the request succeeds.
        fragment.getVipCourse(fragment.ctmId, list[i].id, fragment.date, keepSelectedDate = false)
        vPopWin.dismiss()
    }

    /**
     * Returns title, or un_title when title is null or empty, or an empty string when both are
     * missing.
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
     * Fetches the plan for (ctmId, type, date) and binds it. keepSelectedDate decides whether
     * parseJsonData tries to stay on the currently selected day.
     */
    private fun getVipCourse(ctmId: String, type: String, date: String, showLoading: Boolean = true, keepSelectedDate: Boolean = true) {

        // Requests without an overlay get id 0. hidePageLoading is never called for them, because
        // every hide below is guarded by showLoading.
        val requestId = if (showLoading) showPageLoading() else 0

        // The success block parses and binds the response. Failures go to a VipCourseCallback
        // built from the loading flag, this fragment and the request id.
        PGHttpHelper.getVipCourse(
            ctmId,
            type,
            date,
            success = { response ->

                try {
                    // The group switcher text is set before the arguments are updated. If the view
                    // is already gone this throws, and the catch below handles it.
                    view!!.findViewById<TextView>(R.id.tv_cutGroup).text = response.group_info.title
                    // The request's arguments are stored only after success, so a failed request
                    // leaves the previous ctmId, type and date in place.
                    this.ctmId = ctmId
                    this.ncType = type
                    this.date = date
                    // Everything after the parse has been bound in this block, so any exception
                    // from binding ends up in the same catch.
                    parseJsonData(response, keepSelectedDate)

                    // The overlay is hidden after the next layout passes, not right away.
                    if (showLoading) {
                        dismissLoadingAfterContentReady(requestId)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (showLoading) {
                        hidePageLoading(requestId)
                    }
                    context?.let {
                        Toast.makeText(it, "日历数据解析失败", Toast.LENGTH_SHORT).show()
                    }
                }
            },
            failed = VipCourseCallback(showLoading, this, requestId)
        )
    }

    /**
     * Background shape for week rows and session chips. When selected, status 1 and 3 get their
     * own shapes and every other status gets the default selected shape. When not selected, 1, 2
     * and 3 each get a shape and anything else gets the plain one. This matches the colours
     * CalendarAdapter uses for days.
     */
    private fun getWeekStatusBackground(status: Int?, selected: Boolean): Int {

        if (selected) {

            return when (status) {

                1 -> R.drawable.shape_solid_45b685_corners_8
                3 -> R.drawable.shape_solid_ff5d65_corners_8

                else -> R.drawable.shape_solid_1289ff_corners_8
            }

        } else {

            return when (status) {

                1 -> R.drawable.shape_solid_e8fef1_corners_8
                2 -> R.drawable.shape_solid_e8f7ff_corners_8
                3 -> R.drawable.shape_solid_ffebe8_corners_8

                else -> R.drawable.shape_solid_ffffff_corners_8
            }
        }
    }

    private fun hasLocalStudyList(date: String): Boolean {

        val cpack = cpackList.firstOrNull { it.date_button.date == date }

        if (cpack == null) {
            return false
        }

        val hasGroupUnits = (cpack.group_unit_list ?: emptyList()).any { groupUnitList ->

            flattenGroupUnits(groupUnitList.list ?: emptyList()).isNotEmpty()
        }

        return hasGroupUnits || cpack.unit_list.isNotEmpty()
    }

    /**
     * Returns null for null, empty or shorter-than-10 input, and for text that does not parse.
     */
    private fun parseStudyDate(value: String?): Date? {

        if (value.isNullOrEmpty() || value.length < 10) {
            return null
        }

        // DateFormat.parse(String) only needs the pattern at the start, so "yyyy-MM-dd" followed
        // by extra characters still parses.
        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(value)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Computes (passed, total) for a basic group header. The API fields are tried first, local
     * counts act as fallbacks, and the result clamps passed to the total.
     */
    private fun resolveBasicGroupCount(
        unitList: List<BeanUnitList2>,
        cpackItem: BeanVipCpackList?,
        groupItem: BeanVipGroupUnit?
    ): Pair<Int, Int> {

        // Flattened real leaves drive the local counts. The local total falls back to the raw list
        // size when there are no leaves.
        val unitDetails = flattenGroupUnits(unitList)
        val totalCount = if (unitDetails.isNotEmpty()) unitDetails.size else unitList.size
        val passedCountByUnits = unitDetails.count { isPassedUnit(it) }
        // date_button.status 1 is the status that shows a check mark on the calendar. Here it is
        // used to fill the bar completely.
        val isToday = cpackItem?.date_button?.status == 1

        // Total is the first positive value among: group unit_count, unit_count3, unit_count,
        // unit_num, the icon count, and the local count. It is 0 only when all of these are 0 or
        // missing.
        val basicGroupTotal = firstPositive(
            groupItem?.unit_count,
            cpackItem?.unit_count3,
            cpackItem?.unit_count,
            cpackItem?.unit_num,
            cpackItem?.unit_icons_2?.size,
            totalCount
        )

        // Pass is the first non-negative value among the group's and the package's pass counts, or
        // null when none is given.
        val basicGroupPass = firstNonNegative(
            groupItem?.passed_count,
            cpackItem?.passed_count3,
            cpackItem?.passed_count
        )

        // Example: status 1, total 4 and pass 0 gives 4/4. Pass 2 with 3 local passes gives
        // 3/total. No API pass with 1 local pass gives 1/total.
        return when {

            // When date_button.status is 1 and the API pass count is null or 0, the header shows
            // complete.
            isToday
                    && basicGroupTotal > 0
                    && (basicGroupPass == null || basicGroupPass == 0) -> {

                basicGroupTotal to basicGroupTotal
            }

            // With an API pass count, the larger of it and the local pass count is used, so
            // locally passed units are never undercounted.
            basicGroupPass != null -> {

                maxOf(basicGroupPass, passedCountByUnits) to basicGroupTotal
            }

            // Without an API count, locally passed leaves are used.
            passedCountByUnits > 0 -> {

                passedCountByUnits to basicGroupTotal
            }

            isToday && basicGroupTotal > 0 -> {

                basicGroupTotal to basicGroupTotal
            }

            else -> {

                // With nothing passed, the header shows 0 over the total.
                0 to basicGroupTotal
            }

        }.let { (pass, total) ->

            pass.coerceAtMost(total) to total
        }
    }


    private fun scrollToCurrentMonth() {
        if (!availableDates.contains(systemToday)) return

        currentMonth = Calendar.getInstance().apply {
            time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .parse(systemToday)
        }

        selectedDate = systemToday
        isExpanded = true

        updateCalendar()
        updateStudyList(selectedDate!!)
    }

    // ===============================
    // 工具方法
    // ===============================

    private fun safeUnitChildren(unit: BeanUnitList2): List<BeanUnitList2> {

        return unit.list.orEmpty()
    }

    // 没有子单元，且带有序号、有效 id、链接或题型时，才算真实单元
    private fun isRealVipUnit(unit: BeanUnitList2): Boolean {

        // A unit with children is a container, never a leaf, whatever its own fields say.
        if (safeUnitChildren(unit).isNotEmpty()) {
            return false
        }

        // These fields decide whether a childless unit is real: it needs a positive index, an
        // un_id or ed_id that is not blank and not "0", a non-blank url, or a non-blank ti_dtype.
        val unId = unit.un_id
        val edId = unit.ed_id
        val url = unit.url
        val type = unit.ti_dtype
        // Any exception while reading index is treated as index 0.
        val index = runCatching { unit.index }.getOrDefault(0)

        // Example: index 0, un_id "0" and ed_id "123" is still real, because of ed_id.
        return index > 0
                || (!unId.isNullOrBlank() && unId != "0")
                || (!edId.isNullOrBlank() && edId != "0")
                || !url.isNullOrBlank()
                || !type.isNullOrBlank()
    }

    /**
     * Trims the text, returns null for null or blank input, and returns null when Color.parseColor
     * rejects the value, so callers keep the layout's colour.
     */
    private fun safeParseColor(color: String?): Int? {

        val value = color?.trim()
        if (value.isNullOrEmpty()) {
            return null
        }

        return try {
            Color.parseColor(value)
        } catch (_: IllegalArgumentException) {
            null
        }
    }

    /**
     * Internal so the failure callback can call it. A stale id is ignored: for example, the 20 s
     * timeout of request 1 does nothing once request 2 has started.
     */
    internal fun hidePageLoading(requestId: Int) {

        if (requestId != loadingRequestId) {
            return
        }

        // Stops and releases the animation. The overlay stays attached to the root with GONE and
        // is reused by the next showPageLoading.
        loadingAnimation?.stop()
        loadingAnimation = null
        loadingView?.visibility = View.GONE
    }


    /**
     * Month arrows go through changeMonth, which applies the same bounds that
     * updateNavigationButtons shows.
     */
    private fun onPrevMonthClick(fragment: PadCourseCalendarFragment, view: View) {

        changeMonth(-1)
    }

    private fun onNextMonthClick(fragment: PadCourseCalendarFragment, view: View) {

        changeMonth(1)
    }

    /**
     * Handles a tap on a day. Days without a package are ignored. Otherwise it selects the day,
     * redraws at once, and reloads that day in the background.
     */
    private fun onCalendarItemClick(fragment: PadCourseCalendarFragment, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {

        // getItem returns null for a position outside the data, for example during a data swap,
        // and the tap is then ignored.
        val item = calendarAdapter.getItem(i) ?: return

        if (!item.isAvailable) {
            return
        }

        // Both the request date and the selection move to the tapped day, so a later refresh event
        // reloads this day.
        date = item.dateString
        selectedDate = item.dateString
        // A tapped leading or trailing day from a nearby month moves the grid to that month.
        syncCurrentMonthToSelectedDate()
        updateCalendar()
        // No overlay is shown. keepSelectedDate stays true, so the parse keeps this day as long as
        // the response still contains it.
        getVipCourse(ctmId, ncType, item.dateString, showLoading = false)
    }

    /**
     * Week row taps go through selectWeek, which also picks a session and requests it.
     */
    private fun onWeekItemClick(fragment: PadCourseCalendarFragment, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {

        val item = weekAdapter.getItem(i) ?: return
        selectWeek(item)
    }

    /**
     * Session chip taps always request data from the server for that session.
     */
    private fun onWeekTimeItemClick(fragment: PadCourseCalendarFragment, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {

        val item = weekTimeAdapter.getItem(i) ?: return
        selectWeekTime(item, true)
    }

    /**
     * A null unit or a null is_pass counts as not passed. Any positive is_pass counts as passed.
     */
    private fun isPassedUnit(unit: BeanUnitList2?): Boolean {

        if (unit == null) {
            return false
        }

        return (unit.is_pass ?: 0) > 0
    }

    /**
     * Rebuilds every piece of derived state from a response, picks the day to show, and binds week
     * or month mode. The order matters: the target date is read before anything is reset, because
     * this.date is overwritten inside the loop.
     */
    private fun parseJsonData(response: StudyPlanData, keepSelectedDate: Boolean = true) {


        // keepSelectedDate false, used for group switches, drops the old selection so the fallback
        // below picks the day.
        var targetDate = if (keepSelectedDate) {

            // A parseable selectedDate wins, otherwise a parseable date argument. Unparseable
            // values count as no choice.
            selectedDate?.takeIf { parseStudyDate(it) != null }
                ?: this.date.takeIf { parseStudyDate(it) != null }
        } else {

            null
        }

        // 先清空旧数据
        dateStatusMap.clear()
        // New set objects replace the old ones rather than clearing them.
        availableDates = mutableSetOf<String>()
        availableMonths = mutableSetOf<String>()

        // Reset so a response with no current package does not keep the previous one.
        currentStudyDate = null


        // cpack_list, week_data, group_list and the group id replace the old values together, so
        // later lookups all use this response.
        cpackList = response.cpack_list
        // A null week_data becomes an empty list, which makes buildWeekItems fall back to
        // cpackList.
        weekDataList = response.week_data ?: emptyList()
        mGroupList = response.group_list
        mGid = response.group_info.id


        // 解析日期
        response.cpack_list.forEach {

            // This local shadows the date property, which is why the property is written below
            // through this.date.
            val date = it.date_button.date

            // Dates shorter than 10 characters are skipped entirely: no status, not available, no
            // month, and they cannot become the current date.
            if (date.length < 10) return@forEach

            val status = it.date_button.status

            // With duplicate dates, the later package's status wins.
            dateStatusMap[date] = status

            (availableDates as MutableSet<String>).add(date)
            (availableMonths as MutableSet<String>).add(date.substring(0, 7))

            // The current package's date also becomes the request date. The target choice above
            // has already been read, so it is not affected.
            if (it.date_button.is_current == 1) {
                currentStudyDate = date
                this.date = date
            }
        }

        // Bounds are only updated when some date was found. Otherwise the previous response's min
        // and max months remain.
        if (availableMonths.isNotEmpty()) {
            val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
            // Zero-padded "yyyy-MM" strings sort by time, so first and last are the earliest and
            // latest months.
            val sortedMonths = availableMonths.sorted()

            // Parsing "yyyy-MM" already gives the 1st. Setting day 1 only keeps that explicit.
            minAvailableMonth = Calendar.getInstance().apply {
                time = sdf.parse(sortedMonths.first())
                set(Calendar.DAY_OF_MONTH, 1)
            }

            maxAvailableMonth = Calendar.getInstance().apply {
                time = sdf.parse(sortedMonths.last())
                set(Calendar.DAY_OF_MONTH, 1)
            }
        }


        // A kept date is dropped when this response has no package on it. This happens, for
        // example, after the plan moves to other days.
        if (targetDate != null && cpackList.none { it.date_button.date == targetDate }) {

            targetDate = null
        }

        // The fallback order is: the current package's date, then the first package with a
        // parseable date, then the system day.
        if (targetDate == null) {

            targetDate = currentStudyDate

                ?: cpackList
                    .firstOrNull { parseStudyDate(it.date_button.date) != null }
                    ?.date_button
                    ?.date

                ?: systemToday
        }



        // The grid opens on the target's month, or on the system month when the target cannot be
        // parsed.
        currentMonth = Calendar.getInstance().apply {
            time = parseStudyDate(targetDate) ?: systemTodayCalendar.time
        }

        // selectedDate and the date argument agree after every parse. Week mode may still move
        // both again.
        selectedDate = targetDate
        date = targetDate

        // calendar_skin.status 1 selects week mode. A missing skin or any other status gives month
        // mode.
        val skin = response.calendar_skin

        // Week mode draws its own rows and list, so the month grid is not regenerated on that
        // path.
        if (skin != null && skin.status == 1) {
            bindWeekMode(response)
        } else {
            // Month mode binds the header first, then the grid and the list for the chosen day.
            // selectedDate is non-null here, because the fallback ends at systemToday.
            bindMonthMode(response)
            updateCalendar()
            updateStudyList(selectedDate!!)
        }

    }


    /**
     * Selects a week row and then one of its sessions: the session on selectedDate, else the one
     * flagged current, else the first. A week without sessions only updates the row highlight and
     * the range.
     */
    private fun selectWeek(item: WeekItem) {
        selectedWeekIndex = item.weekIndex
        weekAdapter.setSelectedWeekIndex(item.weekIndex)
        // The whole adapter is redrawn, because the selected row is found by comparing each row's
        // index during binding.
        weekAdapter.notifyDataSetChanged()

        var current = item.times.firstOrNull { it.date == selectedDate }
        if (current == null) {
            current = item.times.firstOrNull { it.isCurrent == 1 } ?: item.times.firstOrNull()
        }

        // The range and session strip update at once, before the request returns.
        updateWeekRange(item)
        updateWeekTimes(item, current?.date)
        // Selecting a session sends a request without an overlay. The response runs bindWeekMode,
        // which recomputes the week selection.
        if (current != null) {
            selectWeekTime(current, requestRemote = true)
        }
    }

    /**
     * Moves the selection to a session. Without requestRemote, the list is rebuilt from the cached
     * package for that date. With it, the session is loaded from the server.
     */
    private fun selectWeekTime(item: WeekTimeItem, requestRemote: Boolean) {
        date = item.date
        selectedDate = item.date
        weekTimeAdapter.setSelectedDate(item.date)
        weekTimeAdapter.notifyDataSetChanged()
        // Local path: a date with no cached package gives an empty list.
        if (!requestRemote) {
            val cpackItem = cpackList.firstOrNull { it.date_button.date == item.date }
            updateWeekStudyList(cpackItem)
            return
        }
        // The fourth positional argument is showLoading = false. The session's ncType is sent as
        // the type.
        getVipCourse(ctmId, item.ncType, item.date, false)
    }

    /**
     * Labels start on Sunday, matching the grid that begins on the Sunday before the 1st. Children
     * that are not TextViews are left unchanged.
     */
    private fun setWeekLabels() {
        val weekLabels = listOf("日", "一", "二", "三", "四", "五", "六")

        weekLabels.forEachIndexed { index, text ->
            val tv = linearWeek.getChildAt(index) as? TextView
            tv?.text = text
        }
    }

    private fun showChallengeRuleDialog() {
        ExplainDialogFragment.newInstance(
            "规则说明",
            "完成基础任务后，系统会根据通关星级、学习次数和错题表现生成挑战任务。一次学习通关，或多次学习后达到 2 星、3 星，都有机会解锁。"
        ).show(childFragmentManager, "ExplainDialogFragment")
    }

    /**
     * Shows the shared overlay and returns a new request id. Only hidePageLoading called with this
     * same id can hide it, and only while no newer load has started.
     */
    private fun showPageLoading(): Int {
                // A pre-increment, so the first load gets id 1 and 0 stays free for requests
                // without an overlay.
                val requestId = ++loadingRequestId
                loadingShownAt = System.currentTimeMillis()
                val root = binding.root
                // The overlay is inflated on first use and kept in loadingView for later loads.
                val overlay = loadingView
                    ?: LayoutInflater.from(requireContext()).inflate(
                        com.common.R.layout.state_ui_load,
                        root,
                        false
                    ).also { loadingView = it }

                // It is added to the root only once. The ConstraintLayout params assume the
                // binding root is a ConstraintLayout.
                if (overlay.parent == null) {
                    // Size 0×0 with all four edges constrained to the parent makes the overlay
                    // fill the whole root.
                    root.addView(
                        overlay,
                        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(0, 0).apply {
                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                    )
                }

                // Brought to the front on each show so it covers views added after it.
                overlay.bringToFront()
                overlay.visibility = View.VISIBLE
                // The animation is started only if LoadView's drawable is an AnimationDrawable.
                // Otherwise the overlay is shown as a still image.
                loadingAnimation = overlay.findViewById<ImageView>(com.common.R.id.LoadView).drawable as? AnimationDrawable
                loadingAnimation?.start()

                // Safety timeout: hide this loading request if it is still showing after 20 s
                root.postDelayed({ hidePageLoading(requestId) }, 20_000)
                // The caller keeps this id and later hides the overlay with it.
                return requestId
            }


    /**
     * Opens the handwriting dialog for the PDF items. With no items it shows a toast instead.
     */
    private fun showPdfList(list: List<BeanVipPdfItem>) {
               if (list.isEmpty()) {
                   context?.let {
                       Toast.makeText(it, "暂无手写单元", Toast.LENGTH_SHORT).show()
                   }
                   return
               }
               // The list is serialised to JSON with Gson and passed to the dialog as a string.
               val json = Gson().toJson(list)

               // 打开手写弹窗
               VipHandWriteDialogFragment
                   .newInstance(json)
                   .show(childFragmentManager, "VipHandWriteDialogFragment")
           }







            /**
             * Moves the grid to the selected day's month. An unparseable or null selection leaves
             * currentMonth as it is.
             */
            private fun syncCurrentMonthToSelectedDate() {
                // The day of month is kept as well, but every month comparison here reads only the
                // year and month.
                val selected = parseStudyDate(selectedDate) ?: return
                currentMonth = Calendar.getInstance().also { calendar ->
                    calendar.time = selected
                }
            }

            /**
             * Zero-padded "yyyy-MM", so equality and sorting match calendar order.
             */
            private fun toYearMonth(calendar: Calendar): String {
                return SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(calendar.time)
            }

            // ---------------- 展开/收起 ----------------
            private fun toggleExpandState() {
                isExpanded = !isExpanded
                updateCalendar()
            }

            /**
             * Redraws the calendar entirely from state. Call it after changing currentMonth,
             * selectedDate, isExpanded or the date maps.
             */
            private fun updateCalendar() {
                val data = if (isExpanded) {
                    generateMonthItems(currentMonth)
                } else {
                    generateCurrentWeekItems()
                }

                // setNewData replaces all cells, so selection and status come only from the
                // freshly generated items.
                calendarAdapter.setNewData(data)
                updateMonthText()
                updateToggleButtonText()
                updateNavigationButtons()
                updateTodayButtonVisibility()
            }

            /**
             * When expanded, shows the month title and arrows. When collapsed to a week row, it
             * hides them all.
             */
            private fun updateMonthText() {
                if (isExpanded) {
                    monthTextView.visibility = View.VISIBLE
                    view!!.findViewById<ImageView>(R.id.iv_last).visibility = View.VISIBLE
                    view!!.findViewById<ImageView>(R.id.iv_next).visibility = View.VISIBLE

                    val year = currentMonth.get(Calendar.YEAR)
                    // Calendar.MONTH counts from 0, so 0 is shown as "1月".
                    val month = currentMonth.get(Calendar.MONTH) + 1
                    monthTextView.text = "${year}年${month}月"
                } else {
                    monthTextView.visibility = View.GONE
                    view!!.findViewById<ImageView>(R.id.iv_last).visibility = View.GONE
                    view!!.findViewById<ImageView>(R.id.iv_next).visibility = View.GONE
                }
            }


            private fun updateToggleButtonText() {
            }

            private fun updateTodayButtonVisibility() {
                val currentYear = currentMonth.get(Calendar.YEAR)
                val currentMonthValue = currentMonth.get(Calendar.MONTH)
                val systemYear = systemTodayCalendar.get(Calendar.YEAR)
                val systemMonth = systemTodayCalendar.get(Calendar.MONTH)
            }

            /**
             * Sets the same constraints in both modes. The list sits to the right of the calendar
             * container and stretches from the parent's top to its bottom and end.
             */
            private fun updatePadListLayout(isWeekMode: Boolean) {
                val params = listContainer.layoutParams as? ConstraintLayout.LayoutParams ?: return
                // −1 clears the earlier top-to-bottom and start-to-start links, so they do not
                // fight the new start-to-end anchor.
                params.topToBottom = -1
                params.startToStart = -1
                params.startToEnd = R.id.constraint_calendar
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                listContainer.layoutParams = params
            }

            /**
             * Mirrors the limits in changeMonth. An arrow is active only when its bound exists and
             * the shown month is not already at it.
             */
            private fun updateNavigationButtons() {
                val currentYearMonth = toYearMonth(currentMonth)
                val minYearMonth = minAvailableMonth?.let { toYearMonth(it) }
                val maxYearMonth = maxAvailableMonth?.let { toYearMonth(it) }
                // Example: with dates in only one month, min and max are the same month, so both
                // arrows are disabled.
                val canGoPrev = minYearMonth != null && currentYearMonth != minYearMonth
                val canGoNext = maxYearMonth != null && currentYearMonth != maxYearMonth
                val isSystemAvailable = availableDates.contains(systemToday)

                ivPrevMonth.setImageResource(
                    if (canGoPrev) R.drawable.ic_prev_normal
                    else R.drawable.ic_prev_disabled
                )
                ivNextMonth.setImageResource(
                    if (canGoNext) R.drawable.ic_next_normal
                    else R.drawable.ic_next_disabled
                )

                // A disabled arrow is made non-clickable, dimmed to 30% and given the disabled
                // icon. changeMonth still checks the bounds on its own.
                ivPrevMonth.isClickable = canGoPrev
                ivNextMonth.isClickable = canGoNext

                ivPrevMonth.alpha = if (canGoPrev) 1f else 0.3f
                ivNextMonth.alpha = if (canGoNext) 1f else 0.3f
            }

            /**
             * Month-mode list: builds the rows from the package on the given date, with an empty
             * list when none matches, and then binds the target header.
             */
            private fun updateStudyList(date: String) {
                // The package is found by exact string match on date_button.date.
                val cpackItem = cpackList.firstOrNull { it.date_button.date == date }
                // The rows are built before setNewData, so the adapter gets the whole list in one
                // update.
                val unitList = buildUnitDisplayList(cpackItem)
                unitListAdapter.setNewData(unitList)
                bindPadTarget(cpackItem)

                // 更新列表标题中的通过数
                tvUnitPg.text = "学习列表 (${cpackItem?.passed_count ?: 0}/${cpackItem?.unit_count ?: 0})"

                // 使用接口返回的 time_suggest.suggest_text，空数据降级为占位文案
                tvTime.text = cpackItem?.time_suggest?.suggest_text ?: "推荐用时：-"
                bindPadTarget(cpackItem)
                tvTime.visibility = View.GONE
            }

            /**
             * Rebuilds all week rows and picks one: the week containing the given date, then the
             * given index, then the current week, then the first. It then shows that week's range
             * and sessions.
             */
            private fun updateWeekSelection(weekIndex: Int?, responseDate: String?) {
                val weeks = buildWeekItems()
                // The date match runs first, so a session date from the response wins over an
                // index computed from week_data.
                val targetWeek = weeks.firstOrNull { week -> week.times.any { it.date == responseDate } }
                    ?: weeks.firstOrNull { week -> weekIndex != null && week.weekIndex == weekIndex }
                    ?: weeks.firstOrNull { it.isCurrent == 1 }
                    ?: weeks.firstOrNull()

                // The selection is stored on the fragment and on the adapter before the data
                // arrives, so the first bind already draws it.
                selectedWeekIndex = targetWeek?.weekIndex
                weekAdapter.setSelectedWeekIndex(targetWeek?.weekIndex)
                weekAdapter.setNewData(weeks)

                updateWeekRange(targetWeek)
                updateWeekTimes(targetWeek, responseDate)
            }

            /**
             * A null week gives empty dates, which formatWeekRange turns into an empty string for
             * both labels.
             */
            private fun updateWeekRange(week: WeekItem?) {
                val range = formatWeekRange(
                    sdate = week?.sdate.orEmpty(),
                    edate = week?.edate.orEmpty()
                )
                tvWeekRange.text = range
                tvWeekRangeInList.text = range
            }

    override fun initLayoutRes() = R.layout.fragment_pad_course_calendar

    override fun lazyInit() {}

    override fun lazyLoadData() {}

    /**
     * The first load uses the values stored in the arguments and shows the overlay.
     */
    override fun initData() {
        getVipCourse(ctmId, ncType, date)
    }

    /**
     * Binds views, adapters and listeners. It has to run before any response arrives, because the
     * bind methods use these lateinit fields.
     */
    override fun initFragmentView(view: View) {

        // Registers only once, so a second view creation does not register twice. The matching
        // unregister is in onDestroy.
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
        // A 7-column grid, so 42 cells make 6 rows and a week row makes 1.
        calendarRecyclerView.adapter = calendarAdapter

        // The week rows and session chips scroll horizontally.
        rvWeekData.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvWeekData.adapter = weekAdapter
        rvWeekTimes.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvWeekTimes.adapter = weekTimeAdapter
        rvWeekDataInList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // The same adapter instances are used again here, so the list-side views always mirror the
        // calendar-side ones.
        rvWeekDataInList.adapter = weekAdapter
        rvWeekTimesInList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvWeekTimesInList.adapter = weekTimeAdapter

        // Scrolling inside the list is turned off because it sits in a NestedScrollView, which
        // scrolls the page.
        unitRecyclerView.isNestedScrollingEnabled = false
        // The adapter is created here because it needs a context.
        unitListAdapter = UnitListAdapter(requireContext())
        unitRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        unitRecyclerView.adapter = unitListAdapter

        // The handlers get the fragment and view but only call changeMonth.
        ivPrevMonth.setOnClickListener { onPrevMonthClick(this, it) }
        ivNextMonth.setOnClickListener { onNextMonthClick(this, it) }

        // The group switcher and the package title both open the group picker with the groups from
        // the last response.
        view.findViewById<TextView>(R.id.tv_cutGroup).onClick()
        {
            context?.let { getMorePop(it, mGroupList) }
        }

        tvPackageTitle.onClick()
        {
            context?.let { getMorePop(it, mGroupList) }
        }

        // Item clicks are routed through the named handlers.
        calendarAdapter.setOnItemClickListener { adapter, view, position ->
            onCalendarItemClick(this, adapter,view,position)
        }

        weekAdapter.setOnItemClickListener { adapter, view, position ->
            onWeekItemClick(this, adapter,view,position)
        }

        weekTimeAdapter.setOnItemClickListener { adapter, view, position ->
            onWeekTimeItemClick(this, adapter,view,position)
        }

    }

    /**
     * Week-mode list: rows come from the package, or are empty when it is null. Then the target
     * header is filled from target_data, and bindPadTarget runs on the same package.
     */
    private fun updateWeekStudyList(cpackItem: BeanVipCpackList?) {
        // The same row builder as in month mode, so numbering and grouping rules are shared.
        unitListAdapter.setNewData(buildUnitDisplayList(cpackItem))

        // A null suggestion becomes an empty string here, while month mode uses a placeholder
        // text.
        val dateSuggest = cpackItem?.time_suggest?.suggest_text ?: ""
        tvTime.text = dateSuggest
        val targetData = cpackItem?.target_data
        // The same visibility test as in bindPadTarget: target_data present, is_show 1 and
        // non-empty text.
        if (targetData != null && targetData.is_show == 1 && targetData.text.isNotEmpty()) {
            tvUnitPg.text = targetData.title.ifEmpty { "学习目标" }
            tvTargetText.visibility = View.VISIBLE
            tvTargetText.text = targetData.text
        } else {
            tvUnitPg.text = "学习任务"
            tvTargetText.visibility = View.GONE
        }
        // bindPadTarget writes the same two views again, using its own defaults.
        bindPadTarget(cpackItem)
        tvTime.visibility = View.GONE
    }

    /**
     * Sets the session strip's selection and data. A given selectedTimeDate always wins. Without
     * one, the current session, then the first session, then an empty string is used. The local
     * variable shadows the field, which is not changed.
     */
    private fun updateWeekTimes(week: WeekItem?, selectedTimeDate: String?) {
        //在周模式下，优先使用已选中的日期，其次选择isCurrent，再返回ul列表的第一个，再使用已选中的
        var selectedDate = week?.times?.find { it.isCurrent == 1 }?.date ?: week?.times?.firstOrNull()?.date ?: selectedTimeDate ?: ""
        // Example: a given date that is in none of the sessions still becomes the selected value,
        // and then no chip is drawn as selected.
        if (selectedTimeDate != null) {
            selectedDate = selectedTimeDate
        }
        // The selection is set before the data, so every chip is bound with it.
        weekTimeAdapter.setSelectedDate(selectedDate)
        weekTimeAdapter.setNewData(week?.times ?: emptyList())
    }

    override fun onNetworkDisconnected() {}

    override fun onNetworkReConnected() {}

    override fun setDefaultFragmentTitle(title: String?) {}

    override fun useViewBinding() = true

    /**
     * Unregisters from EventBus on destroy, matching the register in initFragmentView.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Runs on the main thread because it triggers a request that updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(message: MessageEvent) {
        // Either refresh message reloads the stored ctmId, type and date with the overlay, and
        // tries to keep the selected day.
        if (message.message == "refreshUnit" || message.message == "refreshPadUnit") {
            getVipCourse(ctmId, ncType, date)
        }
    }

    /**
     * Draws one day cell. Days without a course are greyed out with no badge. Course days get a
     * status badge and a background chosen by selection, status and month.
     */
    inner class CalendarAdapter :
        BaseQuickAdapter<CalendarItem, BaseViewHolder>(R.layout.item_calendar_day) {
        /**
         * The same badge and background mapping as bindWeekStatusBadge and
         * getWeekStatusBackground, applied to day cells.
         */
        override fun convert(holder: BaseViewHolder, item: CalendarItem) {
            val dayText = holder.getView<TextView>(R.id.day_text_view)
            val statusView = holder.getView<TextView>(R.id.status_view)

            // Characters from index 8 on give the day of month with its leading zero, for example
            // "05".
            val day = item.dateString.substring(8)
            // The system day is labelled "今" instead of its number, both in and out of the current
            // month.
            if (item.isToday) {
                dayText.text = "今"
            } else {
                dayText.text = day
            }

            // Returns early so nothing below restyles an unavailable day. Its badge uses
            // INVISIBLE, which keeps the cell's size.
            if (!item.isAvailable) {
                dayText.setTextColor(Color.parseColor("#CCCCCC"))
                statusView.visibility = View.INVISIBLE
                dayText.setBackgroundResource(0)
                return
            }
            // 状态角标：1 显示对勾，3 显示"补"，其他隐藏
            when (item.status) {
                // Status 1 uses a check mark. Its colours flip when the cell is selected so it
                // stays readable on the filled background.
                1 -> {
                    statusView.text = "✓"
                    if (item.isSelected) {
                        statusView.textColor = Color.parseColor("#FFFFFF")
                        statusView.setBackgroundResource(R.drawable.shape_stroke_2_solid_45b685_corners_bl2_all8)
                    } else {
                        statusView.textColor = Color.parseColor("#45B685")
                        statusView.setBackgroundResource(R.drawable.shape_stroke_2_solid_e8fef1_corners_bl2_all8)
                    }
                    statusView.visibility = View.VISIBLE
                }

                // Status 3 uses "补" in one style whether selected or not.
                3 -> {
                    statusView.text = "补"
                    statusView.setBackgroundResource(R.drawable.shape_stroke_2_solid_ff5d65_corners_bl2_all8)
                    statusView.textColor = Color.parseColor("#FFFFFF")
                    statusView.visibility = View.VISIBLE
                }

                else -> {
                    statusView.visibility = View.INVISIBLE
                }
            }

            // In-month and out-of-month days use the same shapes. The only difference is the text
            // colour for a status other than 1, 2 or 3: black inside the month, #333333 outside
            // it.
            if (item.isCurrentMonth) {
                if (item.isSelected) {
                    dayText.setTextColor(Color.WHITE)
                    when (item.status) {
                        1 -> dayText.setBackgroundResource(R.drawable.shape_solid_45b685_corners_8)
                        2 -> dayText.setBackgroundResource(R.drawable.shape_solid_1289ff_corners_8)
                        3 -> dayText.setBackgroundResource(R.drawable.shape_solid_ff5d65_corners_8)
                        else -> dayText.setBackgroundResource(R.drawable.shape_solid_1289ff_corners_8)
                    }
                } else {
                    when (item.status) {
                        1 -> {
                            dayText.setTextColor(Color.parseColor("#333333"))
                            dayText.setBackgroundResource(R.drawable.shape_solid_e8fef1_corners_8)
                        }
                        2 -> {
                            dayText.setTextColor(Color.parseColor("#333333"))
                            dayText.setBackgroundResource(R.drawable.shape_solid_e8f7ff_corners_8)
                        }
                        3 -> {
                            dayText.setTextColor(Color.parseColor("#333333"))
                            dayText.setBackgroundResource(R.drawable.shape_solid_ffebe8_corners_8)
                        }
                        else -> {
                            dayText.setTextColor(Color.BLACK)
                            dayText.setBackgroundResource(0)
                        }
                    }
                }
            } else {
                // 非当月：保留状态背景
                if (item.isSelected) {
                    dayText.setTextColor(Color.WHITE)
                    when (item.status) {
                        1 -> dayText.setBackgroundResource(R.drawable.shape_solid_45b685_corners_8)
                        2 -> dayText.setBackgroundResource(R.drawable.shape_solid_1289ff_corners_8)
                        3 -> dayText.setBackgroundResource(R.drawable.shape_solid_ff5d65_corners_8)
                        else -> dayText.setBackgroundResource(R.drawable.shape_solid_1289ff_corners_8)
                    }
                } else {
                    when (item.status) {
                        1 -> {
                            dayText.setTextColor(Color.parseColor("#333333"))
                            dayText.setBackgroundResource(R.drawable.shape_solid_e8fef1_corners_8)
                        }
                        2 -> {
                            dayText.setTextColor(Color.parseColor("#333333"))
                            dayText.setBackgroundResource(R.drawable.shape_solid_e8f7ff_corners_8)
                        }
                        3 -> {
                            dayText.setTextColor(Color.parseColor("#333333"))
                            dayText.setBackgroundResource(R.drawable.shape_solid_ffebe8_corners_8)
                        }
                        else -> {
                            dayText.setTextColor(Color.parseColor("#333333"))
                            dayText.setBackgroundResource(0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Week rows. Selection is tracked by week index in the adapter's own field, so call
     * setSelectedWeekIndex and then notify or reset the data.
     */
    inner class WeekAdapter :
        BaseQuickAdapter<WeekItem, BaseViewHolder>(R.layout.item_vip_week) {
        /**
         * This is separate from the fragment's field of the same name. The fragment keeps both in
         * step.
         */
        private var selectedWeekIndex: Int? = null

        fun setSelectedWeekIndex(weekIndex: Int?) {
            selectedWeekIndex = weekIndex
        }

        override fun convert(helper: BaseViewHolder, item: WeekItem?) {
            helper.setText(R.id.tv_weekNo, item?.weekNo.orEmpty())
            helper.setText(R.id.tv_weekLabel, item?.weekLabel.orEmpty())

            val root = helper.getView<View>(R.id.layout_weekRoot)
            val weekNo = helper.getView<TextView>(R.id.tv_weekNo)
            val weekLabel = helper.getView<TextView>(R.id.tv_weekLabel)
            val badge = helper.getView<TextView>(R.id.tv_weekBadge)
            // A null item or a null selection can match each other here, because the comparison is
            // plain equality on Int?.
            val isSelected = item?.weekIndex == selectedWeekIndex

            // The background and badge both follow the week's status and selection.
            root.setBackgroundResource(getWeekStatusBackground(item?.status, isSelected))
            if (isSelected) {
                weekNo.setTextColor(Color.WHITE)
                weekLabel.setTextColor(Color.WHITE)
            } else {
                weekNo.setTextColor(Color.parseColor("#333333"))
                weekLabel.setTextColor(Color.parseColor("#666666"))
            }
            bindWeekStatusBadge(badge, item?.status, isSelected)
        }

    }

    /**
     * Session chips. A chip is selected when its date string equals the stored selectedDate.
     */
    inner class WeekTimeAdapter :
        BaseQuickAdapter<WeekTimeItem, BaseViewHolder>(R.layout.item_vip_week_time) {
        /**
         * Starts empty, so no chip is selected until the fragment sets a date.
         */
        private var selectedDate: String = ""

        fun setSelectedDate(date: String) {
            selectedDate = date
        }

        override fun convert(helper: BaseViewHolder, item: WeekTimeItem?) {
            helper.setText(R.id.tv_weekTime, item?.title.orEmpty())
            val root = helper.getView<View>(R.id.layout_weekTimeRoot)
            val timeText = helper.getView<TextView>(R.id.tv_weekTime)
            val badge = helper.getView<TextView>(R.id.tv_weekTimeBadge)
            // Example: two sessions on the same date would both show as selected.
            val isSelected = item?.date == selectedDate
            root.setBackgroundResource(getWeekStatusBackground(item?.status, isSelected))
            if (isSelected) {
                timeText.setTextColor(Color.WHITE)
            } else {
                timeText.setTextColor(Color.parseColor("#666666"))
            }
            bindWeekStatusBadge(badge, item?.status, isSelected)
        }
    }

    /**
     * Display data for one week row, built from week_data or from grouped packages by
     * buildWeekItems.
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

    /**
     * One session chip. date is the day it loads, ncType is the type sent with that request, and
     * status picks the badge and background.
     */
    data class WeekTimeItem(
        val title: String,
        val date: String,
        val ncType: String,
        val isCurrent: Int,
        val status: Int
    )

    object VipUnitItemType {
        const val TARGET = 1
        const val GROUP = 2
        const val KNOWLEDGE = 3
        const val UNIT = 4
        const val CHALLENGE = 5
        const val CHALLENGE_HEADER = 6
    }

    /**
     * One row of the unit list. type picks the layout. The remaining fields are read by the
     * properties below, which fall back to empty text, 0 or null when there is no unit, as in
     * header rows.
     */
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
         * BaseMultiItemQuickAdapter reads this to choose the layout registered for the type in
         * UnitListAdapter.
         */
        override fun getItemType(): Int = type

        val ti_dtype: String
            get() = unit?.ti_dtype.orEmpty()
        /**
         * Writes go to the underlying bean. With no unit the write does nothing and the value
         * reads back as empty.
         */
        var indexDesc: String
            get() = unit?.indexDesc.orEmpty()
            set(value) {
                unit?.indexDesc = value
            }
        val ti_ddata: String
            get() = unit?.ti_ddata.orEmpty()
        val star: Int
            get() = unit?.star ?: 0
        val tip: String
            get() = unit?.tip.orEmpty()
        val title: String
            get() = unit?.title.orEmpty()
        val lock: Int
            get() = unit?.lock ?: 0
        val ptest_button: BeanPTestUnit?
            get() = unit?.ptest_button
        val lock_reasion: String
            get() = unit?.lock_reasion.orEmpty()
        val is_pass: Int
            get() = unit?.is_pass ?: 0
        val un_id: String
            get() = unit?.un_id.orEmpty()
        val is_current: Int
            get() = unit?.is_current ?: 0
        val history: Int
            get() = unit?.history ?: 0
        val url: String
            get() = unit?.url.orEmpty()
        val hard_button: BeanHardBtn?
            get() = unit?.hard_button
        val do_data: BeanDoData?
            get() = unit?.do_data
        val icon_url: String
            get() = unit?.icon_url.orEmpty()
        val ed_id: String
            get() = unit?.ed_id.orEmpty()
        val wrong_num: Int
            get() = unit?.wrong_num ?: 0
        val study_times_data: BeanStudyTimeData?
            get() = unit?.study_times_data
        val time_suggest_btn: BeanTimeSuggestBtn?
            get() = unit?.time_suggest_btn
        val prop_name: String
            get() = unit?.prop_name.orEmpty()

        val prop: String
            get() = unit?.prop.orEmpty()


    }

    /**
     * Binds the display rows: headers and challenge cards return early, and unit rows go through
     * the variant, normal and connector logic.
     */
    internal inner class UnitListAdapter(val context: Context) :
        BaseMultiItemQuickAdapter<VipUnitDisplayItem, BaseViewHolder>(ArrayList()) {

        /**
         * Registers a layout for each type from 1 to 6. A type with no registered layout would
         * have no layout to inflate.
         */
        init {
            addItemType(1, R.layout.item_vip_unit_target_header_pad)
            addItemType(2, R.layout.item_vip_unit_group_header)
            addItemType(3, R.layout.item_vip_unit_knowledge_header)
            addItemType(4, R.layout.item_vip_unit)
            addItemType(5, R.layout.item_vip_challenge_task)
            addItemType(6, R.layout.item_vip_challenge_header)
        }

        /**
         * Unit rows set every view in every branch, because recycled holders keep the state from
         * their earlier item.
         */
        override fun convert(helper: BaseViewHolder, item: VipUnitDisplayItem?) {
            // itemViewType comes from getItemType, so it matches the type the row was built with.
            val itemType = helper.itemViewType

            // 学习目标
            if (itemType == 1) {
                helper.setText(R.id.tv_targetTitle, "学习目标")
                helper.setText(R.id.tv_targetContent, "1、本周共 5 次学习，按顺序完成。\n2、点击第几次可展开对应任务。\n3、第1次认识正数、负数，第2次正负数查漏补缺第4次有理数章复习日。")
                return
            }

            // 分组标题
            if (itemType == 2) {
                // Group headers show the title and time line. A null item shows empty text.
                helper.setText(R.id.tv_groupTitle, item?.groupTitle ?: "")
                helper.setText(R.id.tv_groupTime, item?.groupTime ?: "")
                return
            }

            // 知识点标题
            if (itemType == 3) {
                helper.setText(R.id.tv_knowledgeTitle, item?.knowledgeTitle ?: "")
                return
            }

            // 挑战头部
            if (itemType == 5) {
                // An empty credit tip falls back to "学分×2". Both rule views show the same long
                // toast.
                val creditText = item?.challengeCreditTip?.takeIf { it.isNotEmpty() } ?: "学分×2"
                helper.setText(R.id.tv_creditTag, creditText)
                helper.getView<View>(R.id.iv_rule).setOnClickListener {
                    ToastUtils.showLong("每日挑战：7天为一周期，共21个任务，每完成一个增加2个学分（锁定状态不增加学分）")
                }
                helper.getView<View>(R.id.tv_rule).setOnClickListener {
                    ToastUtils.showLong("每日挑战：7天为一周期，共21个任务，每完成一个增加2个学分（锁定状态不增加学分）")
                }
                // The card itself is made non-clickable and non-focusable. Only the rule views
                // react to taps.
                helper.itemView.setClickable(false)
                helper.itemView.setFocusable(false)
                return
            }

            // 挑战任务
            if (itemType == 6) {
                // The challenge header falls back to "挑战任务" for an empty title and to "学分×2" for
                // an empty tip.
                helper.setText(R.id.tv_challengeTitle, item?.groupTitle?.takeIf { it.isNotEmpty() } ?: "挑战任务")
                val creditText = item?.challengeCreditTip?.takeIf { it.isNotEmpty() } ?: "学分×2"
                helper.setText(R.id.tv_creditTag, creditText)
                helper.setText(R.id.tv_challengeCount, item?.challengeCountText ?: "")
                helper.getView<View>(R.id.iv_rule).setOnClickListener {
                    ToastUtils.showLong("每日挑战：7天为一周期，共21个任务，每完成一个增加2个学分（锁定状态不增加学分）")
                }
                helper.getView<View>(R.id.tv_rule).setOnClickListener {
                    ToastUtils.showLong("每日挑战：7天为一周期，共21个任务，每完成一个增加2个学分（锁定状态不增加学分）")
                }
                helper.itemView.setClickable(false)
                helper.itemView.setFocusable(false)
                return
            }

            // 分割线
            if (item?.unitPosition == 0) {
                // Connectors link the units of one batch: the first has no top line and the last
                // has no bottom line. Example: with 3 units, position 0 hides the top and position
                // 2 hides the bottom.
                helper.getView<View>(R.id.view_lineTop).visibility = View.GONE
            } else {
                helper.getView<View>(R.id.view_lineTop).visibility = View.VISIBLE
            }
            // A row with a null item keeps its bottom line visible.
            if (item != null && item.unitPosition == item.unitCount - 1) {
                helper.getView<View>(R.id.view_lineBottom).visibility = View.GONE
            } else {
                helper.getView<View>(R.id.view_lineBottom).visibility = View.VISIBLE
            }

            // The number is the running display index across groups, not the position within the
            // batch.
            helper.setText(R.id.tv_index, item?.displayIndex?.toString() ?: "0")
            helper.getView<TextView>(R.id.tv_groupTitle).visibility = View.GONE
            val testButton = helper.getView<DrawableCenterTextView>(R.id.ctv_test)
            // The test button appears only when ptest_button.is_show is 1, and shows its tip.
            val ptestButton = item?.ptest_button
            if (ptestButton?.is_show == 1) {
                testButton.visibility = View.VISIBLE
                testButton.text = ptestButton.tip
            } else {
                testButton.visibility = View.GONE
            }
            helper.setText(R.id.tv_sectionTitle, item?.title)
            helper.setText(R.id.tv_unitTag, item?.prop_name)

            val ivUnitStatus = helper.getView<ImageView>(R.id.iv_unitStatus)
            ivUnitStatus.visibility = View.VISIBLE
            // The status icon is loaded from icon_url with Glide into the same ImageView. The
            // variant branch below hides it again.
            Glide.with(context).load(item?.icon_url).into(ivUnitStatus)

            val hardButton = item?.hard_button
            // The difficulty tag is shown only when hard_button.is_show is 1. It gets a rounded
            // light background, with a 12 dp corner radius converted to px.
            if (hardButton?.is_show == 1) {
                val tvUnitHard = helper.getView<TextView>(R.id.tv_unitHard)
                tvUnitHard.visibility = View.VISIBLE
                helper.setText(R.id.tv_unitHard, hardButton.title)
                // safe parse color
                val colorInt = safeParseColor(hardButton.color)
                // An invalid or blank colour keeps the text colour the recycled view already had.
                if (colorInt != null) helper.setTextColor(R.id.tv_unitHard, colorInt)
                // A new GradientDrawable is built for each bind, so rows do not share one mutable
                // background.
                val bg = GradientDrawable()
                bg.shape = GradientDrawable.RECTANGLE
                bg.setColor(Color.parseColor("#F8F8F8"))
                bg.cornerRadius = SizeUtils.dp2px(12f).toFloat()
                tvUnitHard.background = bg
            } else {
                helper.getView<TextView>(R.id.tv_unitHard).visibility = View.GONE
            }

            // 错题变式没有学习状态显示
            if (item?.prop == "JW" && item.title?.contains("变式") == true) {
                // Error-variant units, meaning prop "JW" with a title containing "变式", hide the
                // study details and show the error message and status views.
                helper.getView<ImageView>(R.id.iv_unitStatus).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_finishTime).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_studyTime).visibility = View.GONE
                helper.setText(R.id.tv_sectionTitle, item.title)
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.INVISIBLE
                helper.getView<DrawableCenterTextView>(R.id.ctv_test).visibility = View.INVISIBLE
                helper.getView<ImageView>(R.id.iv_record).visibility = View.INVISIBLE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.INVISIBLE
                helper.setVisible(R.id.tv_errorMsg, true)
                helper.setVisible(R.id.tv_errorStatus, true)
                // The message first shows the unit's ti_tip. The "尚未生成错题" branch below replaces it
                // with fixed text.
                helper.setText(R.id.tv_errorMsg, item.unit?.ti_tip)
                // 单元状态变色
                if (item.tip == "尚未生成错题") {
                    // Ungenerated variants get the green index style. Generated ones are blue
                    // while wrong_num is above 0 and green at 0.
                    helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_45b685_corners_25)
                    helper.setTextColor(R.id.tv_index, Color.parseColor("#45b685"))
                    helper.setText(R.id.tv_errorStatus, "本节变式未生成")
                    helper.setText(R.id.tv_errorMsg, "点击单元开始学习，自动生成错题变式单元！")
                } else {
                    // wrong_num is never null here, because the property defaults to 0. The elvis
                    // binds tighter than ">", so this compares wrong_num with 0.
                    if (item.wrong_num ?: 0 > 0) {
                        helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_6e9bd6_corners_25)
                        helper.setTextColor(R.id.tv_index, Color.parseColor("#6E9BD6"))
                    } else {
                        helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_45b685_corners_25)
                        helper.setTextColor(R.id.tv_index, Color.parseColor("#45b685"))
                    }
                    helper.setText(R.id.tv_errorStatus, item.tip)
                }
            } else if (item?.prop == "JW") {
                // Other "JW" units are correction units. The title is replaced with "错题订正单元" and
                // tip is shown as the message.
                helper.getView<ImageView>(R.id.iv_unitStatus).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_finishTime).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_studyTime).visibility = View.GONE
                helper.setText(R.id.tv_sectionTitle, "错题订正单元")
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.INVISIBLE
                helper.getView<DrawableCenterTextView>(R.id.ctv_test).visibility = View.INVISIBLE
                helper.getView<ImageView>(R.id.iv_record).visibility = View.INVISIBLE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.INVISIBLE
                helper.setVisible(R.id.tv_errorMsg, true)
                helper.setVisible(R.id.tv_errorStatus, true)
                helper.setText(R.id.tv_errorMsg, item.tip)
                // 单元状态变色
                if (item.title == "错题已全部订正") {
                    // The title "错题已全部订正" is the finished state: green index and fixed completion
                    // text.
                    helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_45b685_corners_25)
                    helper.setTextColor(R.id.tv_index, Color.parseColor("#45b685"))
                    helper.setText(R.id.tv_errorStatus, item.title)
                    helper.setText(R.id.tv_errorMsg, "订正完成！可以继续挑战下一个任务~")
                } else {
                    if (item.wrong_num ?: 0 > 0) {
                        helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_6e9bd6_corners_25)
                        helper.setTextColor(R.id.tv_index, Color.parseColor("#6E9BD6"))
                    } else {
                        helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_45b685_corners_25)
                        helper.setTextColor(R.id.tv_index, Color.parseColor("#45b685"))
                    }
                    helper.setText(R.id.tv_errorStatus, item.title)
                }
            } else { // 此prop为正常学习
                // Normal units show the tag, times and stars, and hide both error views.
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_finishTime).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_studyTime).visibility = View.VISIBLE
                helper.setVisible(R.id.tv_errorMsg, false)
                helper.setVisible(R.id.tv_errorStatus, false)
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.VISIBLE
                // star 1 to 3 lights that many of the three icons. Any other value, including 0,
                // lights none.
                when (item?.star) {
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

                // Study info is shown only when is_show is 1. Otherwise the text "待学习" is shown in
                // light grey.
                val studyInfo = if (item?.study_times_data?.is_show == 1) item.study_times_data else null
                if (studyInfo != null) {
                    helper.setText(R.id.tv_studyTime, studyInfo.tip)
                    helper.setTextColor(R.id.tv_studyTime, Color.parseColor("#666666"))
                } else {
                    helper.setText(R.id.tv_studyTime, "待学习")
                    helper.setTextColor(R.id.tv_studyTime, Color.parseColor("#CCCCCC"))
                }

                // 单元状态变色
                if (isPassedUnit(item?.unit)) {
                    // The index style is green when passed, pale when locked (lock 1) and blue
                    // otherwise. A passed unit stays green even if it is locked.
                    helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_45b685_corners_25)
                    helper.setTextColor(R.id.tv_index, Color.parseColor("#45b685"))
                } else if (item?.lock == 1) {
                    helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_eeeeee_corners_25)
                    helper.setTextColor(R.id.tv_index, Color.parseColor("#eeeeee"))
                } else {
                    helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_6e9bd6_corners_25)
                    helper.setTextColor(R.id.tv_index, Color.parseColor("#6E9BD6"))
                }

                // The record icon appears only when history is 1. Its tap goes to the same
                // unitItemClick as the whole card.
                if (item?.history == 1) {
                    helper.setVisible(R.id.iv_record, true)
                    helper.getView<ImageView>(R.id.iv_record).setOnClickListener {
                        if (item != null) {
                            unitItemClick(item, this@PadCourseCalendarFragment, this@UnitListAdapter)
                        }
                    }
                } else {
                    helper.setVisible(R.id.iv_record, false)
                }
            }

            // 耗时
            val timeSuggest = item?.time_suggest_btn
            // The finish-time text is shown only when time_suggest_btn.is_show is 1. It is cleared
            // otherwise, so recycled rows lose old text.
            if (timeSuggest?.is_show == 1) {
                helper.setText(R.id.tv_finishTime, timeSuggest.tip)
            } else {
                helper.setText(R.id.tv_finishTime, "")
            }

            // 当前单元高亮描边
            val view = helper.getView<ShadowLayout>(R.id.mShadowLayout)
            // The current unit gets the status label and an orange stroke. Others get a pale
            // stroke of the same 1 dp width.
            if (item?.is_current == 1) {
                helper.setVisible(R.id.tv_studyStatus, true)
                view.setStrokeColor(Color.parseColor("#FF8812"))
                view.setStrokeWidth(SizeUtils.dp2px(1f))
            } else {
                helper.setVisible(R.id.tv_studyStatus, false)
                view.setStrokeColor(Color.parseColor("#F0F4FA"))
                view.setStrokeWidth(SizeUtils.dp2px(1f))
            }
            // Every unit row, normal or error variant, hands its item, the fragment and this
            // adapter to unitItemClick when tapped.
            view.onClick {
                unitItemClick(item, this@PadCourseCalendarFragment, this@UnitListAdapter)
            }
        }
    }

    /**
     * Group picker rows. The row whose id equals gId gets the highlighted text and background.
     */
    inner class PopAdapter(val context: Context, val gId: String) : BaseQuickAdapter<BeanGroupInfo, BaseViewHolder>(R.layout.item_cut_group) {
        override fun convert(helper: BaseViewHolder?, item: BeanGroupInfo?) {
            helper?.apply {
                setText(R.id.tv_pop, item?.title)
                // The id is compared as a plain string, so a null item id never matches a non-null
                // gId.
                if (gId == item?.id) {
                    setTextColor(R.id.tv_pop, Color.parseColor("#FFFFFF"))
                    setBackgroundRes(R.id.tv_pop, R.drawable.shape_solid_cc6e9bd6_corners_10)
                } else {
                    setTextColor(R.id.tv_pop, Color.parseColor("#333333"))
                    setBackgroundRes(R.id.tv_pop, R.drawable.shape_solid_ffffff_corners_10)
                }
            }
        }
    }
    
    /**
     * 日历项
     */
    data class CalendarItem(
        val dateString: String,         // 日期字符串
        val status: Int,                // 状态
        val isSelected: Boolean = false, // 是否被选中
        val isToday: Boolean = false,   // 是否今天
        val isAvailable: Boolean = false, // 是否可用
        val isCurrentMonth: Boolean = true // 是否属于当前月份
    )
}

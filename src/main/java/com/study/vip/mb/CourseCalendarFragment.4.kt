/*
 * Builds a course calendar from a StudyPlanData response. parseJsonData resets the per-date status
 * data, records which dates and months have course packs and picks a selected date. It then binds
 * either a week-mode view or a month-mode calendar. The selection state (selectedDate, date,
 * currentMonth, isExpanded, selectedWeekIndex) is shared by all the methods and adapters, and
 * after a change updateCalendar redraws the calendar adapter and its header controls. A loading
 * overlay is inflated lazily and given a 20-second delayed hide, and small helpers count passed
 * units, parse dates and colours defensively, and open the rule and handwriting dialogs.
 */
package com.study.vip.mb

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.common.base.BaseViewBindingFragment
import com.common.view.ExplainDialogFragment
import com.google.gson.Gson
import com.ralrodor.bean.BeanGroupInfo
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.bean.BeanVipCpackList
import com.ralrodor.bean.BeanVipGroupUnit
import com.ralrodor.bean.BeanVipPdfItem
import com.ralrodor.bean.BeanVipWeekData
import com.ralrodor.bean.StudyPlanData
import com.study.databinding.FragmentCourseCalendarBinding
import com.study.vip.VipHandWriteDialogFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CourseCalendarFragment : BaseViewBindingFragment<FragmentCourseCalendarBinding>() {
    private lateinit var linearWeek: LinearLayout
    private var loadingView: View? = null
    private var loadingAnimation: AnimationDrawable? = null
    /**
     * Incremented by every showPageLoading call; each delayed hide receives the value current when
     * it was scheduled, so a later request gets a different id.
     */
    private var loadingRequestId = 0
    private var loadingShownAt = 0L
    /**
     * Passed as the first argument to getVipCourse when a week time is selected remotely.
     */
    internal var ctmId: String = ""
    /**
     * Kept in step with selectedDate after parsing and on week-time selection; parseJsonData also
     * falls back to it when selectedDate no longer parses.
     */
    private var date: String = ""
    private val calendarAdapter = CalendarAdapter()
    private val weekAdapter = WeekAdapter()
    private val weekTimeAdapter = WeekTimeAdapter()

    private var currentMonth = Calendar.getInstance()
    private var selectedDate: String? = null
    private var selectedWeekIndex: Int? = null
    private var isExpanded: Boolean = false

    /**
     * Maps a yyyy-MM-dd date string to its date_button status, rebuilt on every parseJsonData
     * call.
     */
    private var dateStatusMap: MutableMap<String, Int?> = mutableMapOf()
    private var availableDates: Set<String> = setOf()
    private var currentStudyDate: String? = null
    /**
     * Holds the first seven characters (yyyy-MM) of each course-pack date.
     */
    private var availableMonths: Set<String> = setOf()

    private var mGid: String? = ""
    /**
     * Set to day 1 of the earliest course month, but only when some month exists; otherwise the
     * value from an earlier parse remains.
     */
    private var minAvailableMonth: Calendar? = null
    private var maxAvailableMonth: Calendar? = null

    private var cpackList: List<BeanVipCpackList> = emptyList()
    private var mGroupList: List<BeanGroupInfo> = emptyList()
    private var weekDataList: List<BeanVipWeekData> = emptyList()
    /**
     * Formatted once when the fragment is created and used as the last fallback for the selected
     * date.
     */
    private val systemToday = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    private val systemTodayCalendar = Calendar.getInstance()

    /**
     * A unit with children is never real. A leaf is a placeholder only when index is at most 0,
     * un_id and ed_id are blank or "0", and url and ti_dtype are blank. For example, index 0 with
     * un_id "0" and everything else empty gives false, while index 3 with everything else empty
     * gives true.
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
     * Reuses the cached overlay view and attaches it only while it has no parent. The 0x0
     * constraint params pinned to all four parent edges make it fill the root. Returns the new
     * request id.
     */
    private fun showPageLoading(): Int {
        loadingRequestId += 1
        loadingShownAt = System.currentTimeMillis()
        val root = binding.root
        val view = loadingView ?: LayoutInflater.from(requireContext())
            .inflate(com.common.R.layout.state_ui_load, root, false)
            .also { loadingView = it }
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
        // Raises the overlay above siblings that were added to the root before it.
        view.bringToFront()
        view.visibility = View.VISIBLE
        val loadImg = view.findViewById<ImageView>(com.common.R.id.LoadView)
        loadingAnimation = loadImg.drawable as? AnimationDrawable
        loadingAnimation?.start()
        val targetRequestId = loadingRequestId
        // Hides after 20000 ms with the captured id, even if no one else hides it.
        root.postDelayed({
            hidePageLoading(targetRequestId)
        }, 20000L)
        return loadingRequestId
    }

    @Throws(ParseException::class)
    private fun parseJsonData(response: StudyPlanData, keepSelectedDate: Boolean = true) {
        // With keepSelectedDate, keeps the current selection if it parses, else the date field;
        // this is still checked against the new cpackList further down.
        val preservedSelectedDate = if (keepSelectedDate) {
            selectedDate?.takeIf { parseStudyDate(it) != null }
                ?: date.takeIf { parseStudyDate(it) != null }
        } else {
            null
        }
        // State is cleared before repopulating; the sets are reassigned as mutable sets so the
        // casts in the loop succeed.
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
            // Dates shorter than yyyy-MM-dd are skipped entirely, so they get no status, month or
            // current flag.
            if (dateStr.length < 10) return@forEach

            val status = item.date_button.status
            dateStatusMap[dateStr] = status
            (availableDates as MutableSet<String>).add(dateStr)
            (availableMonths as MutableSet<String>).add(dateStr.substring(0, 7))

            // If several items have is_current == 1, the last one in the list wins.
            if (item.date_button.is_current == 1) {
                currentStudyDate = dateStr
                date = dateStr
            }
        }

        if (availableMonths.isNotEmpty()) {
            val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
            // Plain string sorting orders the months correctly because yyyy-MM is zero-padded.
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

        // Order: the preserved date if some pack still has it, then the current study date, then
        // the first parseable pack date, then the system date.
        selectedDate = preservedSelectedDate
            ?.takeIf { date -> cpackList.any { it.date_button.date == date } }
            ?: currentStudyDate
            ?: cpackList.firstOrNull { parseStudyDate(it.date_button.date) != null }?.date_button?.date
            ?: systemToday
        // Falls back to the creation time of systemTodayCalendar when the chosen date does not
        // parse.
        currentMonth = Calendar.getInstance().apply {
            val parsed = parseStudyDate(selectedDate)
            time = parsed ?: systemTodayCalendar.time
        }
        // The fallback chain ends in the non-null systemToday, so this is never null.
        date = selectedDate!!

        // A calendar_skin status of 1 selects week mode; otherwise the month calendar and study
        // list are drawn for selectedDate.
        if (response.calendar_skin?.status == 1) {
            bindWeekMode(response)
        } else {
            bindMonthMode(response)
            updateCalendar()
            updateStudyList(selectedDate)
        }
    }

    /**
     * Null, empty or shorter-than-10 input returns null, and so does any exception from parsing.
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
     * Returns passed to total. Total takes the first candidate that firstPositive picks, from the
     * group count down to the unit-list size. For example, a completed day with total 5 and passed
     * 0 gives 5 to 5. An open day with a reported passed count of 2 but 3 passed flat units gives
     * 3. The result is always clamped to total.
     */
    private fun resolveBasicGroupCount(
        list: List<BeanUnitList2>,
        cpackItem: BeanVipCpackList?,
        group: BeanVipGroupUnit?
    ): Pair<Int, Int> {
        val flatUnits = flattenGroupUnits(list)
        // Uses the flattened unit count when flattening yields anything, otherwise the top-level
        // list size.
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
     * Trims first; blank input and colour strings that Color.parseColor rejects both give null
     * instead of throwing.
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

    private fun safeUnitChildren(unit: BeanUnitList2): List<BeanUnitList2> {
        return unit.list ?: emptyList()
    }

    /**
     * Picks the time that matches selectedDate, else the one with isCurrent == 1, else the first
     * time. With no times, the range and list are still updated but nothing is selected.
     */
    private fun selectWeek(item: WeekItem) {
        selectedWeekIndex = item.weekIndex
        weekAdapter.selectedWeekIndex = item.weekIndex
        weekAdapter.notifyDataSetChanged()
        val selectedTime = item.times.firstOrNull { it.date == selectedDate }
            ?: item.times.firstOrNull { it.isCurrent == 1 }
            ?: item.times.firstOrNull()
        updateWeekRange(item)
        updateWeekTimes(item, selectedTime?.date)
        selectedTime?.let { selectWeekTime(it, requestRemote = true) }
    }

    /**
     * Expanded mode shows the grid for currentMonth; collapsed mode shows only the current week
     * row.
     */
    private fun updateCalendar() {
        calendarAdapter.setNewData(if (isExpanded) generateMonthItems(currentMonth) else generateCurrentWeekItems())
        updateMonthText()
        updateToggleButtonText()
        updateNavigationButtons()
        updateTodayButtonVisibility()
    }

    /**
     * With requestRemote false, the study list is drawn from the cached cpackList entry for that
     * date, which may be null. With true, the course is fetched through getVipCourse with the
     * item's ncType.
     */
    private fun selectWeekTime(item: WeekTimeItem, requestRemote: Boolean) {
        date = item.date
        selectedDate = item.date
        weekTimeAdapter.selectedDate = item.date
        weekTimeAdapter.notifyDataSetChanged()
        if (!requestRemote) {
            updateWeekStudyList(cpackList.firstOrNull { it.date_button.date == item.date })
            return
        }
        getVipCourse(ctmId, item.ncType, item.date, false)
    }

    /**
     * Labels run Sunday first; missing or non-TextView children of linearWeek are skipped.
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
     * An empty list shows a toast only while a context is attached; otherwise the list is passed
     * to the dialog as JSON.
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
     * The elvis return leaves the whole function, so currentMonth keeps its old value when
     * selectedDate does not parse.
     */
    private fun syncCurrentMonthToSelectedDate() {
        currentMonth = Calendar.getInstance().apply {
            time = parseStudyDate(selectedDate) ?: return
        }
    }

    private fun toYearMonth(calendar: Calendar): String {
        return SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(calendar.time)
    }

    @Throws(ParseException::class)
    private fun scrollToCurrentMonth() {
        // Acts only when today has a course pack, then selects today and forces the expanded month
        // view.
        if (!availableDates.contains(systemToday)) return

        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        calendar.time = sdf.parse(systemToday)
        currentMonth = calendar
        selectedDate = systemToday
        isExpanded = true
        updateCalendar()
        updateStudyList(selectedDate)
    }

    private fun toggleExpandState() {
        // Flips between the week row and the month grid without changing the selected date.
        isExpanded = !isExpanded
        updateCalendar()
    }
}

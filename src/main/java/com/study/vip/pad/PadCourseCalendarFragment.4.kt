/*
 * Loads a customer's VIP course plan through PGHttpHelper.getVipCourse and rebuilds the calendar
 * state from each successful response. parseJsonData replaces the per-date status map, the
 * available dates and months and the month bounds, then picks the date to select. It binds either
 * the week layout or the month layout, depending on the calendar skin status. Day clicks and
 * group-popup clicks feed back into getVipCourse. The page loading overlay is tagged with a
 * request id so that only the newest request can hide it.
 */
package com.study.vip.pad

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.base.BaseViewBindingFragment
import com.common.view.BasePopWindow
import com.ralrodor.bean.BeanGroupInfo
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.bean.BeanVipCpackList
import com.ralrodor.bean.BeanVipGroupUnit
import com.ralrodor.bean.BeanVipWeekData
import com.ralrodor.bean.StudyPlanData
import com.ralrodor.pangu.PGHttpHelper
import com.study.R
import com.study.databinding.FragmentPadCourseCalendarBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

class PadCourseCalendarFragment : BaseViewBindingFragment<FragmentPadCourseCalendarBinding>() {


    /**
     * Written again from the successful response, so a failed request leaves the previous value in
     * place.
     */
    var ctmId = ""
    private var ncType = ""
    private var date = ""

    private var selectedDate: String? = null

    private val calendarAdapter = CalendarAdapter()
    private val weekAdapter = WeekAdapter()
    private val weekTimeAdapter = WeekTimeAdapter()

    /**
     * LinkedHashMap keeps the cpack_list order; keys are yyyy-MM-dd strings and values are
     * date_button.status.
     */
    private var dateStatusMap: MutableMap<String, Int> = LinkedHashMap()

    private var mGid: String? = ""

    private var cpackList: List<BeanVipCpackList> = emptyList()
    private var mGroupList: List<BeanGroupInfo> = emptyList()
    private var weekDataList: List<BeanVipWeekData> = emptyList()

    private var loadingView: View? = null
    private var loadingAnimation: AnimationDrawable? = null
    /**
     * Id of the most recent overlay request; hidePageLoading ignores any id that does not match
     * it.
     */
    private var loadingRequestId = 0

    /**
     * Computed once when the fragment is created and reused for every later fallback and
     * comparison.
     */
    private val systemToday: String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())


    /**
     * Clears date and passes keepSelectedDate = false, so parseJsonData chooses the current or
     * first plan date for the new group; list[i].id is sent as the type argument.
     */
    private fun onMorePopItemClick(fragment: PadCourseCalendarFragment, list: List<BeanGroupInfo>, vPopWin: BasePopWindow, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        fragment.date = ""
        fragment.getVipCourse(fragment.ctmId, list[i].id, fragment.date, keepSelectedDate = false)
        vPopWin.dismiss()
    }

    /**
     * A null or empty title falls back to un_title, and then to "" if that is also null.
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
     * With showLoading false, requestId is 0 and no overlay call is made in either callback.
     * ctmId, ncType and date are stored only after the title update succeeds.
     */
    private fun getVipCourse(ctmId: String, type: String, date: String, showLoading: Boolean = true, keepSelectedDate: Boolean = true) {

        val requestId = if (showLoading) showPageLoading() else 0

        PGHttpHelper.getVipCourse(
            ctmId,
            type,
            date,
            success = { response ->

                try {
                    view!!.findViewById<TextView>(R.id.tv_cutGroup).text = response.group_info.title
                    this.ctmId = ctmId
                    this.ncType = type
                    this.date = date
                    parseJsonData(response, keepSelectedDate)

                    if (showLoading) {
                        dismissLoadingAfterContentReady(requestId)
                    }
                } catch (e: Exception) {
                    // Any exception thrown while binding the view or parsing hides this request's
                    // overlay and shows a short toast.
                    e.printStackTrace()
                    if (showLoading) {
                        hidePageLoading(requestId)
                    }
                    context?.let {
                        Toast.makeText(it, "日历数据解析失败", Toast.LENGTH_SHORT).show()
                    }
                }
            },
            failure = { _, _ ->
                if (showLoading) {
                    hidePageLoading(requestId)
                }
            }
        )
    }

    /**
     * When selected, status 1 and 3 get their own drawables, and everything else (including 2 and
     * null) uses the default. When not selected, 1, 2 and 3 each have a tint and anything else is
     * the plain default.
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

    /**
     * True when the first cpack for this date has a group unit list that flattens to a non-empty
     * list, or when it has a non-empty unit_list. A date with no cpack is false.
     */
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


    private var isExpanded = true

    /**
     * Filled in parseJsonData; months are the yyyy-MM prefixes of the dates.
     */
    private var availableDates = setOf<String>()
    private var availableMonths = setOf<String>()

    /**
     * First day of the earliest and latest available month. They are left unchanged when a
     * response has no usable dates.
     */
    private var minAvailableMonth: Calendar? = null
    private var maxAvailableMonth: Calendar? = null


    private val systemTodayCalendar: Calendar =
        Calendar.getInstance().apply {
            time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .parse(systemToday)
        }

    /**
     * Strings shorter than 10 characters are rejected before parsing. The default SimpleDateFormat
     * is lenient and ignores trailing text, so only unparseable input gives null.
     */
    private fun parseStudyDate(value: String?): Date? {

        if (value.isNullOrEmpty() || value.length < 10) {
            return null
        }

        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(value)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Returns passed to total. Example with today (status 1) and total 5: a null or zero pass
     * gives 5 to 5. A pass of 2 with 3 passed units gives 3 to 5. The final clamp turns a pass of
     * 7 into 5.
     */
    private fun resolveBasicGroupCount(
        unitList: List<BeanUnitList2>,
        cpackItem: BeanVipCpackList?,
        groupItem: BeanVipGroupUnit?
    ): Pair<Int, Int> {

        val unitDetails = flattenGroupUnits(unitList)
        // If flattening yields nothing, the raw list size is used as the count.
        val totalCount = if (unitDetails.isNotEmpty()) unitDetails.size else unitList.size
        val passedCountByUnits = unitDetails.count { isPassedUnit(it) }
        val isToday = cpackItem?.date_button?.status == 1

        // Candidates are listed in priority order, with the locally counted total last.
        val basicGroupTotal = firstPositive(
            groupItem?.unit_count,
            cpackItem?.unit_count3,
            cpackItem?.unit_count,
            cpackItem?.unit_num,
            cpackItem?.unit_icons_2?.size,
            totalCount
        )

        val basicGroupPass = firstNonNegative(
            groupItem?.passed_count,
            cpackItem?.passed_count3,
            cpackItem?.passed_count
        )

        return when {

            isToday
                    && basicGroupTotal > 0
                    && (basicGroupPass == null || basicGroupPass == 0) -> {

                basicGroupTotal to basicGroupTotal
            }

            basicGroupPass != null -> {

                maxOf(basicGroupPass, passedCountByUnits) to basicGroupTotal
            }

            passedCountByUnits > 0 -> {

                passedCountByUnits to basicGroupTotal
            }

            isToday && basicGroupTotal > 0 -> {

                basicGroupTotal to basicGroupTotal
            }

            else -> {

                0 to basicGroupTotal
            }

        }.let { (pass, total) ->

            pass.coerceAtMost(total) to total
        }
    }


    /**
     * Does nothing unless today appears in the loaded plan. Otherwise it moves the month, selects
     * today, expands the calendar and redraws.
     */
    private fun scrollToCurrentMonth() {
        if (!availableDates.contains(systemToday)) return

        currentMonth = Calendar.getInstance().apply {
            time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .parse(systemToday)
        }

        selectedDate = systemToday
        isExpanded = true

        updateCalendar()
        updateStudyList(selectedDate)
    }

    // ===============================
    // 工具方法
    // ===============================

    private fun safeUnitChildren(unit: BeanUnitList2): List<BeanUnitList2> {

        return unit.list.orEmpty()
    }

    // 没有子单元，且带有序号、有效 id、链接或题型时，才算真实单元
    private fun isRealVipUnit(unit: BeanUnitList2): Boolean {

        // A unit that has children is treated as a grouping node, never as a real unit.
        if (safeUnitChildren(unit).isNotEmpty()) {
            return false
        }

        val unId = unit.un_id
        val edId = unit.ed_id
        val url = unit.url
        val type = unit.ti_dtype
        // Reading index is wrapped so that a failing getter counts as 0.
        val index = runCatching { unit.index }.getOrDefault(0)

        return index > 0
                || (!unId.isNullOrBlank() && unId != "0")
                || (!edId.isNullOrBlank() && edId != "0")
                || !url.isNullOrBlank()
                || !type.isNullOrBlank()
    }

    private fun safeParseColor(color: String?): Int? {

        val value = color?.trim()
        if (value.isNullOrEmpty()) {
            return null
        }

        // Color.parseColor throws IllegalArgumentException for unknown formats; this returns null
        // in that case.
        return try {
            Color.parseColor(value)
        } catch (_: IllegalArgumentException) {
            null
        }
    }

    private fun hidePageLoading(requestId: Int) {

        // Stops a slower, older request from hiding the overlay of a newer one.
        if (requestId != loadingRequestId) {
            return
        }

        loadingAnimation?.stop()
        loadingAnimation = null
        loadingView?.visibility = View.GONE
    }


    private fun onPrevMonthClick(fragment: PadCourseCalendarFragment, view: View) {

        changeMonth(-1)
    }

    private fun onNextMonthClick(fragment: PadCourseCalendarFragment, view: View) {

        changeMonth(1)
    }

    /**
     * Ignores unavailable days. It sets date and selectedDate before reloading, so parseJsonData
     * (keepSelectedDate defaults to true) keeps this day selected. No overlay is shown.
     */
    private fun onCalendarItemClick(fragment: PadCourseCalendarFragment, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {

        val item = calendarAdapter.getItem(i) ?: return

        if (!item.isAvailable) {
            return
        }

        date = item.dateString
        selectedDate = item.dateString
        syncCurrentMonthToSelectedDate()
        updateCalendar()
        getVipCourse(ctmId, ncType, item.dateString, showLoading = false)
    }

    private fun onWeekItemClick(fragment: PadCourseCalendarFragment, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {

        val item = weekAdapter.getItem(i) ?: return
        selectWeek(item)
    }

    private fun onWeekTimeItemClick(fragment: PadCourseCalendarFragment, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {

        val item = weekTimeAdapter.getItem(i) ?: return
        selectWeekTime(item, true)
    }

    private fun isPassedUnit(unit: BeanUnitList2?): Boolean {

        if (unit == null) {
            return false
        }

        // A null is_pass counts as 0; only positive values mean passed.
        return (unit.is_pass ?: 0) > 0
    }

    private fun parseJsonData(response: StudyPlanData, keepSelectedDate: Boolean = true) {


        // This is captured before the loop below can overwrite this.date. The order of preference
        // is selectedDate, then the stored date, and each must parse.
        var targetDate = if (keepSelectedDate) {

            selectedDate?.takeIf { parseStudyDate(it) != null }
                ?: this.date.takeIf { parseStudyDate(it) != null }
        } else {

            null
        }

        // 先清空旧数据
        dateStatusMap.clear()
        // Fresh sets are assigned here and then filled through casts in the loop.
        availableDates = mutableSetOf<String>()
        availableMonths = mutableSetOf<String>()

        currentStudyDate = null


        cpackList = response.cpack_list
        weekDataList = response.week_data ?: emptyList()
        mGroupList = response.group_list
        mGid = response.group_info.id


        // 解析日期
        response.cpack_list.forEach {

            val date = it.date_button.date

            // Dates shorter than 10 characters are kept out of the map and both sets.
            if (date.length < 10) return@forEach

            val status = it.date_button.status

            dateStatusMap[date] = status

            (availableDates as MutableSet<String>).add(date)
            (availableMonths as MutableSet<String>).add(date.substring(0, 7))

            // If several entries are flagged current, the last one wins; it also overwrites the
            // stored date.
            if (it.date_button.is_current == 1) {
                currentStudyDate = date
                this.date = date
            }
        }

        if (availableMonths.isNotEmpty()) {
            val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
            // Zero-padded yyyy-MM strings sort in chronological order, so first and last are the
            // bounds.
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


        // A remembered date that is missing from the new plan is dropped.
        if (targetDate != null && cpackList.none { it.date_button.date == targetDate }) {

            targetDate = null
        }

        if (targetDate == null) {

            // Fallback order: the flagged current date, then the first parseable plan date, then
            // today.
            targetDate = currentStudyDate

                ?: cpackList
                    .firstOrNull { parseStudyDate(it.date_button.date) != null }
                    ?.date_button
                    ?.date

                ?: systemToday
        }



        currentMonth = Calendar.getInstance().apply {
            time = parseStudyDate(targetDate) ?: systemTodayCalendar.time
        }

        selectedDate = targetDate
        date = targetDate

        val skin = response.calendar_skin

        // Only skin status 1 uses week mode; the month path also redraws the grid and the study
        // list for the selection.
        if (skin != null && skin.status == 1) {
            bindWeekMode(response)
        } else {
            bindMonthMode(response)
            updateCalendar()
            updateStudyList(selectedDate)
        }

    }


    /**
     * Reset at the start of every parse, and set only by an entry with is_current == 1.
     */
    private var currentStudyDate: String? = null
    private var currentMonth: Calendar = Calendar.getInstance()

}

/*
 * Builds the data behind a pad course calendar and switches between study groups. Week rows come
 * from the remote week list when it has entries, and otherwise from course packages grouped by
 * week index. A six-week month grid and a seven-day strip for the current week are both built from
 * the same shared state: availableDates, dateStatusMap, selectedDate and systemToday. Month paging
 * stays within the minimum and maximum available months. The group popup clears the date state,
 * resets the month and reloads the units.
 */
package com.study.vip.pad

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.common.base.BaseViewBindingFragment
import com.common.view.BasePopWindow
import com.ralrodor.bean.BeanGroupInfo
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.bean.BeanVipCpackList
import com.ralrodor.bean.BeanVipGroupUnit
import com.ralrodor.bean.BeanVipWeekData
import com.study.R
import com.study.databinding.FragmentPadCourseCalendarBinding
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PadCourseCalendarFragment : BaseViewBindingFragment<FragmentPadCourseCalendarBinding>() {
    private lateinit var unitRecyclerView: RecyclerView
    private var ncType: String = ""
    private var date: String = ""
    private var currentMonth: Calendar = Calendar.getInstance()
    private var isExpanded = true
    /**
     * Status per date string; dates with a course but no entry here get the default status 2 in
     * both grid builders.
     */
    private var dateStatusMap: MutableMap<String, Int> = mutableMapOf()
    /**
     * Date strings marking days with courses; only these dates look up a real status.
     */
    private var availableDates: Set<String> = emptySet()
    /**
     * Millisecond timestamp that dismissLoadingAfterContentReady measures its 300 ms minimum
     * loading time from.
     */
    private var loadingShownAt = 0L
    private var mGid: String? = ""
    private var cpackList: List<BeanVipCpackList> = emptyList()
    private var weekDataList: List<BeanVipWeekData> = emptyList()
    private var currentStudyDate: String? = null
    private var selectedDate: String? = null
    /**
     * Formatted once when the fragment is created; it flags today's cell and is the last fallback
     * base date for the week strip.
     */
    private val systemToday: String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    /**
     * A null bound blocks paging in that direction in changeMonth.
     */
    private var minAvailableMonth: Calendar? = null
    private var maxAvailableMonth: Calendar? = null


    /**
     * 构建远程日历的周行数据
     */
    private fun buildWeekItems(): List<WeekItem> {
        // Remote week data wins; cpackList is used only when this list is empty.
        if (weekDataList.isNotEmpty()) {
            return weekDataList.map { week ->
                WeekItem(
                    weekIndex = week.week_index,
                    weekNo = formatWeekNo(week.week_title, week.week_index),
                    weekTag = if (week.is_now_week == 1) "本周" else "周",
                    sdate = week.sdate,
                    edate = week.edate,
                    isCurrentRaw = week.is_current,
                    isNowWeekRaw = week.is_now_week,
                    status = week.status,
                    days = week.times_list?.mapIndexed { index, day ->
                        WeekTimeItem(
                            timesTitle = day.times_title,
                            date = day.date,
                            ncType = day.nc_type,
                            isCurrent = day.is_current,
                            status = week.status_arr?.getOrNull(index) ?: week.status
                        )
                    } ?: emptyList()
                )
            }
        }
        // Pairs each package with its week index; packages without week_button are dropped, which
        // keeps the later !! calls from failing.
        val flat = cpackList.mapNotNull { cpack ->
            cpack.week_button?.let { it.week_index to cpack }
        }
        // groupBy keeps the order in which keys are first seen, and keeps each group's entries in
        // their original order.
        val grouped = flat.groupBy(
            keySelector = { it.first },
            valueTransform = { it.second }
        )
        return grouped.map { (_, grp) ->
            val anyTimes = grp.first()
            val week = anyTimes.week_button!!
            WeekItem(
                weekIndex = week.week_index,
                weekNo = formatWeekNo(week.week_title, week.week_index),
                weekTag = if (week.is_now_week == 1) "本周" else "周",
                sdate = week.sdate,
                edate = week.edate,
                isCurrentRaw = week.is_current,
                isNowWeekRaw = week.is_now_week,
                status = anyTimes.date_button.status,
                days = grp.map {
                    val w = it.week_button!!
                    WeekTimeItem(
                        timesTitle = w.times_title,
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
        // Months are compared through toYearMonth, so the day of the month plays no part.
        val currentYm = toYearMonth(currentMonth)
        val minYm = minAvailableMonth?.let { toYearMonth(it) }
        val maxYm = maxAvailableMonth?.let { toYearMonth(it) }

        // Only offsets of -1 and 1 are checked; for example, offset -1 with minAvailableMonth null
        // is blocked, while an offset of 2 is never blocked.
        val shouldPrevent = when {
            offset == -1 && (minYm == null || currentYm == minYm) -> true
            offset == 1 && (maxYm == null || currentYm == maxYm) -> true
            else -> false
        }
        if (shouldPrevent) return

        // Calendar.add rolls the year over, so December plus 1 gives January of the next year.
        currentMonth.add(Calendar.MONTH, offset)
        isExpanded = true
        updateCalendar()
    }

    /**
     * If the fragment is detached or has no view, the loading is hidden at once. Otherwise two
     * nested posts let queued layout finish first. Loading then stays visible for at least 300 ms:
     * shown 120 ms ago gives a 180 ms delay, and 500 ms ago gives 0.
     */
    private fun dismissLoadingAfterContentReady(requestId: Int) {
        val rootView = view
        if (!isAdded || rootView == null) {
            hidePageLoading(requestId)
            return
        }

        rootView.post {
            unitRecyclerView.post {
                val elapsed = System.currentTimeMillis() - loadingShownAt
                val remaining = (300L - elapsed).coerceAtLeast(0L)
                rootView.postDelayed({ hidePageLoading(requestId) }, remaining)
            }
        }
    }

    /**
     * Returns the first week whose times_list has an exact string match; a null or empty date
     * gives null.
     */
    private fun findWeekByDate(targetDate: String?): BeanVipWeekData? {
        if (targetDate.isNullOrEmpty()) return null
        return weekDataList.firstOrNull { week ->
            week.times_list?.any { it.date == targetDate } == true
        }
    }

    /**
     * Zero counts as a match; for example, (null, -1, 0, 3) returns 0, and the result is null if
     * no value qualifies.
     */
    private fun firstNonNegative(vararg values: Int?): Int? {
        for (value in values) {
            if (value != null && value >= 0) return value
        }
        return null
    }

    /**
     * Returns 0 when no value is positive; for example, (null, 0, 5) returns 5.
     */
    private fun firstPositive(vararg values: Int?): Int {
        for (value in values) {
            if (value != null && value > 0) return value
        }
        return 0
    }

    /**
     * Depth-first: an item with children is replaced by its flattened descendants and never added
     * itself; an item without children is kept only if isRealVipUnit accepts it.
     */
    private fun flattenGroupUnits(list: List<BeanUnitList2>): List<BeanUnitList2> {
        val result = mutableListOf<BeanUnitList2>()
        list.forEach { item ->
            val children = item.safeUnitChildren()
            when {
                children.isNotEmpty() -> result.addAll(flattenGroupUnits(children))
                isRealVipUnit(item) -> result.add(item)
            }
        }
        return result
    }

    private fun formatBasicGroupTitle(
        baseTitle: String,
        list: List<BeanUnitList2>,
        cpackItem: BeanVipCpackList,
        group: BeanVipGroupUnit
    ): String {
        val counts = resolveBasicGroupCount(list, cpackItem, group)
        return "$baseTitle (${counts.first}/${counts.second})"
    }

    private fun formatChallengeCount(list: List<BeanUnitList2>): String {
        val flattened = flattenGroupUnits(list)
        // Falls back to the top-level count when flattening finds no real units.
        val total = if (flattened.isNotEmpty()) flattened.size else list.size
        return "($total项)"
    }

    private fun formatChallengeCreditTip(group: BeanVipGroupUnit): String {
        // The nested tip comes first, then the group's own tip, then "学分"; a blank tip counts as
        // missing.
        val rawTip = group.group_unit_tip?.brate_tip?.takeIf { it.isNotBlank() }
            ?: group.brate_tip.takeIf { it.isNotBlank() }
            ?: "学分"
        // With no positive credit, the tip is returned without a multiplier.
        val credit = group.group_unit_tip?.credit_brate?.takeIf { it > 0 }
            ?: group.credit_brate.takeIf { it > 0 }
            ?: return rawTip
        // A multiplier is appended only if the tip does not already show the credit number or a
        // multiplication sign; for example, "学分" with credit 2 gives "学分×2".
        return if (rawTip.contains(credit.toString()) || rawTip.contains("×") || rawTip.contains("x", ignoreCase = true)) {
            rawTip
        } else {
            "$rawTip×$credit"
        }
    }

    private fun formatGroupTitle(
        baseTitle: String,
        list: List<BeanUnitList2>,
        passedCountFromApi: Int? = null,
        unitCountFromApi: Int? = null
    ): String {
        val flattened = flattenGroupUnits(list)
        // API counts win when they are zero or more; for example, unitCountFromApi = -1 with 4
        // flattened units gives a total of 4.
        val total = unitCountFromApi?.takeIf { it >= 0 } ?: if (flattened.isNotEmpty()) flattened.size else list.size
        val done = passedCountFromApi?.takeIf { it >= 0 } ?: flattened.count { isPassedUnit(it) }
        return "$baseTitle ($done/$total)"
    }

    private fun formatWeekNo(title: String, weekIndex: Int): String {
        // Uses the first run of digits in the title, or else the index, padded to two digits:
        // "第3周" gives "03", "第123周" stays "123", and a title without digits at index 12 gives
        // "12".
        val number = Regex("\\d+").find(title)?.value ?: weekIndex.toString()
        return number.padStart(2, '0')
    }

    /**
     * Shows the start year followed by the start and end as M.d; any parse failure returns an
     * empty string.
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

    private fun generateCurrentWeekItems(): List<CalendarItem> {
        // 选中日期优先；未选中/非法时以当前学习日期作为定位基准，其次当前系统日期兜底
        val baseDate = selectedDate?.takeIf { parseStudyDate(it) != null }
            ?: currentStudyDate
            ?: systemToday
        val cal = Calendar.getInstance().apply { time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(baseDate) }
        val items = mutableListOf<CalendarItem>()
        // (DAY_OF_WEEK - 1 + 7) % 7 is the number of days since Sunday, because Calendar.SUNDAY is
        // 1; a Wednesday (4) moves back 3 days.
        val weekStart = (cal.clone() as Calendar).apply {
            add(Calendar.DAY_OF_YEAR, -((get(Calendar.DAY_OF_WEEK) - 1 + 7) % 7))
        }
        for (i in 0 until 7) {
            val current = (weekStart.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, i) }
            val dateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(current.time)
            val hasCourse = availableDates.contains(dateString)
            val status = if (hasCourse) dateStatusMap[dateString] ?: 2 else 2
            val isSelected = dateString == selectedDate
            val isToday = dateString == systemToday
            // The last argument is true, so every strip day is treated as inside the current
            // month.
            items.add(CalendarItem(dateString, status, isSelected, isToday, hasCourse, true))
        }
        return items
    }


    /**
     * 生成指定月份的日历单元格列表
     */
    private fun generateMonthItems(month: Calendar): List<CalendarItem> {
        val items = mutableListOf<CalendarItem>()
        // The clone leaves currentMonth untouched; first is this same object, moved back to the
        // Sunday.
        val monthStart = (month.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        // 从包含月第 1 天的那一周的周日开始
        val first = monthStart.apply { add(Calendar.DAY_OF_YEAR, -((get(Calendar.DAY_OF_WEEK) - 1 + 7) % 7)) }
        // A month spans at most six Sunday-start weeks, for example a 31-day month that starts on
        // a Saturday, so 42 cells always cover it.
        for (i in 0 until 42) { // 6 周 * 7 天
            val current = (first.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, i) }
            val dateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(current.time)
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
            items.add(CalendarItem(dateString, status, isSelected, isToday, hasCourse, inCurrentMonth))
        }
        return items
    }

    private fun getMorePop(context: Context, list: List<BeanGroupInfo>) {
        // A full-screen popup with a translucent dark background that slides in with the bottom
        // animation.
        val popupView = LayoutInflater.from(context).inflate(R.layout.layout_cut_group, null)
        val vPopWin = BasePopWindow(context, popupView, false)
        vPopWin.width = ViewGroup.LayoutParams.MATCH_PARENT
        vPopWin.height = ViewGroup.LayoutParams.MATCH_PARENT
        vPopWin.animationStyle = R.style.AnimBottom
        vPopWin.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        val rv = popupView.findViewById<RecyclerView>(R.id.rv_group)
        // The adapter receives the current group id, which must not be null here.
        val adapter = PopAdapter(context, mGid!!)
        rv.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        rv.adapter = adapter
        adapter.setNewData(list)
        // Anchored below tv_cutGroup with a 20 px vertical offset.
        vPopWin.showAsDropDown(view!!.findViewById<TextView>(R.id.tv_cutGroup), 0, 20)
        popupView.findViewById<ImageView>(R.id.iv_close).onClick { vPopWin.dismiss() }

        // Tapping the group that is already selected leaves the popup open and changes no state.
        adapter.setOnItemClickListener { _, _, position ->
            val gid = list[position].gid
            if (gid == mGid){
                // 点击当前选中项
            } else {
                // 点击非当前选中项（切换分组）
                this.mGid = gid
                // Cleared so the previous group's dates are not used as the week strip's base
                // date.
                currentStudyDate = null
                selectedDate = null
                currentMonth = Calendar.getInstance()   // 关键：回到当前自然月

                // 重新拉取数据
                loadUnitList()

                mBinding.tvGroup.text = list[position].title

                // 关闭 popup
                vPopWin.dismiss()
            }

        }

    }

}

/*
 * Drives a course calendar screen with a month header, prev/next arrows, an expand toggle, a week
 * strip backed by WeekAdapter, and a unit list backed by UnitListAdapter. The fragment keeps the
 * shown month, the expanded flag, the available month bounds and the per-date cpackList, and its
 * update methods read these fields to refresh the views. updateWeekSelection builds the week items
 * and picks one week. It hands that week to the adapter, then to updateWeekRange and
 * updateWeekTimes. The lateinit views and adapter must be assigned before any update method runs.
 */
package com.study.vip.mb

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.common.base.BaseViewBindingFragment
import com.ralrodor.bean.BeanVipCpackList
import com.study.R
import com.study.databinding.FragmentCourseCalendarBinding
import org.jetbrains.anko.imageResource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CourseCalendarFragment : BaseViewBindingFragment<FragmentCourseCalendarBinding>() {
    private lateinit var monthTextView: TextView
    private lateinit var tvUnitPg: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvTargetText: TextView
    private lateinit var tvWeekRangeInList: TextView
    private lateinit var ivPrevMonth: ImageView
    private lateinit var ivNextMonth: ImageView
    private lateinit var ivExpandToggle: ImageView
    private lateinit var unitListAdapter: UnitListAdapter
    /**
     * Created eagerly, so updateWeekSelection can push a selection into it before data arrives.
     */
    private val weekAdapter = WeekAdapter()

    /**
     * The month being shown; updateMonthText renders Calendar.MONTH plus one, so index 0 shows as
     * 1月.
     */
    private var currentMonth: Calendar = Calendar.getInstance()
    private var isExpanded: Boolean = false
    /**
     * Holds date strings; these only match systemToday if they use the same yyyy-MM-dd pattern.
     */
    private var availableDates: Set<String> = emptySet()
    private var cpackList: List<BeanVipCpackList> = emptyList()
    /**
     * While either bound is null, the arrow in that direction stays disabled.
     */
    private var minAvailableMonth: Calendar? = null
    private var maxAvailableMonth: Calendar? = null

    private val DEFAULT_TIME_TEXT = "推荐用时：-"

    /**
     * Formatted once when the fragment is constructed, so it keeps that day's value for the
     * fragment's lifetime.
     */
    private val systemToday = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    private val systemTodayCalendar: Calendar

    /**
     * Stays null when the built week list is empty.
     */
    private var selectedWeekIndex: Int? = null

    /**
     * Anchors both the task background and the list title below anchorId. The params are assigned
     * back so the new constraint takes effect. If the views do not have ConstraintLayout params,
     * the change is skipped.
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

    private fun updateMonthText() {
        if (isExpanded) {
            monthTextView.visibility = View.VISIBLE
            // view!! throws when this runs before the view exists or after it is destroyed.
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

    private fun updateNavigationButtons() {
        val currentYearMonth = currentMonth.toYearMonth()

        val minAvailableYm = minAvailableMonth?.toYearMonth()
        val maxAvailableYm = maxAvailableMonth?.toYearMonth()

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

        // Clickability follows the same flags as the icon and the 0.3 alpha, so a dimmed arrow
        // ignores taps.
        ivPrevMonth.isClickable = canGoPrev
        ivNextMonth.isClickable = canGoNext

        // 设置透明度（不可用时半透明）
        ivPrevMonth.alpha = if (canGoPrev) 1.0f else 0.3f
        ivNextMonth.alpha = if (canGoNext) 1.0f else 0.3f
    }

    private fun updateStudyList(date: String) {
        // Takes the first cpack whose button date equals date. With no match, the title counts
        // fall back to 0 and the time falls back to DEFAULT_TIME_TEXT.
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
        // After these steps the adapter holds the unit list, and the title, time and target views
        // all end up hidden.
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

    private fun updateToggleButtonText() {
        // The expanded state shows the expand icon, and the collapsed state shows the collect
        // icon.
        val iconRes = if (isExpanded) R.drawable.ic_expand_cccccc else R.drawable.ic_collect_cccccc
        ivExpandToggle.imageResource = iconRes
    }

    private fun updateWeekRange(week: WeekItem?) {
        // A null week yields two empty strings for formatWeekRange. The resulting text goes into
        // monthTextView, which updateMonthText also writes, so the last caller decides what it
        // shows.
        val sdate = week?.sdate.orEmpty()
        val edate = week?.edate.orEmpty()
        val rangeText = formatWeekRange(sdate, edate)
        monthTextView.text = rangeText
        tvWeekRangeInList.text = rangeText
    }

    private fun updateWeekSelection(weekIndex: Int?, responseDate: String?) {
        val weekList = buildWeekItems()
        // Picks a week in priority order: the week containing responseDate, then the week with the
        // matching weekIndex, then the one whose isCurrent() returns 1, then the first week. If
        // the list is empty, the result is null.
        val selectedByResponse = responseDate?.let { dateText ->
            weekList.firstOrNull { week -> week.times.any { it.date == dateText } }
        }
        val targetWeek = selectedByResponse
            ?: weekIndex?.let { targetIndex -> weekList.firstOrNull { it.weekIndex == targetIndex } }
            ?: weekList.firstOrNull { it.isCurrent() == 1 }
            ?: weekList.firstOrNull()

        // The index is set on the adapter before setNewData, so the rows bind with the selection
        // already known.
        selectedWeekIndex = targetWeek?.weekIndex
        weekAdapter.setSelectedWeekIndex(selectedWeekIndex)
        weekAdapter.setNewData(weekList)
        updateWeekRange(targetWeek)
        updateWeekTimes(targetWeek, responseDate)
    }

    private fun updateWeekStudyList(cpackItem: BeanVipCpackList?) {
        unitListAdapter.setNewData(buildUnitDisplayList(cpackItem))
        // A missing suggestion gives empty text here, not DEFAULT_TIME_TEXT.
        tvTime.text = cpackItem?.time_suggest?.suggest_text.orEmpty()

        val targetData = cpackItem?.target_data
        // The target block needs is_show equal to 1 and non-empty text. When it shows, an empty
        // title falls back to 学习目标.
        if (targetData?.is_show == 1 && targetData.text.isNotEmpty()) {
            tvUnitPg.text = targetData.title.ifEmpty { "学习目标" }
            tvTargetText.visibility = View.VISIBLE
            tvTargetText.text = targetData.text
        } else {
            tvUnitPg.text = "学习任务"
            tvTargetText.visibility = View.GONE
        }
        // The list is reloaded, and the title, time and target views finish hidden whichever
        // branch ran above.
        unitListAdapter.setNewData(buildUnitDisplayList(cpackItem))
        tvUnitPg.text = "学习任务"
        tvUnitPg.visibility = View.GONE
        tvTime.visibility = View.GONE
        tvTargetText.visibility = View.GONE
    }

}

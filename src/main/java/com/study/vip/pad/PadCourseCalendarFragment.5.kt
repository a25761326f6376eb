/*
 * Draws a study calendar for a tablet layout: a month grid or a single Sunday-first week of day
 * cells, a week picker with per-day entries, and a unit study list for the chosen day. Choosing a
 * week picks one of its days, and choosing a day either asks getVipCourse for fresh data or
 * rebuilds the list from the cached cpackList. The adapters read fragment state such as
 * selectedDate, cpackList, systemToday and loadingShownAt each time they bind, so that state must
 * be set before setNewData or notifyDataSetChanged redraws. A loading overlay is attached to the
 * root on demand, and each showing gets a new request id that its delayed hide call receives.
 */
package com.study.vip.pad

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.base.BaseViewBindingFragment
import com.common.view.ExplainDialogFragment
import com.google.gson.Gson
import com.ralrodor.bean.BeanVipCpackList
import com.ralrodor.bean.BeanVipPdfItem
import com.study.R
import com.study.databinding.FragmentPadCourseCalendarBinding
import com.study.vip.VipHandWriteDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Fragment bound to FragmentPadCourseCalendarBinding; its inner adapters reach into its fields
 * directly, so they live only as long as the fragment.
 */
class PadCourseCalendarFragment :
    BaseViewBindingFragment<FragmentPadCourseCalendarBinding>() {

    /**
     * Public so the host can set it; selectWeekTime passes it unchanged to getVipCourse, and it
     * stays empty until assigned.
     */
    var ctmId: String = ""
    /**
     * Holds the last chosen day as a yyyy-MM-dd string; selectWeekTime writes it together with
     * selectedDate.
     */
    private var date: String = ""

    // ---------------- Calendar ----------------
    private lateinit var monthTextView: TextView
    private lateinit var ivPrevMonth: ImageView
    private lateinit var ivNextMonth: ImageView
    /**
     * Rebinding reads selectedDate, systemToday, cpackList and loadingShownAt from the fragment,
     * so changes to those show only after setNewData or a notify call.
     */
    private val calendarAdapter = CalendarAdapter()
    /**
     * Month shown in expanded mode; any day inside it works, because generateMonthItems moves a
     * clone to day 1.
     */
    private var currentMonth: Calendar = Calendar.getInstance()
    /**
     * Compared by plain string equality with CalendarItem.date and WeekTimeItem.date, so all of
     * them must share the zero-padded yyyy-MM-dd form.
     */
    private var selectedDate: String? = null
    /**
     * True shows the whole month from currentMonth; false shows only the seven days around
     * selectedDate.
     */
    private var isExpanded = true
    /**
     * Read by updateNavigationButtons to test whether systemToday appears among the dates.
     */
    private var availableDates: Set<String> = emptySet()
    /**
     * Looked up by date_button.date with find/firstOrNull, so when two rows share a date the first
     * one wins.
     */
    private var cpackList: List<BeanVipCpackList> = emptyList()
    /**
     * Together with maxAvailableMonth this bounds month navigation; only year and month are
     * compared, and null disables that arrow.
     */
    private var minAvailableMonth: Calendar? = null
    private var maxAvailableMonth: Calendar? = null

    /**
     * Computed once when the fragment is created, so a fragment kept past midnight keeps the
     * earlier day. The zero-padded yyyy-MM-dd pattern makes string order match date order, which
     * the future-day test in CalendarAdapter depends on.
     */
    private val systemToday: String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    /**
     * Also captured at creation, so it reflects the same moment as systemToday.
     */
    private val systemTodayCalendar: Calendar = Calendar.getInstance()
    // ---------------- Week ----------------
    private lateinit var tvWeekRange: TextView
    private lateinit var linearWeek: LinearLayout
    private val weekAdapter = WeekAdapter()
    /**
     * Null until a week is chosen; selectWeek and updateWeekSelection keep it equal to
     * weekAdapter.selectedWeekIndex.
     */
    private var selectedWeekIndex: Int? = null

    private lateinit var listContainer: View
    private lateinit var tvWeekRangeInList: TextView
    private val weekTimeAdapter = WeekTimeAdapter()

    private lateinit var unitListAdapter: UnitListAdapter
    private lateinit var tvUnitPg: TextView
    private lateinit var tvTime: TextView

    /**
     * Inflated on the first showPageLoading and then reused, so the overlay is never inflated
     * twice.
     */
    private var loadingView: View? = null
    private var loadingAnimation: AnimationDrawable? = null
    /**
     * Incremented on every showing, so the first call gets 1; the delayed hide receives the id of
     * its own showing.
     */
    private var loadingRequestId = 0
    /**
     * Stays 0 until the overlay has been shown once; CalendarAdapter hides the chapter label on
     * the selected day while it is 0.
     */
    private var loadingShownAt = 0L


    /**
     * Marks the week in the picker, then picks a day in a set order: the currently selected date
     * if this week contains it, otherwise the entry flagged isCurrent = 1, otherwise the first
     * entry. For example, a week without the selected date whose third entry has isCurrent = 1
     * selects that third entry. A week with no entries still updates the range and the day list,
     * but nothing is requested.
     */
    private fun selectWeek(item: WeekItem) {
        selectedWeekIndex = item.weekIndex
        weekAdapter.selectedWeekIndex = item.weekIndex
        weekAdapter.notifyDataSetChanged()

        var current = item.times.firstOrNull { it.date == selectedDate }
        if (current == null) {
            current = item.times.firstOrNull { it.isCurrent == 1 } ?: item.times.firstOrNull()
        }

        updateWeekRange(item)
        updateWeekTimes(item, current?.date)
        if (current != null) {
            selectWeekTime(current, requestRemote = true)
        }
    }

    /**
     * Both date fields and the adapter's selection are written before branching, so the redraw and
     * any request see the new day. With requestRemote false, the study list is rebuilt from
     * cpackList; otherwise getVipCourse is called with the entry's ncType and date.
     */
    private fun selectWeekTime(item: WeekTimeItem, requestRemote: Boolean) {
        date = item.date
        selectedDate = item.date
        weekTimeAdapter.selectedDate = item.date
        weekTimeAdapter.notifyDataSetChanged()
        if (!requestRemote) {
            val cpackItem = cpackList.firstOrNull { it.date_button.date == item.date }
            updateWeekStudyList(cpackItem)
            return
        }
        getVipCourse(ctmId, item.ncType, item.date, false)
    }
    /**
     * Sunday-first labels, matching the blank offset in generateMonthItems and the Sunday start in
     * generateCurrentWeekItems; a missing or non-TextView child gives null through the safe cast
     * and is skipped.
     */
    private fun setWeekLabels() {
        val weekLabels = listOf("日", "一", "二", "三", "四", "五", "六")

        weekLabels.forEachIndexed { index, text ->
            val tv = linearWeek.getChildAt(index) as? TextView
            tv?.text = text
        }
    }

    /**
     * Shows fixed rule text in an ExplainDialogFragment on the child fragment manager, so the
     * dialog belongs to this fragment.
     */
    private fun showChallengeRuleDialog() {
        ExplainDialogFragment.newInstance(
            "规则说明",
            "完成基础任务后，系统会根据通关星级、学习次数和错题表现生成挑战任务。一次学习通关，或多次学习后达到 2 星、3 星，都有机会解锁。"
        ).show(childFragmentManager, "ExplainDialogFragment")
    }

    /**
     * The overlay is sized 0 by 0 but constrained to all four parent edges, so in ConstraintLayout
     * it stretches to fill the root. bringToFront draws it above the content. The spinner only
     * runs if the LoadView image's drawable is an AnimationDrawable; otherwise the cast gives null
     * and nothing animates.
     */
    private fun showPageLoading(): Int {
                val requestId = ++loadingRequestId
                loadingShownAt = System.currentTimeMillis()
                val root = binding.root
                val overlay = loadingView
                    ?: LayoutInflater.from(requireContext()).inflate(
                        com.common.R.layout.state_ui_load,
                        root,
                        false
                    ).also { loadingView = it }

                // A view may have only one parent and addView throws if it already has one, so the
                // reused overlay is attached only when it is detached.
                if (overlay.parent == null) {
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

                overlay.bringToFront()
                overlay.visibility = View.VISIBLE
                loadingAnimation = overlay.findViewById<ImageView>(com.common.R.id.LoadView).drawable as? AnimationDrawable
                loadingAnimation?.start()

                // Safety timeout: hide this loading request if it is still showing after 20 s
                root.postDelayed({ hidePageLoading(requestId) }, 20_000)
                return requestId
            }


    /**
     * An empty list only shows a toast, and only while the fragment still has a context. Otherwise
     * the whole list is serialized with Gson and handed to the hand-writing dialog as a JSON
     * string.
     */
    private fun showPdfList(list: List<BeanVipPdfItem>) {
               if (list.isEmpty()) {
                   context?.let {
                       Toast.makeText(it, "暂无手写单元", Toast.LENGTH_SHORT).show()
                   }
                   return
               }
               val json = Gson().toJson(list)

               // 打开手写弹窗
               VipHandWriteDialogFragment
                   .newInstance(json)
                   .show(childFragmentManager, "VipHandWriteDialogFragment")
           }







            /**
             * Points the expanded month at the selected day; a null or unparseable selectedDate
             * leaves currentMonth unchanged. A new Calendar is assigned instead of mutating the
             * old one, so other holders of the previous instance keep it.
             */
            private fun syncCurrentMonthToSelectedDate() {
                val selected = parseStudyDate(selectedDate) ?: return
                currentMonth = Calendar.getInstance().also { calendar ->
                    calendar.time = selected
                }
            }

            /**
             * Reduces a Calendar to year and month, so navigation checks ignore day and time.
             */
            private fun toYearMonth(calendar: Calendar): String {
                return SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(calendar.time)
            }

            // ---------------- 展开/收起 ----------------
            private fun toggleExpandState() {
                // Flipping the flag alone changes nothing on screen; updateCalendar rebuilds the
                // cells for the new mode.
                isExpanded = !isExpanded
                updateCalendar()
            }

            /**
             * The cells are replaced first, then the header, arrows and buttons are refreshed; all
             * of it derives from isExpanded and currentMonth.
             */
            private fun updateCalendar() {
                val data = if (isExpanded) {
                    generateMonthItems(currentMonth)
                } else {
                    generateCurrentWeekItems()
                }

                calendarAdapter.setNewData(data)
                updateMonthText()
                updateToggleButtonText()
                updateNavigationButtons()
                updateTodayButtonVisibility()
            }

            /**
             * Calendar.MONTH is zero-based, hence the +1: MONTH 0 shows as month 1. The view!!
             * calls require the fragment to still have its view.
             */
            private fun updateMonthText() {
                if (isExpanded) {
                    monthTextView.visibility = View.VISIBLE
                    view!!.findViewById<ImageView>(R.id.iv_last).visibility = View.VISIBLE
                    view!!.findViewById<ImageView>(R.id.iv_next).visibility = View.VISIBLE

                    val year = currentMonth.get(Calendar.YEAR)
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
             * -1 is the unset value for these constraints, so the list drops any top-below and
             * start-aligned links and sits to the end of constraint_calendar, pinned to the parent
             * on top, end and bottom. Params that are not ConstraintLayout params leave the layout
             * untouched.
             */
            private fun updatePadListLayout(isWeekMode: Boolean) {
                val params = listContainer.layoutParams as? ConstraintLayout.LayoutParams ?: return
                params.topToBottom = -1
                params.startToStart = -1
                params.startToEnd = R.id.constraint_calendar
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                listContainer.layoutParams = params
            }

            /**
             * An arrow is enabled only when its bound exists and the shown month differs from it.
             * For example, with March shown and a January minimum, back is enabled; once January
             * is reached it turns off. A disabled arrow gets the disabled icon, stops taking
             * clicks and drops to 30% opacity.
             */
            private fun updateNavigationButtons() {
                val currentYearMonth = toYearMonth(currentMonth)
                val minYearMonth = minAvailableMonth?.let { toYearMonth(it) }
                val maxYearMonth = maxAvailableMonth?.let { toYearMonth(it) }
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

                ivPrevMonth.isClickable = canGoPrev
                ivNextMonth.isClickable = canGoNext

                ivPrevMonth.alpha = if (canGoPrev) 1f else 0.3f
                ivNextMonth.alpha = if (canGoNext) 1f else 0.3f
            }
            /**
             * Builds the list for a day from the first cpackList row with that date. With no row
             * the header reads 0/0 and the time text falls back to the placeholder.
             */
            private fun updateStudyList(date: String) {
                val cpackItem = cpackList.firstOrNull { it.date_button.date == date }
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
             * Chooses the week in priority order: the one containing responseDate, then the one
             * matching weekIndex, then the one flagged isCurrent = 1, then the first; with no
             * weeks it is null. The adapter's selected index is set before setNewData, so the
             * first bind already highlights it.
             */
            private fun updateWeekSelection(weekIndex: Int?, responseDate: String?) {
                val weeks = buildWeekItems()
                val targetWeek = weeks.firstOrNull { week -> week.times.any { it.date == responseDate } }
                    ?: weeks.firstOrNull { week -> weekIndex != null && week.weekIndex == weekIndex }
                    ?: weeks.firstOrNull { it.isCurrent == 1 }
                    ?: weeks.firstOrNull()

                selectedWeekIndex = targetWeek?.weekIndex
                weekAdapter.selectedWeekIndex = targetWeek?.weekIndex
                weekAdapter.setNewData(weeks)

                updateWeekRange(targetWeek)
                updateWeekTimes(targetWeek, responseDate)
            }

            /**
             * A null week passes empty start and end strings; the same text goes to both the
             * header label and the list label.
             */
            private fun updateWeekRange(week: WeekItem?) {
                val range = formatWeekRange(
                    sdate = week?.sdate.orEmpty(),
                    edate = week?.edate.orEmpty()
                )
                tvWeekRange.text = range
                tvWeekRangeInList.text = range
            }





            /**
             * Pads the grid with blank cells for the days before the 1st, then adds one cell per
             * day. DAY_OF_WEEK runs from Sunday = 1, so a month starting on Wednesday (4) gets 3
             * blanks, and a 31-day month then has 34 cells. No blanks are added after the last
             * day. Working on a clone leaves the caller's Calendar unchanged.
             */
            private fun generateMonthItems(month: Calendar): List<CalendarItem> {
                val firstDayOfMonth = month.clone() as Calendar
                val year = firstDayOfMonth.get(Calendar.YEAR)
                val monthInYear = firstDayOfMonth.get(Calendar.MONTH)
                firstDayOfMonth.set(Calendar.DAY_OF_MONTH, 1)
                val firstDayOfWeek = firstDayOfMonth.get(Calendar.DAY_OF_WEEK) - 1
                val daysInMonth = firstDayOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH)


                val items = mutableListOf<CalendarItem>()

                repeat(firstDayOfWeek) {
                    items.add(CalendarItem("", "", isCurrentMonth = false))
                }

                for (day in 1..daysInMonth) {
                    // Zero-padding gives strings in the same form as selectedDate and cpackList
                    // dates, which the adapter compares by equality.
                    val monthStr = String.format("%02d", monthInYear + 1)
                    val dayStr = String.format("%02d", day)
                    val dateStr = "$year-$monthStr-$dayStr"
                    items.add(CalendarItem(dateStr, day.toString(), isCurrentMonth = true))
                }

                return items
            }

            /**
             * Starts from the selected day, or from now if there is none, moves back to the Sunday
             * of that week and emits seven consecutive days. firstDayOfWeek is set before the
             * clone so the clone also treats Sunday as the week start. Days outside the base day's
             * month are flagged so CalendarAdapter blanks them: with a Tuesday the 2nd as the
             * base, the Sunday and Monday before it are hidden.
             */
            private fun generateCurrentWeekItems(): List<CalendarItem> {
                val source = parseStudyDate(selectedDate)
                val baseCalendar = if (source != null) {
                    Calendar.getInstance().also { it.time = source }
                } else {
                    Calendar.getInstance()
                }
                baseCalendar.firstDayOfWeek = Calendar.SUNDAY

                val weekStart = baseCalendar.clone() as Calendar
                weekStart.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)

                return (0 until 7).map {
                    val day = weekStart.clone() as Calendar
                    day.add(Calendar.DAY_OF_MONTH, it)
                    CalendarItem(
                        date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.time),
                        day = day.get(Calendar.DAY_OF_MONTH).toString(),
                        isCurrentMonth = day.get(Calendar.MONTH) == baseCalendar.get(Calendar.MONTH)
                    )
                }
            }

            /**
             * A plain class, not a data class, so equality is by identity; blank padding cells
             * carry empty date and day strings.
             */
            class CalendarItem(
                val date: String,
                val day: String,
                val isCurrentMonth: Boolean
            )

            /**
             * isCurrent is an integer flag that the selection code compares with 1; sdate and
             * edate feed formatWeekRange.
             */
            data class WeekItem(
                val name: String,
                val nameFirst: String,
                val isCurrent: Int,
                val sdate: String,
                val edate: String,
                val weekIndex: Int,
                val times: List<WeekTimeItem>
            )

            /**
             * status is matched as a string in WeekTimeAdapter, and ncType is forwarded to
             * getVipCourse when the day is chosen.
             */
            data class WeekTimeItem(
                val date: String,
                val status: String,
                val ncType: String,
                val isCurrent: Int
            )

            /**
             * Clicks are registered on the item's container child, so they arrive through the
             * adapter's child-click listener.
             */
            inner class CalendarAdapter : BaseQuickAdapter<CalendarItem, BaseViewHolder>(
                R.layout.item_pad_course_calendar
            ) {
                init {
                    addChildClickViewIds(R.id.container)
                }

                /**
                 * Holders are recycled, so the chapter label is cleared first and the day view
                 * fully reset in each branch. Cells then fall into three cases in priority order:
                 * selected, after systemToday, and everything else.
                 */
                override fun convert(holder: BaseViewHolder, item: CalendarItem) {
                    val dayView = holder.getView<TextView>(R.id.tv_date)
                    val chapterView = holder.getView<TextView>(R.id.tv_name)

                    chapterView.text = ""
                    chapterView.visibility = View.GONE
                    chapterView.setTypeface(null, Typeface.NORMAL)

                    // Out-of-month cells stay in the grid to keep the columns aligned, but are
                    // disabled and fully transparent.
                    if (!item.isCurrentMonth) {
                        dayView.text = ""
                        dayView.isEnabled = false
                        dayView.alpha = 0f
                        dayView.setBackgroundResource(0)
                        dayView.setTextColor(Color.WHITE)
                        return
                    }

                    dayView.text = item.day
                    dayView.isEnabled = true
                    dayView.alpha = 1f
                    dayView.setBackgroundResource(0)
                    dayView.setTextColor(Color.WHITE)

                    when {
                        // The selected-day highlight takes priority even for future days; the
                        // chapter label appears only after the loading overlay has been shown once
                        // and a cpackList row exists for the date.
                        item.date == selectedDate -> {
                            dayView.setBackgroundResource(R.drawable.select_bg)

                            if (loadingShownAt == 0L || !item.isCurrentMonth) {
                                return
                            }
                            val row = cpackList.find { it.date_button.date == item.date }
                            if (row != null) {
                                chapterView.text = "${row.branch_one.chapter_l_name_short}Y${row.branch_one.unit_o_sort} +${row.branch_two.chapter_l_name_short}"

                                chapterView.visibility = View.VISIBLE
                                chapterView.setTypeface(null, Typeface.BOLD)
                            }
                        }

                        // String comparison works as date comparison here because both sides use
                        // yyyy-MM-dd; future days are disabled and made invisible.
                        item.date > systemToday -> {
                            dayView.isEnabled = false
                            dayView.setTextColor(Color.parseColor("#BBBBBB"))
                            dayView.alpha = 0f
                        }

                        else -> {
                            // 匹配接口数据：根据日期拿到练习状态/时长
                            val row = cpackList.find { it.date_button.date == item.date }
                            // A missing row or any other is_practiced value keeps the reset look;
                            // values 1 and 2 differ only in background and both show the suggested
                            // duration.
                            when (row?.is_practiced) {
                                1 -> { // 已学习
                                    dayView.background =
                                        ContextCompat.getDrawable(requireContext(), R.drawable.select_date_bg)
                                    chapterView.text = row.time_suggest.suggest_duration_formatted
                                    chapterView.visibility = View.VISIBLE
                                }

                                2 -> { // 已完成
                                    dayView.setTextColor(Color.WHITE)
                                    dayView.background =
                                        ContextCompat.getDrawable(requireContext(), R.drawable.select_yellow_bg)

                                    chapterView.text = row.time_suggest.suggest_duration_formatted
                                    chapterView.visibility = View.VISIBLE
                                }

                                else -> {
                                    // 其他情况不突出显示
                                }
                            }
                        }
                    }
                }
            }

            /**
             * Keeps its own selectedDate, separate from the fragment's; selectWeekTime sets it and
             * then notifies the adapter.
             */
            inner class WeekTimeAdapter :
                BaseQuickAdapter<WeekTimeItem, BaseViewHolder>(R.layout.item_week_time) {

                var selectedDate: String? = null

                override fun convert(holder: BaseViewHolder, item: WeekTimeItem) {
                    val tvDate = holder.getView<TextView>(R.id.tv_date)
                    val tvStatus = holder.getView<ImageView>(R.id.tv_status)
                    // Takes characters 5–6 and 8–9 of a yyyy-MM-dd string, giving MM-dd; a date
                    // shorter than ten characters would throw here.
                    val dateText = "${item.date.substring(5, 7)}-${item.date.substring(8, 10)}"

                    // The icon is reset before the status switch, so an unknown status shows the
                    // unfinished icon with default text styling instead of the previous item's
                    // state.
                    tvStatus.background = null
                    tvStatus.setImageResource(R.drawable.ic_week_unfinish)

                    val isSelected = item.date == selectedDate
                    tvDate.text = dateText
                    tvDate.maxLines = 1
                    tvDate.ellipsize = TextUtils.TruncateAt.END

                    // Selected entries get the darker 0xFF666666 text, and others the lighter
                    // 0xFFBBBBBB. Status 2 ignores selection and always shows the finished icon;
                    // statuses 1, 3 and 4 swap in the selected icon when chosen.
                    when (item.status) {
                        "0" -> {
                            tvDate.setTextColor(if (isSelected) 0xFF666666.toInt() else 0xFFBBBBBB.toInt())
                        }

                        "1" -> {
                            if (isSelected) {
                                tvDate.setTextColor(0xFF666666.toInt())
                                tvStatus.setImageResource(R.drawable.ic_week_selected)
                            } else {
                                tvDate.setTextColor(0xFFBBBBBB.toInt())
                            }
                        }

                        "2" -> {
                            tvDate.setTextColor(0xFFBBBBBB.toInt())
                            tvDate.maxLines = 2
                            tvStatus.setImageResource(R.drawable.ic_week_finish)

                        }

                        "3" -> {
                            tvDate.setTextColor(if (isSelected) 0xFF666666.toInt() else 0xFFBBBBBB.toInt())
                            tvDate.maxLines = 2
                            tvStatus.setImageResource(if (isSelected) R.drawable.ic_week_selected else R.drawable.ic_week_finish)

                        }

                        "4" -> {
                            tvDate.setTextColor(if (isSelected) 0xFF666666.toInt() else 0xFFBBBBBB.toInt())
                            tvStatus.setImageResource(if (isSelected) R.drawable.ic_week_selected else R.drawable.ic_week_unfinish)

                        }
                    }
                }
            }

            /**
             * Shows one row per unit for the chosen day, with stars, game lines, study counts, a
             * voice-clock marker and a PDF entry.
             */
            inner class UnitListAdapter :
                BaseQuickAdapter<VipUnitDisplayItem, BaseViewHolder>(R.layout.item_pad_study_list) {

                override fun convert(holder: BaseViewHolder, item: VipUnitDisplayItem) {
                    val tvUnitName = holder.getView<TextView>(R.id.tv_unit)
                    val tvBrand = holder.getView<TextView>(R.id.tv_brand)
                    val tvMain = holder.getView<TextView>(R.id.tv_main)
                    val tvSub = holder.getView<TextView>(R.id.tv_sub)
                    val tvMainStudy = holder.getView<TextView>(R.id.tv_main_study)
                    val tvSubStudy = holder.getView<TextView>(R.id.tv_sub_study)
                    val tvTypeName = holder.getView<TextView>(R.id.tv_type_name)
                    val tvTypeNum = holder.getView<TextView>(R.id.tv_type_num)
                    val layoutPdf = holder.getView<LinearLayout>(R.id.layout_pdf_show)
                    val tvDot = holder.getView<View>(R.id.tv_dot)
                    holder.getView<TextView>(R.id.tv_difficult).visibility = View.GONE

                    // 星级
                    val starIds = listOf(R.id.star1, R.id.star2, R.id.star3)
                    // Fills item.star icons in order: 0 leaves all three empty, and 3 or more
                    // fills all three.
                    for (i in starIds.indices) {
                        holder.getView<ImageView>(starIds[i])
                            .setImageResource(if (i < item.star) R.drawable.star else R.drawable.un_star)
                    }

                    holder.getView<TextView>(R.id.tv_match_num).text = item.matchNum.toString()
                    tvBrand.text = item.brand
                    tvUnitName.text = item.unitName

                    if (item.isVoiceClock) {
                        tvDot.visibility = View.VISIBLE
                        // The background drawable is loaded on each bind, and the layer with id 0
                        // is tinted white for normal units or the main color for review units.
                        val wave = context.getDrawable(R.drawable.voice_clock_bg) as? LayerDrawable
                        wave?.findDrawableByLayerId(0)?.let {
                            val tint = if (!item.isReview) {
                                Color.WHITE
                            } else {
                                ContextCompat.getColor(context, R.color.main)
                            }
                            DrawableCompat.setTint(it, tint)
                        }
                        tvDot.background = wave
                    } else {
                        tvDot.visibility = View.GONE
                    }

                    tvMain.text = item.mainGame ?: ""
                    // The main and sub game lines are hidden when null or empty, and their study
                    // counts are hidden at zero.
                    tvMain.visibility = if (item.mainGame.isNullOrEmpty()) View.GONE else View.VISIBLE
                    tvMainStudy.visibility = if (item.mainStudyTimes > 0) View.VISIBLE else View.GONE
                    tvMainStudy.text = "已学${item.mainStudyTimes}次"

                    tvSub.text = item.subGame ?: ""
                    tvSub.visibility = if (item.subGame.isNullOrEmpty()) View.GONE else View.VISIBLE
                    tvSubStudy.visibility = if (item.subStudyTimes > 0) View.VISIBLE else View.GONE
                    tvSubStudy.text = "已学${item.subStudyTimes}次"

                    tvTypeName.text = item.pdfTypeName ?: ""
                    // A pdfNum of zero or less shows as blank.
                    tvTypeNum.text = item.pdfNum.takeIf { it > 0 }?.toString() ?: ""

                    // Visibility follows pdfTotal, but a click passes pdfList, so an empty list
                    // there still ends in showPdfList's toast. The listener is set again on each
                    // bind so it uses the current item.
                    layoutPdf.visibility = if (item.pdfTotal > 0) View.VISIBLE else View.GONE
                    layoutPdf.setOnClickListener {
                        showPdfList(item.pdfList)
                    }
                    if (item.isReview) {
                        holder.getView<ImageView>(R.id.is_review).visibility = View.VISIBLE
                    } else {
                        holder.getView<ImageView>(R.id.is_review).visibility = View.GONE
                    }
                }
            }

        }

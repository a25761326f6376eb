/*
 * Shows a study calendar for VIP courses and reloads its course data through
 * PGHttpHelper.getVipCourse whenever the user picks a date, a week or a group. Both grid builders
 * turn availableDates and dateStatusMap into CalendarItem rows. They mark selectedDate and
 * systemToday on the matching cells. A successful response writes ctmId, ncType and date back into
 * the fields and then calls parseJsonData, and later taps reuse those fields. A loading overlay is
 * tied to a request id, so a response can only hide the overlay that its own request opened.
 */
package com.study.vip.mb

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.base.BaseViewBindingFragment
import com.common.event.MessageEvent
import com.common.view.BasePopWindow
import com.ralrodor.bean.BeanGroupInfo
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.bean.BeanVipCpackList
import com.ralrodor.bean.BeanVipGroupUnit
import com.ralrodor.pangu.PGHttpHelper
import com.study.R
import com.study.databinding.FragmentCourseCalendarBinding
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CourseCalendarFragment : BaseViewBindingFragment<FragmentCourseCalendarBinding>() {

    /**
     * ctmId, ncType and date hold the arguments of the last successful getVipCourse, which the
     * click handlers reuse for follow-up requests.
     */
    private var ctmId = ""
    private var ncType = ""
    private var date = ""

    private val calendarAdapter = CalendarAdapter()
    private val weekAdapter = WeekAdapter()
    private val weekTimeAdapter = WeekTimeAdapter()
    /**
     * Holds a status per yyyy-MM-dd date. The grids read it only for dates in availableDates and
     * fall back to status 2 otherwise.
     */
    private var dateStatusMap = mutableMapOf<String, Int>()
    private var availableDates = setOf<String>()
    private var mGid: String? = ""
    private var selectedDate: String? = null
    private var currentStudyDate: String? = null
    /**
     * Computed once when the fragment is created, so it keeps that day even if the fragment lives
     * past midnight.
     */
    private val systemToday = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    private var cpackList: List<BeanVipCpackList> = emptyList()
    /**
     * hidePageLoading acts only when its argument equals this value.
     */
    private var loadingRequestId = 0
    private var loadingView: View? = null
    private var loadingAnimation: AnimationDrawable? = null

    /**
     * Picks the tip from group_unit_tip first, then the group's own brate_tip, else "学分". The
     * credit is taken the same way but only when it is above zero. For example, tip "学分" with
     * credit 2 gives "学分×2".
     */
    private fun formatChallengeCreditTip(group: BeanVipGroupUnit): String {
        val tip = group.group_unit_tip?.brate_tip?.takeIf { it.isNotBlank() }
            ?: group.brate_tip.takeIf { it.isNotBlank() }
            ?: "学分"
        val credit = group.group_unit_tip?.credit_brate?.takeIf { it > 0 }
            ?: group.credit_brate.takeIf { it > 0 }
        return when {
            credit == null -> tip
            // The credit is not appended when the tip already shows the number or a multiplication
            // sign, so "学分×2" stays as it is.
            tip.contains(credit.toString()) || tip.contains("×") || tip.contains("x", ignoreCase = true) -> tip
            else -> "$tip×$credit"
        }
    }


    private fun formatGroupTitle(
        title: String,
        list: List<BeanUnitList2>,
        passedCountFromApi: Int? = null,
        unitCountFromApi: Int? = null
    ): String {
        // The total is the API count when it is non-negative, else the flattened unit count when
        // that is non-empty, else the top-level list size. For example, unitCount -1 with 5
        // flattened units, 2 of them passed, gives "title (2/5)".
        val flatList = flattenGroupUnits(list)
        val totalCount = unitCountFromApi?.takeIf { it >= 0 }
            ?: flatList.takeIf { it.isNotEmpty() }?.size
            ?: list.size
        val passedCount = passedCountFromApi?.takeIf { it >= 0 }
            ?: flatList.count { isPassedUnit(it) }
        return "$title ($passedCount/$totalCount)"
    }

    private fun isPassedUnit(unit: BeanUnitList2?): Boolean {
        // A null unit or a null is_pass counts as not passed.
        return (unit?.is_pass ?: 0) > 0
    }

    private fun generateCurrentWeekItems(): List<CalendarItem> {
        // selectedDate is used only if parseStudyDate accepts it; otherwise currentStudyDate, then
        // systemToday.
        val baseDateString = selectedDate?.takeIf { parseStudyDate(it) != null }
            ?: currentStudyDate
            ?: systemToday

        val baseCalendar = Calendar.getInstance().apply {
            time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(baseDateString)
        }

        val items = mutableListOf<CalendarItem>()
        val weekStart = (baseCalendar.clone() as Calendar).apply {
            // Steps back to Sunday, so the week runs Sunday to Saturday. For a Wednesday,
            // DAY_OF_WEEK is 4 and the offset is (4-1+7)%7 = 3 days.
            add(Calendar.DAY_OF_YEAR, -((get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + 7) % 7))
        }
        repeat(7) { index ->
            val dayCalendar = (weekStart.clone() as Calendar).apply {
                add(Calendar.DAY_OF_YEAR, index)
            }
            val dateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(dayCalendar.time)
            val isAvailable = availableDates.contains(dateStr)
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

    private fun generateMonthItems(calendar: Calendar): List<CalendarItem> {
        val items = mutableListOf<CalendarItem>()
        val firstDayOfMonth = (calendar.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1)
        }
        val startCalendar = (firstDayOfMonth.clone() as Calendar).apply {
            // Uses the same Sunday alignment as the week view. 42 cells (6 rows of 7) cover any
            // month: a 31-day month starting on Saturday has an offset of 6 and ends on cell 37.
            add(Calendar.DAY_OF_YEAR, -((get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + 7) % 7))
        }

        repeat(42) { index ->
            val dayCalendar = (startCalendar.clone() as Calendar).apply {
                add(Calendar.DAY_OF_YEAR, index)
            }
            val dateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(dayCalendar.time)
            val isAvailable = availableDates.contains(dateStr)
            // Comparing year and month with the target calendar flags the leading and trailing
            // days that belong to the neighbouring months.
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



    private fun formatWeekRange(sdate: String, edate: String): String {
        // Any parse failure yields an empty string. Otherwise the result is the year, then
        // "M.d-M.d", e.g. start March 3 and end March 9 give "3.3-3.9" after the year.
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

    private fun formatWeekNo(title: String, fallbackIndex: Int): String {
        // Takes the first run of digits in the title, else fallbackIndex, padded to two digits:
        // "Week 3" gives "03" and "12" stays "12".
        val number = Regex("\\d+").find(title)?.value ?: fallbackIndex.toString()
        return number.padStart(2, '0')
    }

    /**
     * Opens a full-screen popup with a translucent backdrop that lists the groups, with the
     * current mGid passed to PopAdapter. mGid and the fragment view are both force-unwrapped here.
     */
    private fun getMorePop(context : Context,list: MutableList<BeanGroupInfo>) {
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
        // The popup is anchored under tv_cutGroup with a 20 px vertical offset.
        popupWindow.showAsDropDown(view!!.findViewById<TextView>(R.id.tv_cutGroup),0,20)

        val ivClose= root.findViewById<View>(R.id.iv_close)
        ivClose.onClick {
            popupWindow.dismiss()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            date = ""
            EventBus.getDefault().postSticky(MessageEvent("refreshUrl",list[position].id))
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

    private fun onCalendarItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // An out-of-range position yields null and the tap is ignored.
        val item = calendarAdapter.getItem(position) ?: return
        // Taps on unavailable dates do nothing.
        if (item.isAvailable) {
            date = item.dateString
            selectedDate = item.dateString
            syncCurrentMonthToSelectedDate()
            updateCalendar()
            // Loads without the page overlay, so date taps do not cover the screen.
            getVipCourse(ctmId, ncType, item.dateString, showLoading = false)
        }
    }

    private fun onWeekItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = weekAdapter.getItem(position) ?: return
        selectWeek(item)
    }

    private fun onWeekTimeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = weekTimeAdapter.getItem(position) ?: return
        selectWeekTime(item, requestRemote = true)
    }

    private fun getWeekStatusBackground(status: Int?, isSelected: Boolean): Int {
        // When a cell is selected, statuses 1 and 3 have their own drawables and every other
        // status shares one. When it is not selected, statuses 1, 2 and 3 each have a drawable and
        // anything else gets the fallback.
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

    private fun hasLocalStudyList(dateText: String): Boolean {
        // Finds the first package whose date_button.date matches. It reports true if any group
        // list flattens to at least one unit, or if unit_list is non-empty.
        val item = cpackList.firstOrNull { it.date_button.date == dateText } ?: return false
        val flatGroupUnits = item.group_unit_list.orEmpty().any { groupUnitList ->
            flattenGroupUnits(groupUnitList.list.orEmpty()).isNotEmpty()
        }
        return flatGroupUnits || item.unit_list.isNotEmpty()
    }

    private fun hidePageLoading(requestId: Int) {
        // A response from an older request finds a newer id here and leaves the overlay in place.
        if (requestId != loadingRequestId) {
            return
        }
        loadingAnimation?.stop()
        loadingAnimation = null
        loadingView?.visibility = View.GONE
    }


    private fun getVipCourse(ctmId: String, type: String, date: String, showLoading: Boolean = true, keepSelectedDate: Boolean = true) {
        // This local shadows the field. It is 0 when no overlay is shown, and hidePageLoading is
        // only called when showLoading is true.
        val loadingRequestId = if (showLoading) showPageLoading() else 0
        // One failure handler serves both a network error and an exception thrown while handling
        // the response.
        val failure: (Throwable) -> Unit = {
            if (showLoading) {
                hidePageLoading(loadingRequestId)
            }
            context?.let {
                Toast.makeText(it, "日历数据解析失败", Toast.LENGTH_SHORT).show()
            }
        }
        PGHttpHelper.getVipCourse(ctmId, type, date, {
            try {
                view!!.findViewById<TextView>(R.id.tv_cutGroup).text =  it.group_info.title
                // The fields are updated only after a response arrives, so a failed request leaves
                // the previous ctmId, type and date in place.
                this@CourseCalendarFragment.ctmId = ctmId
                ncType = type
                this@CourseCalendarFragment.date = date
                parseJsonData(it, keepSelectedDate)
                if (showLoading) {
                    // The overlay is dismissed through dismissLoadingAfterContentReady rather than
                    // hidePageLoading directly, and only for this request's id.
                    dismissLoadingAfterContentReady(loadingRequestId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                failure(e)
            }

        }, failure)
    }



}

/*
 * Draws a course calendar for a pad screen through three list adapters: one for single days, one
 * for weeks and one for the time entries inside a week. Each adapter's convert call turns a row's
 * status code and selection state into a label, text colours, a background drawable and a small
 * corner badge. Rows get reused as the list scrolls, so each bind sets these properties again. The
 * week and week-time adapters keep their selection in a field that callers set before the list
 * redraws, and both pass status and selection to the same two helper calls for background and
 * badge. The fragment's own parameters come from its argument Bundle, which newInstance fills.
 */
package com.study.vip.pad

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseViewBindingFragment
import com.study.R
import com.study.databinding.FragmentPadCourseCalendarBinding
import org.jetbrains.anko.textColor

class PadCourseCalendarFragment : BaseViewBindingFragment<FragmentPadCourseCalendarBinding>() {
    /**
     * These getters read the argument Bundle on every access instead of caching the values. They
     * fall back to an empty string when a key is absent or no arguments were set.
     */
    internal val ctmId: String get() = arguments?.getString("ctmId").orEmpty()
    private val ncType: String get() = arguments?.getString("type").orEmpty()
    private val date: String get() = arguments?.getString("date").orEmpty()

    companion object {
        /**
         * The arguments are passed through a Bundle, so a fragment the framework recreates still
         * has them.
         */
        fun newInstance(ctmId: String, type: String, date: String): PadCourseCalendarFragment {
            val instance = PadCourseCalendarFragment()
            instance.arguments = bundleOf("ctmId" to ctmId, "type" to type, "date" to date)
            return instance
        }
    }

    /**
     * Because it is an inner class, the adapter holds a reference to the fragment. Each convert
     * call builds the day cell from the item's isToday, isAvailable, status, isSelected and
     * isCurrentMonth values.
     */
    inner class CalendarAdapter :
        BaseQuickAdapter<CalendarItem, BaseViewHolder>(R.layout.item_calendar_day) {
        override fun convert(holder: BaseViewHolder, item: CalendarItem) {
            val dayText = holder.getView<TextView>(R.id.day_text_view)
            val statusView = holder.getView<TextView>(R.id.status_view)

            // Takes everything from index 8 onward, so a yyyy-MM-dd string gives its two-digit
            // day. A string shorter than 8 characters makes substring throw.
            val day = item.dateString.substring(8)
            if (item.isToday) {
                dayText.text = "今"
            } else {
                dayText.text = day
            }

            // Unavailable days clear the background and hide the badge before returning early. A
            // reused row therefore keeps no styling from the day it showed before.
            if (!item.isAvailable) {
                dayText.setTextColor(Color.parseColor("#CCCCCC"))
                statusView.visibility = View.INVISIBLE
                dayText.setBackgroundResource(0)
                return
            }
            // 状态角标：1 显示对勾，3 显示"补"，其他隐藏
            when (item.status) {
                // The status 1 badge swaps colours with selection: a white tick on the solid green
                // shape when selected, and a green tick on the pale green shape otherwise. The
                // status 3 badge looks the same either way.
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

            // Selected days get white text on the solid status colour. Unselected days get dark
            // grey text on a pale tint of that colour. Status 2 gets a blue day background here,
            // but the badge above stays hidden for it.
            if (item.isCurrentMonth) {
                if (item.isSelected) {
                    dayText.setTextColor(Color.WHITE)
                    when (item.status) {
                        1 -> dayText.setBackgroundResource(R.drawable.shape_solid_45b685_corners_8)
                        2 -> dayText.setBackgroundResource(R.drawable.shape_solid_1289ff_corners_8)
                        3 -> dayText.setBackgroundResource(R.drawable.shape_solid_ff5d65_corners_8)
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
                            // Only an unselected current-month day with no recognised status uses
                            // pure black text. The same case outside the month uses #333333
                            // instead.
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

    inner class WeekAdapter :
        BaseQuickAdapter<WeekItem, BaseViewHolder>(R.layout.item_vip_week) {
        /**
         * Null means no week is selected. The comparison in convert is on Int?, so a null
         * selection matches no item that has an index.
         */
        private var selectedWeekIndex: Int? = null

        /**
         * This only stores the index. Rows already on screen show the new selection only after the
         * adapter binds them again, for example after the caller triggers a notify.
         */
        fun setSelectedWeekIndex(weekIndex: Int?) {
            selectedWeekIndex = weekIndex
        }

        /**
         * The item is nullable here, so every field read uses a safe call. Missing text falls back
         * to empty.
         */
        override fun convert(helper: BaseViewHolder, item: WeekItem?) {
            helper.setText(R.id.tv_weekNo, item?.weekNo.orEmpty())
            helper.setText(R.id.tv_weekLabel, item?.weekLabel.orEmpty())

            val root = helper.getView<View>(R.id.layout_weekRoot)
            val weekNo = helper.getView<TextView>(R.id.tv_weekNo)
            val weekLabel = helper.getView<TextView>(R.id.tv_weekLabel)
            val badge = helper.getView<TextView>(R.id.tv_weekBadge)
            val isSelected = item?.weekIndex == selectedWeekIndex

            // Background and badge come from the same two calls that WeekTimeAdapter uses, so
            // weeks and week times match for a given status. Only the text colours are set
            // locally.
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

    inner class WeekTimeAdapter :
        BaseQuickAdapter<WeekTimeItem, BaseViewHolder>(R.layout.item_vip_week_time) {
        /**
         * Selection is tracked by the date string rather than by position, so it follows the item
         * when the list order changes. Two items with the same date would both show as selected.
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
            // The equality is on String?, so an item with a null date is never selected.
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
     * One week row. weekIndex is the key that WeekAdapter compares against its selection, and
     * times holds the WeekTimeItem entries of that week.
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
     * date is the value that WeekTimeAdapter compares against its selected date to highlight a
     * row.
     */
    data class WeekTimeItem(
        val title: String,
        val date: String,
        val ncType: String,
        val isCurrent: Int,
        val status: Int
    )

    /**
     * const val makes these compile-time Int constants, so they can be used directly as branches
     * in a when expression.
     */
    object VipUnitItemType {
        const val TARGET = 1
        const val GROUP = 2
        const val KNOWLEDGE = 3
        const val UNIT = 4
        const val CHALLENGE = 5
        const val CHALLENGE_HEADER = 6
    }
}

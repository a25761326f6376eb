/*
 * Draws the rows of a course calendar screen: day cells, week chips and the time slots inside a
 * week, each styled by its item's status and by whether it is selected. CalendarAdapter reads the
 * today, available, month and selected flags straight from each CalendarItem. WeekAdapter and
 * WeekTimeAdapter instead keep their own selected key, a week index or a date string, and compare
 * every row against it. Both week adapters pass background and badge choice to
 * getWeekStatusBackground and bindWeekStatusBadge, so weeks and time slots share one status style.
 * WeekItem nests its WeekTimeItem list, and VipUnitItemType holds integer row-type codes.
 */
package com.study.vip.mb

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseViewBindingFragment
import com.study.R
import com.study.databinding.FragmentCourseCalendarBinding

// This file shows part 7 of 10 of the class CourseCalendarFragment. This part holds its
// calendar, week and week-time adapters, the week and week-time item types, and the
// unit-type constants. It uses these members declared in other parts:
//   private fun bindWeekStatusBadge(badge: TextView, status: Int?, selected: Boolean)
//   private fun getWeekStatusBackground(status: Int?, selected: Boolean): Int
//   class CalendarItem
class CourseCalendarFragment : BaseViewBindingFragment<FragmentCourseCalendarBinding>(
    FragmentCourseCalendarBinding::inflate
) {

    private var ncType: String = ""
    private var date: String=""


    inner class CalendarAdapter : BaseQuickAdapter<CalendarItem, BaseViewHolder>(R.layout.item_calendar_day) {

        /**
         * Rows are recycled, so every path below sets the text colour, background and badge
         * visibility again; a branch that skipped one would leave the previous item's style on the
         * view.
         */
        override fun convert(holder: BaseViewHolder, item: CalendarItem) {
            val tvDay = holder.getView<TextView>(R.id.day_text_view)
            val tvStatus = holder.getView<TextView>(R.id.status_view)


            // Keeps everything from index 8 on, so for a string in yyyy-MM-dd form this is the
            // two-digit day with its leading zero, and day 5 shows as "05". It runs even for
            // today, and throws if the string is shorter than 8 characters.
            val dayText = item.dateString.substring(8)

            // 如果是今天，就显示"今"而不是具体日期
            if(item.isToday){
                tvDay.setText("今")
            }else{
                tvDay.setText(dayText)
            }


            // The early return skips all status and selection styling, so an unavailable day never
            // shows as selected. Passing 0 to setBackgroundResource removes any background left
            // from a recycled row.
            if (!item.isAvailable) {
                // 不可用日期样式（淡灰色，无状态，无选中）
                tvDay.setTextColor(Color.parseColor("#CCCCCC"))
                tvStatus.visibility = View.INVISIBLE
                tvDay.setBackgroundResource(0)
                return
            }


            // 可用日期逻辑
            when (item.status) {
                // Only this status changes its badge with selection: white on solid green when
                // selected, green on pale green otherwise.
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
                // The missed-class badge looks the same whether or not the day is selected.
                3 -> { // 漏课
                    tvStatus.text = "补"
                    tvStatus.setBackgroundResource(R.drawable.shape_stroke_2_solid_ff5d65_corners_bl2_all8)
                    tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                    tvStatus.visibility = View.VISIBLE
                }
                else -> { // 无状态
                    // Status 2 also lands here, so an in-progress day gets no badge and is marked
                    // only by the day background set below.
                    tvStatus.visibility = View.INVISIBLE
                }
            }

            // The day style is chosen by month flag, then selection, then status. Both month
            // branches give the same results except one case: an unselected day with no status
            // gets #333333 text outside the current month and black text inside it.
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
                    // Selected days always get white text. With no status, a selected day falls
                    // back to the same blue as an in-progress day.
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
                            // This is the only case that uses pure black instead of #333333.
                            tvDay.setTextColor(Color.BLACK)
                            tvDay.setBackgroundResource(0)
                        }
                    }
                }
            }


        }
    }

    inner class WeekAdapter :
        BaseQuickAdapter<WeekItem, BaseViewHolder>(R.layout.item_vip_week) {

        /**
         * Null means no week is selected. Because a null item also gives a null weekIndex in
         * convert, a null row would count as selected while this is null.
         */
        private var selectedWeekIndex: Int? = null

        /**
         * This only stores the index. Rows are restyled on their next convert, so the caller has
         * to refresh the adapter for the change to show.
         */
        fun setSelectedWeekIndex(weekIndex: Int?) {
            selectedWeekIndex = weekIndex
        }

        override fun convert(helper: BaseViewHolder, item: WeekItem?) {
            // orEmpty writes blank text for a null item instead of leaving the recycled row's old
            // text.
            helper.setText(R.id.tv_weekNo, item?.weekNo.orEmpty())
            helper.setText(R.id.tv_weekLabel, item?.weekLabel.orEmpty())

            val rootView = helper.getView<View>(R.id.layout_weekRoot)
            val tvWeekNo = helper.getView<TextView>(R.id.tv_weekNo)
            val tvWeekLabel = helper.getView<TextView>(R.id.tv_weekLabel)
            val tvWeekBadge = helper.getView<TextView>(R.id.tv_weekBadge)

            // The match is by weekIndex, not by list position. For example, with 3 stored, only
            // the item whose weekIndex is 3 gets the selected style.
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

            // The badge gets the same status and selection as the background, so the two stay
            // consistent.
            bindWeekStatusBadge(tvWeekBadge, item?.status, selected)
        }
    }

    inner class WeekTimeAdapter :
        BaseQuickAdapter<WeekTimeItem, BaseViewHolder>(R.layout.item_vip_week_time) {

        private var selectedDate: String = ""

        /**
         * As with WeekAdapter, this only stores the key and does not redraw the rows.
         */
        fun setSelectedDate(date: String) {
            selectedDate = date
        }

        override fun convert(helper: BaseViewHolder, item: WeekTimeItem?) {
            helper.setText(R.id.tv_weekTime, item?.title.orEmpty())

            val rootView = helper.getView<View>(R.id.layout_weekTimeRoot)
            val tvWeekTime = helper.getView<TextView>(R.id.tv_weekTime)
            val tvBadge = helper.getView<TextView>(R.id.tv_weekTimeBadge)

            // Plain string equality, so selectedDate must use exactly the same format as
            // WeekTimeItem.date or no slot will ever look selected.
            val selected = item?.date == selectedDate

            rootView.setBackgroundResource(
                getWeekStatusBackground(item?.status, selected)
            )

            if (selected) {
                tvWeekTime.setTextColor(Color.WHITE)
            } else {
                // Unselected slot text is #666666, matching the week label colour rather than the
                // darker week number colour.
                tvWeekTime.setTextColor(Color.parseColor("#666666"))
            }

            bindWeekStatusBadge(tvBadge, item?.status, selected)
        }
    }

    /**
     * Each week carries its own list of time slots in times. status is the value passed to the
     * shared background and badge helpers, and weekIndex is the key WeekAdapter compares against
     * its selection.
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
     * date is the key WeekTimeAdapter compares against its selected date, and status drives the
     * same background and badge helpers used for weeks.
     */
    data class WeekTimeItem(
        val title: String,
        val date: String,
        val ncType: String,
        val isCurrent: Int,
        val status: Int
    )

    /**
     * Six distinct codes, 1 through 6. Because they are const val, they are inlined at each use
     * and can serve as when branch labels.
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

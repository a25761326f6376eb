/*
 * Fragment with a view binding whose only content is an immutable record describing one calendar
 * cell.
 */
package com.study.vip.pad

import com.common.base.BaseViewBindingFragment
import com.study.databinding.FragmentPadCourseCalendarBinding

/**
 * CalendarItem needs only dateString and status; by default a cell is unselected, unavailable, not
 * today and in the current month.
 */
class PadCourseCalendarFragment : BaseViewBindingFragment<FragmentPadCourseCalendarBinding>() {
    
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

package com.study.vip.mb

import com.common.base.BaseViewBindingFragment
import com.study.databinding.FragmentCourseCalendarBinding

class CourseCalendarFragment : BaseViewBindingFragment<FragmentCourseCalendarBinding>() {
    /**
     * Defaults mark a current-month day unselected, not today and unavailable; equality compares
     * every field.
     */
    data class CalendarItem(
        val dateString: String,
        val status: Int,
        val isSelected: Boolean = false,
        val isToday: Boolean = false,
        val isAvailable: Boolean = false,
        val isCurrentMonth: Boolean = true
    )
}

/*
 * Holds one week's fields and a single time slot's fields as one immutable value.
 */
package com.ralrodor.bean

data class BeanVipWeekButton(
    val week_index: Int,
    val is_now_week: Int,
    val week_title: String,
    val sdate: String,
    val edate: String,
    val times_index: Int,
    val times_title: String,
    val is_current: Int,
)

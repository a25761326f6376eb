/*
 * Holds one week's date range, status fields and its time slots; both lists may be null.
 */
package com.ralrodor.bean

data class BeanVipWeekData(
    val week_index: Int,
    val week_title: String,
    val times_list: List<BeanVipWeekTime>?,
    val is_now_week: Int,
    val status_arr: List<Int>?,
    val status: Int,
    val sdate: String,
    val edate: String,
    val status_title: String,
    val is_current: Int,
)

/*
 * Holds one time slot's index, title, date and type values.
 */
package com.ralrodor.bean

data class BeanVipWeekTime(
    val times_index: Int,
    val times_title: String,
    val nc_type: String,
    val date: String,
    val is_current: Int,
)

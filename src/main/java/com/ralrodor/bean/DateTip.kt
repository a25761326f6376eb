/*
 * Holds a date and a tip, with is_show stored as an Int, not a Boolean.
 */
package com.ralrodor.bean

data class DateTip(
    val date: String,
    val is_show: Int,
    val tip: String
)

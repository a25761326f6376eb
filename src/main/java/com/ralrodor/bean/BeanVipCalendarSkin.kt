/*
 * Pairs an integer status with its status_title text; equality compares both.
 */
package com.ralrodor.bean

data class BeanVipCalendarSkin(
    val status: Int,
    val status_title: String
)

/*
 * Read-only value holder with twelve fields, nesting one BeanHistoryData and a list of BeanTipArr
 * items.
 */
package com.ralrodor.bean

/**
 * Generated equality and hashCode cover all twelve fields, including the nested objects.
 */
data class BeanPreTestData(
        val is_show: Int,
        val title: String,
        val desc: String,
        val url: String,
        val button_title: String,
        val history: BeanHistoryData,
        val time_tip: String,
        val image: String,
        val lock_time: Long,
        val tip_array: List<BeanTipArr>,
        val tip_attention: String,
        val can_use: Int
)

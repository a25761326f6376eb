/*
 * One sort option; is_desc and is_current are stored as Int values.
 */
package com.ralrodor.bean

data class BeanSortArray(
    val key: String,
    val title: String,
    val sort_zd: String,
    val is_desc: Int,
    val is_current: Int
)

/*
 * Holds a titled entry with a key, an is_current value and its Desca list.
 */
package com.ralrodor.bean

data class Bar(
    val desca: List<Desca>,
    val is_current: Int,
    val key: Int,
    val title: String
)

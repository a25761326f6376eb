/*
 * Immutable holder pairing an integer is_show value with a title string.
 */
package com.ralrodor.bean

data class BeanBindGzh(
    val is_show: Int,
    val title: String
)

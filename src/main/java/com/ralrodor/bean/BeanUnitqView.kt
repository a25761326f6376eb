/*
 * Pairs an integer is_show value with a title string, compared by value.
 */
package com.ralrodor.bean

data class BeanUnitqView(
    val is_show: Int,
    val title: String
)

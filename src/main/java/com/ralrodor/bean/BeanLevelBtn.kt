/*
 * Holds two integers, is_show and level, plus tip text, compared by value.
 */
package com.ralrodor.bean

data class BeanLevelBtn(
    val is_show: Int,
    val level: Int,
    val tip: String
)

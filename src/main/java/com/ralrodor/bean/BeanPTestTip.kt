/*
 * Immutable holder for an integer is_show plus tip text and an icon string.
 */
package com.ralrodor.bean

data class BeanPTestTip(
    val is_show: Int,
    val tip: String,
    val icon: String
)

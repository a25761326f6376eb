/*
 * Immutable value record of an int flag plus two strings.
 */
package com.ralrodor.bean

data class BeanTipBtn(
    val is_show: Int,
    val type: String,
    val text: String,
)

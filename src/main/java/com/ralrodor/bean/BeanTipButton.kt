/*
 * Immutable value record of two ints and a string, not Serializable.
 */
package com.ralrodor.bean

data class BeanTipButton(
    val is_show: Int,
    val times: Int,
    val tip: String,
)

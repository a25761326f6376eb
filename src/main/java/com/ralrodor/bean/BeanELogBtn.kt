/*
 * Immutable value type pairing a display text with an integer show flag and an integer id.
 */
package com.ralrodor.bean

data class BeanELogBtn(
    val is_show: Int,
    val text: String,
    val elog_id: Int
)

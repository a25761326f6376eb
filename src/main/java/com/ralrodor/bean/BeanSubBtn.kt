/*
 * Holds a button's show flag together with its display text.
 */
package com.ralrodor.bean

data class BeanSubBtn(
    val is_show: Int,
    val text: String
)

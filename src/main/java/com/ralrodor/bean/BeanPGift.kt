/*
 * Immutable holder for an integer is_show, an integer number and a title.
 */
package com.ralrodor.bean

data class BeanPGift(
    val is_show: Int,
    val number: Int,
    val title: String
)

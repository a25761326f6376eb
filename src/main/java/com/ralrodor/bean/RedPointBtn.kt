/*
 * Immutable pair of integers that gets value equality, copy and toString from being a data class.
 */
package com.ralrodor.bean

data class RedPointBtn(
    val is_show: Int,
    val num: Int
)

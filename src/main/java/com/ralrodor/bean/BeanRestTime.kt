/*
 * Immutable span split into whole days, hours and minutes as Ints.
 */
package com.ralrodor.bean

data class BeanRestTime(
    val days: Int,
    val hours: Int,
    val minutes: Int
)

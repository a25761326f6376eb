/*
 * Immutable value of num, rate, times and total, compared field by field.
 */
package com.ralrodor.bean

data class BeanDoTimeStr(
    val num: Int,
    val rate: Float,
    val times: Int,
    val total: Int
) {
}

/*
 * Immutable pair of two non-null strings, lexue_coin and stu_phone, compared by value.
 */
package com.ralrodor.bean

data class BeanFlist(
    val lexue_coin: String,
    val stu_phone: String
)

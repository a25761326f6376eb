/*
 * Immutable record of a BeanStatusOld, two Ints and a type string.
 */
package com.ralrodor.bean

data class BeanIsSign(
    val status: BeanStatusOld,
    val is_sign: Int,
    val type: String,
    val sign_num: Int
)

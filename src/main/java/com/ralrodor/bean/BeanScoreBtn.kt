/*
 * Immutable Int-and-String pair; generated equality and hashCode compare both fields.
 */
package com.ralrodor.bean

data class BeanScoreBtn(
    val is_show: Int,
    val score: String
)

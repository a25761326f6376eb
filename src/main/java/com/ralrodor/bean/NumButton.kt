/*
 * Immutable record of three Int values, where is_show is an Int rather than a Boolean.
 */
package com.ralrodor.bean

data class NumButton(
    val ACDEF89754: Int,
    val is_show: Int,
    val value: Int
)

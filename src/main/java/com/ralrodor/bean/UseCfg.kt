/*
 * Immutable record of an integer list, tip text and type code.
 */
package com.ralrodor.bean

data class UseCfg(
    val km_arr: List<Int>,
    val tip: String,
    val type: Int
)

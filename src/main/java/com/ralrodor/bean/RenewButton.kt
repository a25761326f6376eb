/*
 * Holds two integer fields and one text label together as a single immutable value.
 */
package com.ralrodor.bean

data class RenewButton(
    val is_show: Int,
    val status: Int,
    val text: String
)

/*
 * Immutable pair of an Int is_show and a String title, compared by value.
 */
package com.ralrodor.bean

data class NpsInfo(
    val is_show: Int,
    val title: String
)

/*
 * Pairs two icon strings with a list of Sub entries.
 */
package com.ralrodor.bean

data class Content(
    val icon: String,
    val icon_sel: String,
    val sub_list: List<Sub>
)

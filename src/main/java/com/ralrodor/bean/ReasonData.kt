/*
 * Immutable value grouping an id, title, text id, integer flag and a nested Sub list.
 */
package com.ralrodor.bean

data class ReasonData(
    val is_show: Int,
    val reason_id: Int,
    val title: String,
    val ai_app_id:String,
    val sub_list: List<Sub>
)

/*
 * Holds a title, integer type_id, Boolean is_select, and judge_num as a String.
 */
package com.ralrodor.bean

data class BeanAtt(
    val title: String,
    val type_id: Int,
    val is_select : Boolean,
    val judge_num : String
)

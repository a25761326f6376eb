/*
 * One group entry, holding a string id, a title, a count and an is_current integer.
 */
package com.ralrodor.bean

data class BeanGroupList(
    val id: String,
    val dsg_title: String,
    val ds_count : Int,
    val is_current: Int
)

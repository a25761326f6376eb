/*
 * Mutable is_select and title let equality and hashCode change later.
 */
package com.ralrodor.bean

data class BeanSearchTag(
    var is_select: Boolean,
    val key: String,
    var title: String,
    val type: Int,
    val prop_arr: List<BeanPropArr>
)

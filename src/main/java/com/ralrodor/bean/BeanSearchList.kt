/*
 * Immutable five-field record; clist equality depends on BeanClist's own equals.
 */
package com.ralrodor.bean

data class BeanSearchList(
    val key: String,
    val title: String,
    val `is_show`: Int,
    val unit_num: Int,
    val clist: List<BeanClist>
)

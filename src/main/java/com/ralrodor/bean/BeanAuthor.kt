/*
 * Author record where only follow can be reassigned after construction.
 */
package com.ralrodor.bean

/**
 * avator, name and person_js default to empty strings when omitted.
 */
data class BeanAuthor(
    val uid: Int,
    val avator: String = "",
    val name: String = "",
    val is_super: Int,
    val person_js: String = "",
    val other: Boolean,
    var follow: Boolean,
    val article_sum: Int,
    val fan_sum: Int,
    val follow_sum: Int,
    val collect_sum: Int,
    val zan_sum: Int,
)

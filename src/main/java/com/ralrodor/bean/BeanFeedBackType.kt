/*
 * Immutable value of one Int id, four other fields and two string timestamps, compared by value.
 */
package com.ralrodor.bean

data class BeanFeedBackType(
    val id: Int,
    val title: String,
    val sub_title: String,
    val fg_order: Int,
    val fg_status: Int,
    val created_at: String,
    val updated_at: String
)

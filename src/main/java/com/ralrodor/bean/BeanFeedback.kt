/*
 * Immutable holder of one Int and three non-null String fields.
 */
package com.ralrodor.bean

data class BeanFeedback(
    val is_show: Int,
    val title: String,
    val sub_title: String,
    val reward_title: String
)

/*
 * Value holder in which only isChecked is var, so it can change after construction.
 */
package com.ralrodor.bean

data class BeanLiveType(
    val ctm_id: String,
    val ab_id: String,
    var isChecked: Boolean,
    val title: String
)

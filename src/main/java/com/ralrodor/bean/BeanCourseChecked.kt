/*
 * Pairs read-only text with a checked flag that can be changed after construction.
 */
package com.ralrodor.bean

data class BeanCourseChecked(
    val content: String,
    var isChecked: Boolean
)

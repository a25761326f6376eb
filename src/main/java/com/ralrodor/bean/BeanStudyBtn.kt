/*
 * Immutable record of a study button: show flag, type and title.
 */
package com.ralrodor.bean

data class BeanStudyBtn(
    val is_show: Int,
    val type: String,
    val title: String
)

/*
 * Immutable record of a key, title, url and Int is_show value.
 */
package com.ralrodor.bean

data class StudyButton(
    val is_show: Int,
    val key: String,
    val title: String,
    val url: String
)

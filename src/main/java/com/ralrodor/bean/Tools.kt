/*
 * Immutable record of twelve fields mixing strings, ints and nested DoButton and Tag values.
 */
package com.ralrodor.bean

data class Tools(
    val app_type: String,
    val desc: String,
    val do_button: DoButton,
    val hot_title: String,
    val icon: String,
    val id: Int,
    val is_hot: Int,
    val su_id: Int,
    val subject_title: String,
    val tags: List<Tag>,
    val title: String,
    val updateline: Int
)

/*
 * Immutable data class whose new_sc_id is a String, unlike the Int sc_id in BeanVerCig.
 */
package com.ralrodor.bean

data class BeanVersionUp(
    val is_show: Int,
    val title: String,
    val desc: String,
    val new_sc_id: String
)

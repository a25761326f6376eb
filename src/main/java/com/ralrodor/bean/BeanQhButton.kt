/*
 * Immutable data class of three Int and five String values; font_color and bg_color stay plain
 * Strings.
 */
package com.ralrodor.bean

data class BeanQhButton(
    val t_num: Int,
    val p_num: Int,
    val is_show: Int,
    val icon: String,
    val title: String,
    val url: String,
    val font_color: String,
    val bg_color: String
)

/*
 * Read-only holder of an Int is_show plus a title string and an icon string.
 */
package com.ralrodor.bean

data class BeanDressupBtn(
    val is_show: Int,
    val title: String,
    val icon: String
)

/*
 * Pairs an Int is_show value with an icon_url string, both non-null.
 */
package com.ralrodor.bean

data class BeanCheckedButton(
    val is_show: Int,
    val icon_url: String
)

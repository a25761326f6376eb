/*
 * Data class holding an integer is_show value, a title and a URL.
 */
package com.ralrodor.bean

data class BeanWLog(
    val is_show: Int,
    val title: String,
    val url: String

)

/*
 * Immutable holder for an Int is_show value, two picture strings, a link_url string and a title.
 */
package com.ralrodor.bean

data class BeanChapterNt(
    val is_show: Int,
    val pic_mobile: String,
    val pic_pad: String,
    val link_url: String,
    val title: String
)

/*
 * Pairs a list of chapter outlines with a single content description object.
 */
package com.ralrodor.bean

data class BeanOutline(
    val chapter_list: List<BeanChapterOutline>,
    val content_desc: BeanContentDesc
)

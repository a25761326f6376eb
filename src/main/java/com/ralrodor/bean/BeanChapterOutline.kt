/*
 * Holds index, c_id and title together with a list of BeanSectionOutline entries; the generated
 * equality covers all four.
 */
package com.ralrodor.bean

data class BeanChapterOutline(
    val index: Int,
    val c_id: Int,
    val title: String,
    val section_list: List<BeanSectionOutline>
)

/*
 * Outline of a section and its units; here c_id and cb_id are integers, unlike BeanSectionChild.
 */
package com.ralrodor.bean

data class BeanSectionOutline(
        val c_id: Int,
        val cb_id: Int,
        val title: String,
        val unit_list: List<BeanUnitOutline>
)

/*
 * Groups a list of BeanUnitList2 entries under an integer ch_id and a title.
 */
package com.ralrodor.bean

data class BeanBranchList(
    val ch_id: Int,
    val title: String,
    val unit_list: List<BeanUnitList2>
)

/*
 * Progress record of numeric counts, status flags and tip text, usable as a multi-type list item.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanProgressData(
    val total_num: Int,
    val pass_num: Int,
    val lebi: Int,
    val wqnum: Int,
    val is_pass: Int,
    val reword_status: Int,
    val tip: String,
    val reword_title: String
) : MultiItemEntity {
    /**
     * A fixed value, so every instance maps to the same view type.
     */
    override fun getItemType(): Int
        = 1
}

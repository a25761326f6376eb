/*
 * Praise payload with show and bind flags, a count, entries and record info, usable as a
 * multi-type list item.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanPraise(
    val is_show: Int,
    val bind_parent: Int,
    val title: String,
    val have: Int,
    val list: List<BeanPraiseList>,
    val praise_record_info: BeanPraiseRecordInfo
) : MultiItemEntity {
    /**
     * Returns the constant 2 whatever the data, so a multi-type adapter gives every instance one
     * view type.
     */
    override fun getItemType(): Int
        = 2
}

/*
 * Wraps a BeanBoxInfo with is_show, title and have fields so it can sit in a multi-type list.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanBox(
    val is_show: Int,
    val title: String,
    val have: Int,
    val box_info: BeanBoxInfo
) : MultiItemEntity {
    /**
     * The fixed value 4 is the type key a multi-item adapter uses to choose this entry's layout.
     */
    override fun getItemType(): Int
        = 4
}

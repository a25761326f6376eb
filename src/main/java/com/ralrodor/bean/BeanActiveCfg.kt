/*
 * isShow value, title and announcement, usable as a multi-type list item.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanActiveCfg(
    val isShow: Int,
    val title: String,
    val data: BeanAnnounce
) : MultiItemEntity {
    override fun getItemType(): Int {
        // Every instance reports view type 3.
        return 3
    }
}

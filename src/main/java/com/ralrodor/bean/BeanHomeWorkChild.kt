/*
 * Wraps a unit list so it can act as a multi-type list item.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @description: 作业子数据
 */

data class BeanHomeWorkChild(
    val list: List<BeanUnitList2>
) : MultiItemEntity {

    /**
     * Always returns 1, so every instance shares one item type.
     */
    override fun getItemType(): Int {
        return 1
    }

}

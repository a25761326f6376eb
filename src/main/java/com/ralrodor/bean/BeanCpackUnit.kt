/*
 * Wraps a group's mutable unit list as one row of item type 1.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanCpackUnit(
        var unitList: MutableList<BeanUnitList2>
) : MultiItemEntity {
    override fun getItemType(): Int = 1
}

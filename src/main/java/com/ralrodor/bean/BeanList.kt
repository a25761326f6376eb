/*
 * Wraps a BeanUnitList list as a multi-item adapter entry whose item type is fixed.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanList(
    val list: List<BeanUnitList>
):MultiItemEntity{
    /**
     * Always returns 1, so a multi-type adapter maps every BeanList to type 1.
     */
    override fun getItemType(): Int
        =1

}

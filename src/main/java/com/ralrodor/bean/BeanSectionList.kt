/*
 * Wraps a whole list of section children as a single multi-item entry of type 1.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanSectionList(val list: List<BeanSectionChild>):MultiItemEntity{
    override fun getItemType(): Int
        = 1
}

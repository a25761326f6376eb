package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanSection(
    val list: List<BeanFastSectionList>
) : MultiItemEntity {
    /**
     * Always returns 1, so every section shares one item type in the adapter.
     */
    override fun getItemType(): Int {
        return 1
    }
}

/*
 * Serializable top-level row of an expandable list that carries score, pass and total counts, and
 * tip and unit lists, with BeanUnitListData as its expandable children.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class BeanTipacketDataGroup(val is_show: Int, val is_current: Int,
                                 val key: String, val title: String, val desc: String,
                                 val score: String, val dtp_array: List<String>,
                                 val tip_array: List<BeanTipArr>, val pass: Int, val total: Int,
                                 val unit_list: List<BeanUnitList2>,
                                 var unit: BeanUnitListData)
    : AbstractExpandableItem<BeanUnitListData>(),
    Serializable, MultiItemEntity {
    /**
     * Every group returns type 0, so a multi-type adapter gives all groups one layout.
     */
    override fun getItemType(): Int = 0

    /**
     * Fixed at 0, so a group never sits under another item.
     */
    override fun getLevel(): Int = 0//0 这是第一层 ,1是第二层

}

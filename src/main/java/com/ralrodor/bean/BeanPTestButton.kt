/*
 * Holds is_show and a button list, reporting a fixed item type of 1 to multi-item list adapters,
 * whatever its field values.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanPTestButton(
    val is_show: Int,
    val bt_list: List<BeanBtList>
) : MultiItemEntity {
    override fun getItemType(): Int
        = 1
}

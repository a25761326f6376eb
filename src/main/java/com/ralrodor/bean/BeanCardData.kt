/*
 * Holds a card section's show flag, titles and four card lists as one item for a multi-type list
 * adapter.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanCardData (
    val is_show: Int,
    val title: String,
    val title_more: String,
    val list: List<BeanCardDataList>,
    val list_hcard: List<BeanPopCardList>,
    val list_hcard_have: List<BeanPopCardList>,
    val list_have: List<BeanCardDataList> ): MultiItemEntity {
    /**
     * The adapter reads this fixed value 3 to pick this item's type.
     */
    override fun getItemType(): Int
        = 3
}

/*
 * The eighth detail section: a text, a type and an item list.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanPhoneticEighth(
    val text:String,
    val type:String,
    val list: List<BeanPhoneticItem>,
):MultiItemEntity{
    /**
     * A multi-item adapter matches on this constant 7 as the view type.
     */
    override fun getItemType(): Int = 7
}

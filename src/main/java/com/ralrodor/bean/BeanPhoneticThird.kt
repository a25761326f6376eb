/*
 * Holds text, a type string and phonetic items for a multi-type list.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanPhoneticThird(
    val text: String,
    val type: String,
    val list: MutableList<BeanPhoneticItem>
) : MultiItemEntity {
    /**
     * Returns 2 for every instance, whatever the type string holds.
     */
    override fun getItemType(): Int
        = 2
}

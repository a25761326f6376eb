/*
 * Row data holding text, a type string and a list of child items.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanPhoneticSecond(
    val text: String,
    val type: String,
    val list: List<BeanPhoneticItem>
) : MultiItemEntity {
    /**
     * Constant 1 sets this row apart from the other row classes' types.
     */
    override fun getItemType(): Int {
        return 1
    }
}

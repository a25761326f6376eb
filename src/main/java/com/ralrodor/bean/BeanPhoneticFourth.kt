/*
 * Row data holding text, a type string and exactly one child item.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanPhoneticFourth(
    val text: String,
    val type: String,
    val content: BeanPhoneticItem
) : MultiItemEntity {
    /**
     * Constant 3 sets this row apart from the other row classes' types.
     */
    override fun getItemType(): Int {
        return 3
    }
}

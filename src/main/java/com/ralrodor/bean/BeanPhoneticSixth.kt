/*
 * Row data holding text, a type string and a list of child items.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanPhoneticSixth(
    val text: String,
    val type: String,
    val list: List<BeanPhoneticItem>
) : MultiItemEntity {
    /**
     * Constant 5 sets this row apart from the other row classes' types.
     */
    override fun getItemType(): Int {
        return 5
    }
}

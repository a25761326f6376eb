/*
 * Header row data with only a text and a type string.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanPhoneticHead(
    val text: String,
    val type: String
) : MultiItemEntity {
    /**
     * View type 0 marks header rows for the multi-item adapter.
     */
    override fun getItemType(): Int {
        return 0
    }
}

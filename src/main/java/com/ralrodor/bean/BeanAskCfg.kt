/*
 * Holds isShow and title and, as a MultiItemEntity, always reports item type 1.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanAskCfg (
    val isShow: Int,
    val title: String
): MultiItemEntity {
    override fun getItemType(): Int
        {
            return 1
        }
}

/*
 * Dream record implementing MultiItemEntity; every instance reports item type 0, so a multi-type
 * adapter treats them all alike.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanUserDream(
        val isShow: Int,
        val ds_id: Int,
        val text: String,
        val title: String,
        val pic_url: String
) : MultiItemEntity {
    override fun getItemType() = 0
}

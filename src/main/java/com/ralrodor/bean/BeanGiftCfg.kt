/*
 * Activity config with a visibility flag and title, usable as a multi-type adapter list item.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 活动信息
 */
data class BeanGiftCfg(
    val isShow: Int,    // 是否显示
    val title: String   // 活动title
) : MultiItemEntity {

    /**
     * Fixed type 6 for every instance.
     */
    override fun getItemType(): Int = 6
}

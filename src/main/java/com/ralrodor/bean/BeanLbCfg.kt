/*
 * Record of one Int and one string, usable as a multi-type list item.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @功能描述 轮播图配置表bean
 */
data class BeanLbCfg(
    val isShow: Int,
    val title: String
) : MultiItemEntity {
    /**
     * The constant 7 gives every instance the same view type in the adapter.
     */
    override fun getItemType() = 7
}

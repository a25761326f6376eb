/*
 * Study config entry for a multi-type list, with optional data.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanStudyCfg(
    val isShow: Int,
    val title: String,
    val data: BeanHomeId?
) : MultiItemEntity {
    /**
     * Always 1, so every instance gets one view type.
     */
    override fun getItemType(): Int {
        return 1
    }
}

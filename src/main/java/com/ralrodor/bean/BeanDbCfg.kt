/*
 * Wraps an isShow flag, a title and BeanHomeDb items as one multi-type list entry.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanDbCfg(
    val isShow:Int,
    val title:String,
    val list: List<BeanHomeDb>
):MultiItemEntity{
    /**
     * Always returns 6, the item type an adapter reads to choose this entry's layout.
     */
    override fun getItemType(): Int
        = 6
}

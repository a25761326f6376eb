package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanGameCfg(
    val isShow: Int,
    val title:String,
    val list: List<BeanGameList>):MultiItemEntity {
    // Item view type of the game section in multi-type lists
    override fun getItemType(): Int {
        // Keep 5 unique among item types registered in the same adapter.
        return 5
    }
}

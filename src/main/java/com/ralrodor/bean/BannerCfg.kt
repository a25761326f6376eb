/*
 * Holds a titled banner list as one entry of a multi-type list, reporting fixed item type 8.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BannerCfg(
    val isShow: Int,
    val title: String,
    val list: List<BeanHomeBanner>
):MultiItemEntity {
    override fun getItemType(): Int
        = 8
}

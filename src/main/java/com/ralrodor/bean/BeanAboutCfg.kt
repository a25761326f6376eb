/*
 * Holds a titled list of BeanAboutVideo entries as one multi-type list item, reporting fixed item
 * type 4.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanAboutCfg(
    val isShow: Int,
    val title: String,
    val video: List<BeanAboutVideo>
):MultiItemEntity {
    override fun getItemType(): Int
        = 4
}

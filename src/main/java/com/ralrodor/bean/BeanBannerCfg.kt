/*
 * Read-only holder of isShow, title and BeanHomeBanner entries, usable as one adapter item.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanBannerCfg(val isShow: Int, val title: String, val list: List<BeanHomeBanner>) : MultiItemEntity {
    /**
     * Always reports item type 0, whatever the field values.
     */
    override fun getItemType(): Int {
        return 0
    }
}

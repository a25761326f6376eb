/*
 * Immutable button entry carrying BeanSectionPdf items, usable as a multi-item adapter entry.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanPdfButton (
    val is_show: Int,
    val title: String,
    val icon:String,
    val list: List<BeanSectionPdf>
):MultiItemEntity{
    /**
     * Always type 0, so every instance shares one view type.
     */
    override fun getItemType(): Int
        = 0

}

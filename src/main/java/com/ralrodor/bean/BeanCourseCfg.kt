/*
 * Titled list of BeanHomeCourse entries plus an isShow flag, usable as a multi-type adapter item.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanCourseCfg(
    val isShow: Int,
    val title: String,
    val list: List<BeanHomeCourse>
): MultiItemEntity {
    /**
     * Constant view type 3, so each instance maps to the adapter layout registered for type 3.
     */
    override fun getItemType(): Int = 3

}

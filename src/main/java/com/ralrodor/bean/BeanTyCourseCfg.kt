/*
 * Multi-item adapter entry wrapping BeanTyCourseList data; getItemType always returns 2.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanTyCourseCfg(
    val isShow: Int,
    val is_member: Int,
    val title: String,
    val data: List<BeanTyCourseList>,
) : MultiItemEntity {
    override fun getItemType(): Int
        = 2

}

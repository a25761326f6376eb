/*
 * Describes a grade entry whose is_sel and is_current flags can change. getItemType always returns
 * 1, which fixes its multi-item view type.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanHomeGradeList(
        val gd_id: Int,
        val title: String,
        var is_sel: Int,
        var is_current: Int
) : MultiItemEntity {
    /** Item type */
    override fun getItemType(): Int
        = 1
}

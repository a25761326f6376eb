/*
 * Holds a titled group of grade entries for a multi-type list, and every instance reports item
 * type 0.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanGrade(
    val title: String,
    val list: List<BeanHomeGradeList>
) : MultiItemEntity{
    override fun getItemType(): Int {
        return 0;
    }
}

/*
 * Titled feed section that holds a list of course entries.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanStudyFeedBtn(
    val is_show: Int, // 1
    val title: String, // 栏目名称
    val list: MutableList<BeanStudyListFeedBtn> // 课程列表
):MultiItemEntity{
    /**
     * The constant 4 is the view type the multi-type adapter uses to pick this section's layout.
     */
    override fun getItemType(): Int = 4
}

/*
 * Holds one schedule slot as start and end times, both as display strings and as numbers, for use
 * as a list item.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 时间日程数据
 * @ClassName BeanTimeData
 */
data class BeanTimeData(
    val stime_str: String,
    val etime_str: String,
    val stime: Long,
    val etime: Long,
) : MultiItemEntity {
    /**
     * Always returns 0, so every slot shares the same item type in a multi-type list.
     */
    override fun getItemType(): Int {
        return 0
    }
}

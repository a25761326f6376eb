/*
 * Wraps BeanWeekCfg entries with display fields as a MultiItemEntity.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanWeekCountCfg(
    val is_show: Int,
    val title: String,
    val exp_level: String,
    val data: List<BeanWeekCfg>
) : MultiItemEntity {
    /**
     * Constant 0, so every instance uses one adapter view type.
     */
    override fun getItemType(): Int {
        return 0
    }
}

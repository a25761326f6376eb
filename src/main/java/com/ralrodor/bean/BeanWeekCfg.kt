/*
 * Holds one configuration entry: display strings plus a nested BeanGrowInfo.
 */
package com.ralrodor.bean

data class BeanWeekCfg(
    val key: String,
    val title: String,
    val icon: String,
    val dw: String,
    val red_point: String,
    val grow_info: BeanGrowInfo,
)

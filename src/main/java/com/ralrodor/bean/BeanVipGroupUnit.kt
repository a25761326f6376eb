/*
 * Holds one titled group of units with a lock flag, progress counts, tip fields and an optional
 * nested unit list.
 */
package com.ralrodor.bean

data class BeanVipGroupUnit(
    val key: Int,
    val title: String,
    val lock: Int,
    val passed_count: Int = -1,
    val unit_count: Int = -1,
    val brate_tip: String = "",
    val credit_brate: Int = 0,
    val group_unit_tip: BeanVipGroupUnitTip? = null,
    val list: List<BeanUnitList2>? = null
)

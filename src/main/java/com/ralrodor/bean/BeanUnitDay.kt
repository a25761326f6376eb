/*
 * Pairs an id and title with a non-null list of BeanDayList entries.
 */
package com.ralrodor.bean

data class BeanUnitDay(
    val su_id: String,
    val title: String,
    val day_list: List<BeanDayList>
)

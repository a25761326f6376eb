/*
 * Holds a title and BeanDetailDataList entries; is_current is the only field that can be
 * reassigned.
 */
package com.ralrodor.bean

data class BeanDetailData(
    val title: String,
    var is_current: Int,
    val list: List<BeanDetailDataList>
)

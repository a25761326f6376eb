/*
 * Pairs a list of BeanUnitDay entries with one title string, as an immutable data holder.
 */
package com.ralrodor.bean

data class BeanUnitRecord(
    val list: List<BeanUnitDay>,//单元列表
    val title: String
)

/*
 * Holds a unit group's text fields, icon and nested list of unit items.
 */
package com.ralrodor.bean

data class BeanGroupUnitData(
    val prop: String,
    val desc: String,
    val title: String,
    val icon: String,
    val list: List<BeanUnitList2>
)

/*
 * Groups BeanUnitData items under a key and a title.
 */
package com.ralrodor.bean

data class BeanTaskDataList(
    val key:String,
    val title:String,
    val list: List<BeanUnitData>
)

/*
 * Groups one day's BeanDayDefault entries under its date, week and title strings.
 */
package com.ralrodor.bean

data class BeanDayList (
    val date:String,
    val week:String,
    val title:String,
    val list:List<BeanDayDefault>
)

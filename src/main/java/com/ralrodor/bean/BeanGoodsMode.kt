/*
 * Pairs a read-only navList with a MutableList dataList that holders can change in place.
 */
package com.ralrodor.bean

data class BeanGoodsMode(
    val navList:List<BeanNavList>,
    val dataList:MutableList<BeanDataList>)

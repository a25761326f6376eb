/*
 * Bundles a title and a count with BeanWeekCoin entries.
 */
package com.ralrodor.bean

data class BeanWeekCoinList(
    val title: String,
    val now_cnum: Int,
    val list: List<BeanWeekCoin>
)

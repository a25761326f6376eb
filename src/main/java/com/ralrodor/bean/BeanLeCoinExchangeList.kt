/*
 * Holds an exchange summary in which chg_rate, total_credit and total_coin are Strings,
 * canuse_credit is an Int, and list holds BeanExchangeData entries.
 */
package com.ralrodor.bean

data class BeanLeCoinExchangeList(
    val chg_rate: String,
    val total_credit: String,
    val total_coin: String,
    val canuse_credit: Int,
    val list: List<BeanExchangeData>
)

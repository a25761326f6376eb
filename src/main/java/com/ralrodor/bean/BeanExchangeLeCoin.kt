/*
 * Holds four string fields; add_coin is a String here, unlike the Double in BeanExchangeData.
 */
package com.ralrodor.bean

data class BeanExchangeLeCoin(
    val use_credit: String,
    val add_coin: String,
    val total_credit: String,
    val total_coin: String
)

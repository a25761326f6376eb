/*
 * Carries three string fields and a Double add_coin together as one immutable record.
 */
package com.ralrodor.bean

data class BeanExchangeData(
    val index: String,
    val date: String,
    val use_credit: String,
    val add_coin: Double
)

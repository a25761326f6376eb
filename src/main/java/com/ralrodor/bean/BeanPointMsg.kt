/*
 * Holds point records and a rank; total_credit is an Int, and the other amounts are strings.
 */
package com.ralrodor.bean

data class BeanPointMsg(
    val credit: MutableList<BeanPoint>,
    val myrank: BeanMyPoint,
    val total_credit: Int,
    val canuse_credit: String,
    val total_coin: String,
    val show_exchange: Int
)

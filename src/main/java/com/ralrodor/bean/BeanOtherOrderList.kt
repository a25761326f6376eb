/*
 * Immutable value holder for one order record, with status kept as both an integer and a title
 * string.
 */
package com.ralrodor.bean

data class BeanOtherOrderList(
    val title: String,
    val shop_id: Int,
    val sub_title: String,
    val qd_title: String,
    val price: String,
    val date: String,
    val trade_no: String,
    val status: Int,
    val status_title: String
)

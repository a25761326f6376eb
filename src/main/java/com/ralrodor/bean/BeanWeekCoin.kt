/*
 * Immutable coin record; amounts are strings, and status comes as code plus title.
 */
package com.ralrodor.bean

data class BeanWeekCoin(
    val id: Int,
    val dateline: Long,
    val title: String,
    val sdate: String,
    val edate: String,
    val send_coin: String,
    val total_coin: String,
    val status: Int,
    val status_title: String,
)

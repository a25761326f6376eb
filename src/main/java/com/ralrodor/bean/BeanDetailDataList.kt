/*
 * Plain data holder; only is_current can be reassigned after construction.
 */
package com.ralrodor.bean

data class BeanDetailDataList(
    var is_current: Int,
    val gs_id: Int,
    val bv_id: Int,
    val cgi_id: Int,
    val title: String,
    val price: Int,
    val dur: Int,
)

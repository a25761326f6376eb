/*
 * Immutable data class of ten non-null String properties, and equality compares all ten.
 */
package com.ralrodor.bean

data class BeanGoodsList(
    val gs_id: String,
    val gs_name: String,
    val gs_desc: String,

    val gs_creidt: String,
    val gspicarr: String,
    val gs_type: String,
    val lpw_type: String,
    val gt_type: String,
    val show_giftshare: String,
    val gs_buy_method: String)

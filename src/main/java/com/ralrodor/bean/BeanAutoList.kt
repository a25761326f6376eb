/*
 * Holds ten string fields, all required, as one immutable record compared by value.
 */
package com.ralrodor.bean

data class BeanAutoList(
    val gs_id:String,
    val bv_id:String,
    val cgi_id:String,
    val cgu_id:String,
    val gs_name:String,
    val gs_sdesc:String,
    val gs_nprice:String,
    val dg_url:String,
    val goods_unit:String,
    val gs_price_cmt:String
)

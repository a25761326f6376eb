/*
 * Immutable goods record; all twelve properties are non-null and must be supplied when it is
 * constructed.
 */
package com.ralrodor.bean

data class BeanGoods(
    val gs_id: String,
    val cgi_id: String,
    val gs_name: String,
    val order_name: String,
    val gs_thumbpic: String,
    val bv_name:String,
    val cgi_title:String,
    val gs_is_tz:Boolean,
    val ot_price:String,
    val course_info:String,
    val gs_type:String,
    val ot_num:String
)

/*
 * Flat record of a Double ot_price, seven strings and one Boolean, all in generated equality.
 */
package com.ralrodor.bean

data class BeanGoItem(val ot_price: Double, val cgi_id: String, val gs_id: String, val bv_id: String, val bv_name: String, val gs_thumbpic: String, val gs_name: String, val order_name: String, val ot_is_tz: Boolean)

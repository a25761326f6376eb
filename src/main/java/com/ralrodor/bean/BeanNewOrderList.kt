/*
 * Holds four string fields for one order line, with both prices kept as unparsed text.
 */
package com.ralrodor.bean

data class BeanNewOrderList(
    val gs_name:String,
    val cgi_title:String,
    val cgi_price:String,
    val price:String
)

/*
 * Holds seven read-only strings; price and date are kept as text, not numbers.
 */
package com.ralrodor.bean

data class BeanDhMsg(
    val trade_no : String,
    val price : String,
    val product_name : String,
    val date : String,
    val name : String,
    val guige_title : String,
    val status_title : String
)

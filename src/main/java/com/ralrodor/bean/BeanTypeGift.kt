/*
 * Holds one gift type with full and short titles and a count.
 */
package com.ralrodor.bean

/**
 * All five properties are required, and exchange_type is a String.
 */
data class BeanTypeGift(
    val type_id: Int,
    val title: String,
    val short_title: String,
    val count: Int,
    val exchange_type:String
)

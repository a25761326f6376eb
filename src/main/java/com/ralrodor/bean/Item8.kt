/*
 * Groups a title and bv_id with an ordered list of Item9 records.
 */
package com.ralrodor.bean

data class Item8(
    val bv_id: Int,
    val list: List<Item9>,
    val title: String
)

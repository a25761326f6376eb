/*
 * Groups a numeric bv_id and a title with a mutable list of Item0; copy() shares that same list.
 */
package com.ralrodor.bean

data class BvInfor(
    val bv_id: Int,
    val list: MutableList<Item0>,
    val title: String
)

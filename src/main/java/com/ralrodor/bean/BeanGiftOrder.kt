/*
 * is_select and show_ud are vars, so an instance's equality and hashCode change when they're set.
 */
package com.ralrodor.bean

data class BeanGiftOrder(
    val order_id: Int,
    var is_select: Boolean,
    val title: String,
    var show_ud:Int
)

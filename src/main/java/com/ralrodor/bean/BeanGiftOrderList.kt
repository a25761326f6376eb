/*
 * Pairs an order_id with its title as an immutable value.
 */
package com.ralrodor.bean

data class BeanGiftOrderList(
    val order_id: Int,
    val title: String
)

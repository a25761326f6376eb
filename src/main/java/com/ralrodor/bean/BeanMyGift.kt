/*
 * Immutable value holding an address, a canchange flag and a list of BeanMyGiftlist entries.
 */
package com.ralrodor.bean

data class BeanMyGift(
    val address: String,
    val canchange: Int,
    val glist: List<BeanMyGiftlist>
)

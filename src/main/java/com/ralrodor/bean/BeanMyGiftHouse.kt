/*
 * Wraps one BeanMyGift payload together with its BeanStatusOld status.
 */
package com.ralrodor.bean

data class BeanMyGiftHouse(
    val status: BeanStatusOld,
    val data: BeanMyGift
)

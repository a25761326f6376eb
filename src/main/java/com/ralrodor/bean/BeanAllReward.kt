/*
 * Stores two read-only integers, send_coin and number, compared by value.
 */
package com.ralrodor.bean

data class BeanAllReward(
    val send_coin:Int,
    val number:Int
)

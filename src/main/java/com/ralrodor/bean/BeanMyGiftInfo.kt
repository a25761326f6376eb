/*
 * Immutable pair of an integer fg_num and a Float coin value.
 */
package com.ralrodor.bean

data class BeanMyGiftInfo(
    val fg_num: Int,
    val coin: Float
)

/*
 * Immutable record of a user id, avatar, name and a Double coin amount.
 */
package com.ralrodor.bean

data class BeanPop(
    val uid: Int,
    val avator: String,
    val name: String,
    val coin: Double
)

/*
 * Immutable holder of cd_id and cd_pic, compared by value as a data class.
 */
package com.ralrodor.bean

data class LxCard(
    val cd_id: Int,
    val cd_pic: String
)

/*
 * Immutable record pairing an integer uid with a nickname string, compared by value.
 */
package com.ralrodor.bean

data class BeanUcHomeSpace(
        val uid: Int,
        val nickname: String
)

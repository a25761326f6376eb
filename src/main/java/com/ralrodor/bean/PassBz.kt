/*
 * Immutable record whose generated equals and copy cover all four properties, including
 * is_current.
 */
package com.ralrodor.bean

data class PassBz(
    val is_current: Int,
    val key: Int,
    val times: Int,
    val title: String
)

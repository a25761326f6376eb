/*
 * Immutable holder of three strings; a data class, so equality and copy cover all three.
 */
package com.ralrodor.bean

data class Sub(
    val desc: String,
    val id: String,
    val title: String
)

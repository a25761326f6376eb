/*
 * Immutable holder pairing an integer id with a title string.
 */
package com.ralrodor.bean

data class BeanToolInfo(
    val id: Int,
    val title: String
)

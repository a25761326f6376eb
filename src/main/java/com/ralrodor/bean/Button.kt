/*
 * Immutable triple of an integer key, an integer status and a title, compared by value.
 */
package com.ralrodor.bean

data class Button(
    val key: Int,
    val status: Int,
    val title: String
)

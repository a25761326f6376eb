/*
 * Immutable pair of a title and an Int type, compared by both fields.
 */
package com.ralrodor.bean

data class Tag(
    val title: String,
    val type: Int
)

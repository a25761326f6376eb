/*
 * Minimal immutable pairing of an integer key with a title string.
 */
package com.ralrodor.bean

data class StatusArray(
    val key: Int,
    val title: String
)

/*
 * Immutable value pairing an integer num with a url string.
 */
package com.ralrodor.bean

data class BeanIrtUnit(
    val num: Int,
    val url: String
)

/*
 * Pairs an icon string with a text string as one immutable value.
 */
package com.ralrodor.bean

data class Desc(
    val icon: String,
    val text: String
)

/*
 * Immutable value record of three strings, with generated equals, hashCode and copy.
 */
package com.ralrodor.bean

data class BeanTipData(
    val title: String,
    val text: String,
    val image: String,
)

/*
 * An immutable key and title pair, where data class equality compares both fields.
 */
package com.ralrodor.bean

data class BeanGroupData(
    val key: String,
    val title: String
)

/*
 * Immutable six-field record; data-class equality and copy cover every field.
 */
package com.ralrodor.bean

data class BeanSclassList(
    val title: String,
    val type: String,
    val value: Int,
    val desc: String,
    val is_current: Int,
    val key: String
)

/*
 * Immutable two-string value holder; equality compares both fields.
 */
package com.ralrodor.bean

data class BeanSc(
    val cb_id: String,
    val cb_title: String
)

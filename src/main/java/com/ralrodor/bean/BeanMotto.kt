/*
 * Wraps a single string, so data-class equality compares only that value.
 */
package com.ralrodor.bean

data class BeanMotto(
    val value: String
)

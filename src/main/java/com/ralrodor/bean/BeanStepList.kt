/*
 * Immutable entry with a key, title, progress text and integer completion value.
 */
package com.ralrodor.bean

data class BeanStepList(
    val key: String,
    val title: String,
    val progress: String,
    val is_complete: Int
)

/*
 * Immutable holder for an Int f_id and four non-null String fields.
 */
package com.ralrodor.bean

data class BeanFeel(
    val f_id: Int,
    val title: String,
    val words: String,
    val type: String,
    val img: String
)

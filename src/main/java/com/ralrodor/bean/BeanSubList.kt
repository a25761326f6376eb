/*
 * Pairs a key string with a title for one list entry.
 */
package com.ralrodor.bean

data class BeanSubList(
    val key: String,
    val title: String
)

/*
 * Immutable record of an id, text, URL and an integer is_read value.
 */
package com.ralrodor.bean

data class BeanAnnounceList(
    val id: Int,
    val text: String,
    val is_read: Int,
    val url: String
)

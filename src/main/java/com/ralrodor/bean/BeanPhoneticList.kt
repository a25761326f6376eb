/*
 * Plain holder of content, record and id strings, not an adapter row.
 */
package com.ralrodor.bean

data class BeanPhoneticList(
    val content: String,
    val record: String,
    val id: String
)

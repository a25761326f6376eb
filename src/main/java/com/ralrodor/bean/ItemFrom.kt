/*
 * Holds one source entry whose key, nf_order and timestamps may be null.
 */
package com.ralrodor.bean

data class ItemFrom(
    val created_at: String?,
    val id: Int,
    val key: Int?,
    val nf_order: Int?,
    val title: String,
    val updated_at: String?
)

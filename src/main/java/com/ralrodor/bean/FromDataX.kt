/*
 * Immutable value of from_id, title and is_show, without FromData's item list.
 */
package com.ralrodor.bean

data class FromDataX(
    val from_id: Int,
    val is_show: Int,
    val title: String
)

/*
 * Holds one selectable filter option; isChecked defaults to false and is part of equality.
 */
package com.ralrodor.bean

data class ItemFilterData(
    val content: Content?,
    val created_at: String?,
    val id: Int,
    val key: Int,
    val title: String,
    val updated_at: String?,
    var isChecked: Boolean = false
)

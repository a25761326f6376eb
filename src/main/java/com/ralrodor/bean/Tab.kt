/*
 * Immutable pair of an Int su_id and a title, compared by both fields.
 */
package com.ralrodor.bean

data class Tab(
    val su_id: Int,
    val title: String
)

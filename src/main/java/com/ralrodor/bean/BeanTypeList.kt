/*
 * Immutable record pairing two integer identifiers with a title string, compared by value.
 */
package com.ralrodor.bean

data class BeanTypeList(
        val type_id: Int,
        val key: Int,
        val title: String
)

/*
 * Immutable record of a string un_id and a title string, both declared non-null.
 */
package com.ralrodor.bean

data class BeanUnit(
        val un_id: String,
        val title: String
)

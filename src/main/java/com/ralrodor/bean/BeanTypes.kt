/*
 * Immutable pair of an integer tid and a title string, compared by value.
 */
package com.ralrodor.bean

data class BeanTypes(
        val tid: Int,
        val title: String
)

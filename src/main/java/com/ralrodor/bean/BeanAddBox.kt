/*
 * Immutable holder of two Int and two String values, none of them nullable.
 */
package com.ralrodor.bean

data class BeanAddBox(
    val isShow: Int,
    val can_use: Int,
    val action: String,
    val title: String
)

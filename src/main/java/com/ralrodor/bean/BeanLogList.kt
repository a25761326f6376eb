/*
 * Immutable pair of required description and date strings.
 */
package com.ralrodor.bean

data class BeanLogList(
    val desc: String,
    val date: String
)

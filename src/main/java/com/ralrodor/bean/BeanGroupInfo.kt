/*
 * An immutable id and title pair, with the id held as a string.
 */
package com.ralrodor.bean

data class BeanGroupInfo(
    val id: String,
    val title: String
)

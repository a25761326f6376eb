/*
 * Immutable record holding an integer id, a list of string options and a URL.
 */
package com.ralrodor.bean

data class BeanExt(
    val qsId: Int,
    val options: List<String>,
    val url: String
)

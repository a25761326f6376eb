/*
 * Immutable pair of an HTML string and the title that goes with it.
 */
package com.ralrodor.bean

data class BeanPrintJson(
    val html: String,
    val title: String
)

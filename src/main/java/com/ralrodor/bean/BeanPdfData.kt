/*
 * Immutable value holding two string fields, view_url and file_url.
 */
package com.ralrodor.bean

data class BeanPdfData(
    val view_url :String,
    val file_url :String
)

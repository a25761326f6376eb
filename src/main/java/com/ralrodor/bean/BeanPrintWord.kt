/*
 * Single-field wrapper holding a print id as a String, unlike BeanPrintHistory's Int.
 */
package com.ralrodor.bean

data class BeanPrintWord(
    val print_id: String
)

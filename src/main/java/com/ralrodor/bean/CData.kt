/*
 * Holds two non-null strings, qh_print_open and qh_print_title, with equality and hashing by
 * value.
 */
package com.ralrodor.bean

data class CData(
    val qh_print_open:String,
    val qh_print_title:String
)

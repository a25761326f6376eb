/*
 * Holds two mutable text fields, both defaulted so that a no-argument constructor exists.
 */
package com.ralrodor.bean

data class BeanNotify(
    var mg_dateline: String="",
    var mg_text: String=""
)

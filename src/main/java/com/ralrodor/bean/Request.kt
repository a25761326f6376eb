/*
 * Bundles five string fields into one immutable value that compares field by field.
 */
package com.ralrodor.bean

data class Request(
    val auth_cookie: String,
    val ctm_id: String,
    val d_type: String,
    val sc_id: String,
    val word_class: String
)

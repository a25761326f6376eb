/*
 * Immutable record of six String values; the data class supplies equality and copy.
 */
package com.ralrodor.bean

data class BeanAddClass(
    val id: String,
    val uid: String,
    val user_id: String,
    val user_token: String,
    val role: String,
    val user_sig: String
)

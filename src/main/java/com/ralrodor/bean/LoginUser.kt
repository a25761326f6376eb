/*
 * Immutable record of four values with generated equals, copy and toString.
 */
package com.ralrodor.bean

data class LoginUser(
    val id: Int,
    val name: String,
    val role: String,
    val uid: Int
)

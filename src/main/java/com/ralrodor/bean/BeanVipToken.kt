/*
 * Immutable data class grouping four strings: user id, token, role and signature.
 */
package com.ralrodor.bean

data class BeanVipToken(
    val user_id: String,
    val user_token: String,
    val role: String,
    val user_sig: String
)

/*
 * Holds read-only account values: auth cookie, uid, name, mobile and an integer is_organ.
 */
package com.ralrodor.bean

data class BeanCodeLoginData(
    val auth_cookie: String,
    val uid: String,
    val is_organ: Int,
    val name: String,
    val mobile: String
)

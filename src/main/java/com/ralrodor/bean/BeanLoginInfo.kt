/*
 * auth_cookie and use_for have defaults, so constructor calls may omit them; the other fields are
 * required.
 */
package com.ralrodor.bean

data class BeanLoginInfo(
    val auth_cookie: String = "",
    val use_for: String = "",
    val userinfor: UserInfo,
    val is_organ: Int,
    val status: BeanStatus
)

/*
 * Pairs an auth cookie string with a BeanStatus, both read-only and non-nullable.
 */
package com.ralrodor.bean

data class BeanRegistData(
    val auth_cookie: String,
    val status: BeanStatus
)

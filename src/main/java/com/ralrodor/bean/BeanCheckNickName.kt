/*
 * Pairs an Int is_check value with a desc string; both are non-null and read-only.
 */
package com.ralrodor.bean

data class BeanCheckNickName(
    val is_check: Int,
    val desc: String
)

/*
 * Pairs a can_popup Boolean with a wxurl string; both are read-only.
 */
package com.ralrodor.bean

data class BeanCkParentWx(
    val can_popup: Boolean,
    val wxurl: String
)

/*
 * Immutable holder pairing an integer code with its text description.
 */
package com.ralrodor.bean

data class BeanStatusOld(
    val code: Int,
    val desc: String
)

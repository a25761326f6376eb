/*
 * Wraps one string, dh_code, compared by value as a data class.
 */
package com.ralrodor.bean

data class BeanDhCode(
    val dh_code : String
)

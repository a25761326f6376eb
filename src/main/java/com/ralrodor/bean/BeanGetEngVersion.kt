/*
 * Wraps a single tip_code string; the data class compares it by value.
 */
package com.ralrodor.bean

data class BeanGetEngVersion(
    val tip_code:String
)

/*
 * Carries one integer field, is_show, with data class value equality.
 */
package com.ralrodor.bean

data class BeanAppDebug(
    val is_show: Int
)

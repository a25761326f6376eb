/*
 * Carries a date string with a numeric status, that status's title and an integer is_current.
 */
package com.ralrodor.bean

data class BeanDateButton(
    val date: String,
    val status: Int,
    val status_title: String,
    val is_current: Int
)

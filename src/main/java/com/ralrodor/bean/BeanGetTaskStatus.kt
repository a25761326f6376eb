/*
 * Holds an integer status, a title string and an integer coin value.
 */
package com.ralrodor.bean

data class BeanGetTaskStatus(
    val status: Int,
    val title: String,
    val coin: Int
)

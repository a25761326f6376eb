/*
 * Pairs an integer c_id with a c_title string, both fixed at construction.
 */
package com.ralrodor.bean

data class BeanCp(
    val c_id: Int,
    val c_title: String
)

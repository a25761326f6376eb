/*
 * Pairs a numeric c_id with a title; generated equality and hashing use both fields.
 */
package com.ralrodor.bean

data class Chapter(
    val c_id: Int,
    val title: String
)

/*
 * Data class holding nine strings and pics, a nullable mutable list of strings; generated equality
 * compares all ten fields.
 */
package com.ralrodor.bean

data class BeanLookNote(
    val name: String,
    val header: String,
    val __uid: String,
    val sign: String,
    val zs_text: String,
    val zs_text_app: String,
    val stime: String,
    val title: String,
    val suc_id: String,
    val pics: MutableList<String>?,
)

/*
 * Value holder of four strings; generated equals and copy cover all four.
 */
package com.ralrodor.bean

data class BeanLxTeacher(
    val name: String,
    val uid: String,
    val avatar: String,
    val tch_imgdesc: String
)

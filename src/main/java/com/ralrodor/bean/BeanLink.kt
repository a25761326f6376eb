/*
 * Value holder for three strings, link, title and desc; equality compares all three.
 */
package com.ralrodor.bean

data class BeanLink(
    val link: String,
    val title: String,
    val desc: String
)

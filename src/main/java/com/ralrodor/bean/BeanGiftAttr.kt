/*
 * Pairs a title with a list of strings; equality compares both fields.
 */
package com.ralrodor.bean

data class BeanGiftAttr(
    val title: String,
    val list: List<String>
)

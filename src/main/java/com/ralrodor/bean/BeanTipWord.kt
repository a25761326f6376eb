/*
 * Pairs two strings with a string list; equality also compares the list's elements in order.
 */
package com.ralrodor.bean

data class BeanTipWord(
    val title: String,
    val title_sub: String,
    val list: List<String>,
)

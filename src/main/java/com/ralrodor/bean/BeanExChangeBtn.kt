/*
 * Bundles an Int isShow, two strings and tip_array, a list of string lists.
 */
package com.ralrodor.bean

data class BeanExChangeBtn (
    val isShow: Int,
    val title: String,
    val tip: String,
    val tip_array: List<List<String>>
)

/*
 * Pairs a previous and a current number, both kept as strings, with a type, title and icon.
 */
package com.ralrodor.bean

data class BeanGrowInfo(
    val pre_num: String,
    val now_num: String,
    val type: Int,
    val title: String,
    val icon: String
)

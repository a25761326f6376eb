/*
 * Combines date and title strings with three Int fields; xh is an Int here, unlike BeanExp.
 */
package com.ralrodor.bean

data class BeanExpList(
    val xh: Int,
    val date: String,
    val title: String,
    val exp_val: Int,
    val is_reduce: Int
)

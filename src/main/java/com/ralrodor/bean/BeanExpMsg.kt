/*
 * Pairs a list of BeanExp entries with one BeanMyExp value in a single object.
 */
package com.ralrodor.bean

data class BeanExpMsg(
    val exp_list: List<BeanExp>,
    val myexp: BeanMyExp
)

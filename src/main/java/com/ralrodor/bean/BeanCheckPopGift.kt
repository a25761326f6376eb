/*
 * Wraps a BeanActivityGift payload with an Int code and a desc string, none nullable.
 */
package com.ralrodor.bean

data class BeanCheckPopGift(
    val code: Int,
    val desc: String,
    val data: BeanActivityGift
)

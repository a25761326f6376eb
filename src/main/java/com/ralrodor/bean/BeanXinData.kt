/*
 * Immutable pair of two Int values, isShow and num, compared by value.
 */
package com.ralrodor.bean

data class BeanXinData(
    val isShow:Int,
    val num:Int
)

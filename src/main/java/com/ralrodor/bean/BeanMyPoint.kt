/*
 * Holds three strings, tx, point and pm, in an immutable value-compared data class.
 */
package com.ralrodor.bean

data class BeanMyPoint(
    val tx:String,
    val point:String,
    val pm:String
)

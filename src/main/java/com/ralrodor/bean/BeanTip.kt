/*
 * Immutable pair of an int flag and a title string, not Serializable.
 */
package com.ralrodor.bean

data class BeanTip(
    val isShow : Int,
    val tipTitle : String,
)

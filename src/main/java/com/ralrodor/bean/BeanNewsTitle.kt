/*
 * Pairs an integer att_id with its att_title string in an immutable value object.
 */
package com.ralrodor.bean

data class BeanNewsTitle(
    val att_id:Int,
    val att_title:String
)

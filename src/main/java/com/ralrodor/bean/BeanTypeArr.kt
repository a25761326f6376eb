/*
 * Holds one type entry with an integer key and a title.
 */
package com.ralrodor.bean

/**
 * is_current is kept as an Int rather than a Boolean.
 */
data class BeanTypeArr(
    val key:Int,
    val title:String,
    val is_current:Int
)

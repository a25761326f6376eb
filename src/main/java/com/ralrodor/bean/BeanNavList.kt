/*
 * Immutable record of an id, a title, two Int lists and an Int is_current field.
 */
package com.ralrodor.bean

data class BeanNavList(
    val id:Int,
    val title:String,
    val su_idA :List<Int>,
    val gd_attr:List<Int>,
    val is_current:Int
)

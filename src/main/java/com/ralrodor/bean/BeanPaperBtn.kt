/*
 * Immutable value pairing an integer is_show field with a title and a num count.
 */
package com.ralrodor.bean

data class BeanPaperBtn(
    val is_show :Int,
    val title:String,
    val num:Int,
)

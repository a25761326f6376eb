/*
 * Read-only holder of four strings and the Int is_show.
 */
package com.ralrodor.bean

data class BeanDjDressUp(
    val is_show : Int,
    val desc : String,
    val tags : String,
    val pic : String,
    val title : String,
)

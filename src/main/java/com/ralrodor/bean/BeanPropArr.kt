/*
 * Holds an id and a title; is_select is the only property that can change after construction.
 */
package com.ralrodor.bean

data class BeanPropArr(
    val id: String,
    var is_select: Boolean,
    val title: String
)

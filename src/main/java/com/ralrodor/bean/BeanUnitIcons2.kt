/*
 * Holds an Int icon, a String color and an Int is_wquiz, all immutable.
 */
package com.ralrodor.bean

data class BeanUnitIcons2(
    val icon: Int,
    val color: String,
    val is_wquiz: Int
)

/*
 * Holds an integer is_show value alongside a list of strings.
 */
package com.ralrodor.bean

data class BeanTraitBtn(
    val is_show: Int,
    val list: List<String>
)

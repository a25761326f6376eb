/*
 * Immutable holder pairing an integer flag and title with a BeanPrint list.
 */
package com.ralrodor.bean

data class BeanPrintButton(
    val is_show: Int,
    val title: String,
    val list: List<BeanPrint>
)

/*
 * Holds a titled text block with an integer is_show flag; all three fields are required.
 */
package com.ralrodor.bean

data class BeanVipTargetData(
    val is_show: Int,
    val title: String,
    val text: String
)

/*
 * Holds a titled PDF section with an integer is_show flag and a nullable list of items.
 */
package com.ralrodor.bean

data class BeanVipPdfData(
    val is_show: Int,
    val title: String,
    val list: List<BeanVipPdfItem>?
)

/*
 * Holds a scan result's title and an integer is_show flag.
 */
package com.ralrodor.bean

data class BeanScanData(
    val is_show: Int,
    val title: String
)

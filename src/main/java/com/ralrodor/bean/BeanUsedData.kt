/*
 * Holds three strings, title, is_show and icon; is_show is a String, not a Boolean.
 */
package com.ralrodor.bean

data class BeanUsedData(
    val title: String,
    val is_show: String,
    val icon: String,
)

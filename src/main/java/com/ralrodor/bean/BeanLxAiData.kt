/*
 * Value holder of an Int is_show plus title and url strings.
 */
package com.ralrodor.bean

data class BeanLxAiData(
    val is_show: Int,
    val title: String,
    val url: String
)

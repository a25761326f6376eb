/*
 * Value holder for an is_show integer and title and url strings.
 */
package com.ralrodor.bean

data class BeanLinkData(
    val is_show: Int,
    val title: String,
    val url: String
)

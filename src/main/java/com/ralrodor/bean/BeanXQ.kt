package com.ralrodor.bean

/**
 *@description 详情页
 */
data class BeanXQ(
    val action: String,
    val is_show: Int,
    val title: String,
)

package com.ralrodor.bean

/**
 * 按钮文本
 */
data class BeanGiftButton(
    val is_show: Int,   // 是否显示
    val title: String,  // 按钮文本
    val url: String     // 跳转链接
)

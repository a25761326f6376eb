package com.ralrodor.bean

/**
 * 跳转按钮信息
 */
data class BeanGiftBtn(
    val isShow: Int,        // 是否显示
    val title: String,      // 按钮标题
    val link: String,         // 跳转链接
    val can_use:Int
)

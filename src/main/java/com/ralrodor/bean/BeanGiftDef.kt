package com.ralrodor.bean

/**
 * 按钮标题
 */
data class BeanGiftDef(val title: String)

package com.ralrodor.bean

/**
 * status  状态文本
 */
data class BeanHomeworkType(
    val status: String,
    val type: Int
)

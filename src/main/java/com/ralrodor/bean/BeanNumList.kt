package com.ralrodor.bean

/**
 * Every field is nullable, so callers must handle missing dw, number or title.
 */
data class BeanNumList(
    val dw: String?,
    val number: Int?,
    val title: String?
)

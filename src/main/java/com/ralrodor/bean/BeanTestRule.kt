package com.ralrodor.bean

/**
 * @ClassName BeanTestRule
 */
data class BeanTestRule(
    val is_show: Int,
    val text: String,
)

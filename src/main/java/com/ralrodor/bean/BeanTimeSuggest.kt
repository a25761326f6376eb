package com.ralrodor.bean

/**
 * @ClassName BeanTimeSuggest
 */
data class BeanTimeSuggest(
    val is_show: Int,
    val tip: String,
)

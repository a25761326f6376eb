package com.ralrodor.bean

/**
 * Only value is mutable; it can change in place while is_show stays fixed.
 */
data class BeanNumBtn(
    val is_show: Int,
    var value:Int
)

package com.ralrodor.bean

/**
 * is_current is an Int flag, so compare it with 1 rather than treating it as a Boolean.
 */
data class ZyBz(
    val is_current: Int, //是否当前周 1是 0否
    val key: Int,    //第几周
    val title: String

)

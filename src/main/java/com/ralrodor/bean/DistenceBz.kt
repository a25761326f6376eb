package com.ralrodor.bean

//词汇回味时间点
data class DistenceBz(
    val is_current: Int,
    val key: Int,
    val time: Int,
    val title: String
)

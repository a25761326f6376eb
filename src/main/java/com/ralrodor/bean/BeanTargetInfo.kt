package com.ralrodor.bean

//今日奖池-数据
data class BeanTargetInfo(
    val target: String,
    val coin_num: String,
    var medal_num: String
)

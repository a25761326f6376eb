package com.ralrodor.bean

/**
 * 签到活动-异步奖励
 */
data class BeanShai(
        //pass:0未通过,1已通过
        val pass: Int,
        //分数100*rate等于奖励分数
        val rate: Float,
        //总奖励分数
        val total: Int
)

package com.ralrodor.bean

/**
 * 勋章数据
 */
data class BeanMedal(
    val pic: String,
    val desc: String
)

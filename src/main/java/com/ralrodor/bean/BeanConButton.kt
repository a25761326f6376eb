package com.ralrodor.bean

/**
 * No property has a default, so every field, including data, must be supplied.
 */
data class BeanConButton(
    val isShow: Int,
    val title: String,

    val sc_id: String,//解读id
    val nps_id: String,//导览id
    val url: String,//跳转链接
    val data: BeanContentDesc//简介
)

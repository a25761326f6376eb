package com.ralrodor.bean

/**
 * 活动礼品详情
 */
data class BeanActivityGift(
    val type: String,
    val gf_id: String,
    val title: String,
    val image_url: String,
    val desc: String,
    val remark: String,
    val buton_title: String,
    val button_title: String,
    val link_url: String
)

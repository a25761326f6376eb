package com.ralrodor.bean

/**
 * 活动banner实体
 */
data class BeanGiftBannerList(
    val img: String,    // 图片链接
    val link: String    // 跳转链接
)

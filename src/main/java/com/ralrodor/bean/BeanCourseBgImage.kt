package com.ralrodor.bean

/**
 * 首页 课节规划背景数据
 */
data class BeanCourseBgImage(
    val phone_image: String,
    val pad_img: String
) {
}

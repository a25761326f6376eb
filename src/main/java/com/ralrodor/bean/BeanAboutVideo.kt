package com.ralrodor.bean

/**
 *   @desc : 视频
 */
data class BeanAboutVideo(
    val title: String,
    val desc: String,
    val pic_url: String,
    val time_len: String,
    val data: BeanVideoList
)

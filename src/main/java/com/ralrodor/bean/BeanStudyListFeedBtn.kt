/*
 * One course entry in a feed section's list, with an avatar and a video name.
 */
package com.ralrodor.bean

data class BeanStudyListFeedBtn(
    val avatar: String, // 头像
    val text: String // 视频名称
)

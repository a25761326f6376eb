package com.ralrodor.bean

/**
 * One video entry: text, picture URL, length as text, nested video data.
 */
data class BeanStudyVideoList(
    val title: String,
    val desc: String,
    val pic_url: String,
    val time_len: String,
    val data: BeanVideoList
)

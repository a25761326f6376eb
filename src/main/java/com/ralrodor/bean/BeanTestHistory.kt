package com.ralrodor.bean

/**
 * 作业记录
 * @ClassName BeanTestHistory
 */
data class BeanTestHistory(
    val complete_time: String,
    val use_time: String,
    val score: String,
    val credit: String,
    val star: Int,
    val is_pass: String,
    val review_url: String,
    val wrong_num: String,
)

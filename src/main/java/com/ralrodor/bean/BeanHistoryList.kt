/*
 * Holds one history record as read-only values, nesting a BeanWLog under review_button.
 */
package com.ralrodor.bean

/**
 * is_pass and isPass stay separate Int fields; no property is nullable.
 */
data class BeanHistoryList(
    val complete_time: String,
    val score: String,
    val credit: String,
    val is_pass: Int,
    val isPass: Int,
    val star: Int,
    val wrong_num: Int,
    val review_url: String,
    val wquiz_do_url: String,
    val id: String,
    val tch_name: String,
    val tch_uid: String,
    val stu_uid: String,
    val start_time: String,
    val use_time: String,
    val use_time_str: String,
    val start_time_str: String,
    val review_button: BeanWLog
)

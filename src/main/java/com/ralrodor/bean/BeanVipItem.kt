/*
 * Holds one item record as an immutable value: plain fields, one nested BeanTokenInfo and a list
 * of BeanLiveDoList entries.
 */
package com.ralrodor.bean

/**
 * Only class_id, star and score are Int; every other scalar field, even dur_time, stu_num and
 * wq_num, is a String.
 */
data class BeanVipItem(
    val ed_id: String,
    val un_id: String,
    val type: String,
    val dur_time: String,
    val type_name: String,
    val lock: String,
    val icon: String,
    val title: String,
    val info: String,
    val start_time: String,
    val stu_num: String,
    val tch_name: String,
    val class_id: Int,
    val star: Int,
    val score: Int,
    val jump_status: String,
    val url:String,
    val wq_num: String,
    val suc_id: String,
    val token_info: BeanTokenInfo,
    val live_doList: List<BeanLiveDoList>
)

package com.ralrodor.bean

// 任务列表Bean
data class BeanVipTask(
    val type: String,
    val id: String,
    val as_id: Int,
    val at_mode: Int,
    val title: String,
    val time: String,
    val detail_time: String,
    val status_desc: String,
    val medal_num: String,
    val coin_num: String,
    val task_medal_status: Boolean,
    val color: Int,
    val current_status: Int,
    val do_status_list: List<Int>,
    val item_list: List<BeanVipItem>
)

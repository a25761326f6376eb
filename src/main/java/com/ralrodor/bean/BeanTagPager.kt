package com.ralrodor.bean

//日常任务的分类
data class BeanTagPager(
    val id: Int,
    val nps_id: Int,
    val title: String,
    val ntt_order: Int,
    val created_at: String,
    val updated_at: String
)

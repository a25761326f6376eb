package com.ralrodor.bean

//词汇学习按钮信息
data class DoButton(
    val do_url: String,
    val is_show: Int,
    val pt_id: Int,
    val type: String
)

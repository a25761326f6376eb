package com.ralrodor.bean

import java.io.Serializable

//任务id 列表
data class BeanTagsList(
    val id: String,
    val type_id: Int,
    val is_show: Int,
    val title: String
):Serializable

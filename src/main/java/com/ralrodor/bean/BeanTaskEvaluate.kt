package com.ralrodor.bean

/**
 * One task comment; updated_at is kept as a raw String, not parsed.
 */
data class BeanTaskEvaluate(
    val awater: String,//头像
    val nickname: String,//昵称
    val updated_at: String,//更新时间
    val task_name: String,//任务名称
    val text: String,//评论内容
    val pic: List<String>//图片列表
)

package com.ralrodor.bean

/**
 *@description ai推荐
 */
data class BeanXlAiTip(
    val title: String,
    val question_list: List<BeanXlAiQlist>
)

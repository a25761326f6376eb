/*
 * Holds one sub-task record as immutable values, nearly all as strings, plus integer status codes
 * and nested BeanVipItemList entries.
 */
package com.ralrodor.bean

/**
 * As a data class, equality and copy cover every field, including both lists.
 */
data class BeanSubTaskList(
    val type: String,
    val id: String,
    val as_id: String,
    val title: String,
    val time: String,
    val detail_time: String,
    val status_desc: String,
    val medal_num: String,
    val coin_num: String,
    val color: String,
    val current_status: String,
    val do_status_list: List<Int>,
    val at_mode: String,
    val as_status: String,
    val s_time: String,
    val e_time: String,
    val task_medal_status: Boolean,
    val task_id: String,
    val item_list: List<BeanVipItemList>
)

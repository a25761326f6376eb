/*
 * Holds one entry's title, id, type strings, a selection flag, and judge_num as a string.
 */
package com.ralrodor.bean

data class BeanData(
    val title: String, //关键词
    val type_id: Int, //ID值
    val type: String,
    val key_type: String, //类型
    val key: String,
    val is_select: Boolean,
    val judge_num: String
)

/*
 * Flat immutable record for one list entry, with integer ids and counts beside display strings
 * such as title, names, icon and status text.
 */
package com.ralrodor.bean

data class BeanItemList(
    val type: String,
    val desc_vip: String,
    val su_id: Int,              //paper子id
    val cs_id: Int,
    val cs_name: String,
    val tch_name: String,
    val icon: String,
    val work_num: Int, //课程科目作业未完成数量
    val ctm_id: Int, //课程项时间段id
    val ctg_id: Int,
    val cse_id: Int,
    val title: String,
    val desc: String,
    val days: String, //课程剩余天数
    val status: Int,
    val status_text: String,
    val course_ver: Int,
    val kcard_subj: String //分类名
)

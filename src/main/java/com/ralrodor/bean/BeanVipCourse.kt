package com.ralrodor.bean

/**
 * Only selected is mutable; toggling it changes equals and hashCode results.
 */
data class BeanVipCourse(
    val ctm_id: String,// 课程id
    val cgi_id: String,// 分组id
    val gs_id: String,
    val title: String,// 课程名称
    var selected: Boolean,// 是否选中当前课程
)

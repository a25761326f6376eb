/*
 * Value type for one course-list entry; is_allow_old is the only field that can be reassigned
 * after construction.
 */
package com.ralrodor.bean

data class BeanEngCourselist(
    val sc_id: String,
    val title: String,
    val selected: Boolean,
    var is_allow_old:Int,//是否可以旧选课  1是可以
    val use_version:Int //是否是老版选课
)

/*
 * Course listing record; status is the only var, so it is the only field that can be reassigned
 * after construction.
 */
package com.ralrodor.bean

data class BeanLearnCourseList(
    val su_id: String,
    val title: String,
    var status: String,
    val order_key: String,
    val list: List<BeanStudyCourseList>,
    val list_hot: List<BeanListHot>
)

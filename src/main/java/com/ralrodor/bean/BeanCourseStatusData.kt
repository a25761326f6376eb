/*
 * Keeps read-only fields plus mutable course_json and course_status, and implements Serializable.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanCourseStatusData(
    val select_id: Int,
    val goods_name:String,
    val date: Int,
    val selected_bv: Boolean,
    val is_zt: Boolean,
    val is_tz: Boolean,
    val selected_bv_id: Int,
    val selected_bv_title: String,
    var course_json: String = "",
    var course_status: String,
    val name: String,
    val term_text: String,
    val bv_list: List<BeanBvList>
):Serializable

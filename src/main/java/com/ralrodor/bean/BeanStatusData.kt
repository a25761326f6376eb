/*
 * Gathers status text, a rest_sec seconds value, button settings and nested extra, live, course
 * and video beans into one immutable value.
 */
package com.ralrodor.bean

data class BeanStatusData(
    val status: String,
    val status_icon: String,
    val status_title: String,
    val action_type: String,
    val tip_words: String,
    val rest_sec: Int,
    val button_title: String,
    val button_action: String,
    val button_enable: Int,
    val time_status: Int,
    val use_status: Int,
    val extData: BeanExtData,
    val live_info: BeanLiveInfo,
    val study_course: BeanStudyCourse,
    val video_info: BeanVideoInfo
)

package com.ralrodor.bean

/**
 * 首页学习-->课程
 */
data class BeanStudyCourse(
        val sc_id: String,
        val ctm_id: String,
        val su_id: Int,//是否上传，大于0上传了，为0时未上传
        val title: String//课程名称
)

/*
 * Holds one study scene; only checked can change after construction.
 */
package com.ralrodor.bean

data class BeanStudyScenes(
    val index: Int,
    val name: String,
    val unit_count: String, //最大课程数
    var checked: Boolean,
    val pass_count: Int //当前学习课程数
)

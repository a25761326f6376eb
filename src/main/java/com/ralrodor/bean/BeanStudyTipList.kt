/*
 * One tip entry; type is a plain String, so any value is accepted.
 */
package com.ralrodor.bean

data class BeanStudyTipList(
    val title: String,
    val desc: String,
    val type: String //单元：unit 阅读：read
)

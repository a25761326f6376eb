/*
 * Immutable holder of four picture strings, a tags string and an integer id.
 */
package com.ralrodor.bean

data class BeanBgDressup(
    val bg_pic: String, //背景图
    val bgh_pic: String,
    val coin_pic: String,
    val task_pic: String,
    val tags: String,
    val bg_id: Int
)

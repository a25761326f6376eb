/*
 * Wraps a task payload together with an Int show flag and a reasion string.
 */
package com.ralrodor.bean

data class BeanPopTask(
    val is_show: Int,
    val reasion: String,
    val data: BeanPopTaskData
)

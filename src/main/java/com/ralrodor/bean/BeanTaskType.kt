/*
 * Groups a list of task entries under one key and title.
 */
package com.ralrodor.bean

data class BeanTaskType(
    val key: String,
    val title: String,
    val list: List<BeanTaskList>
)

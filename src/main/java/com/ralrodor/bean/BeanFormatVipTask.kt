/*
 * Holds one task entry's two time strings, its status and its sub-task list.
 */
package com.ralrodor.bean

data class BeanFormatVipTask(
    val task_time: String,
    val task_detail_time: String,
    val task_status: BeanTaskStatus,
    val sub_task_list: List<BeanSubTaskList>
)

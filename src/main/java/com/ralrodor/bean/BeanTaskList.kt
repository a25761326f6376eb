/*
 * Holds one task entry as immutable values, with engine, group, time, progress and status details
 * kept in nested bean objects.
 */
package com.ralrodor.bean

/**
 * Data class equality and copy cover all thirteen properties, including the nested beans.
 */
data class BeanTaskList(
    val tk_id: Int,
    val is_pass: Int,// 任务是否通过
    val title: String,
    val coin_desc: String,
    val task_user_tip: String,
    val desc: String,
    val engine_key: String,
    val engine_data: BeanEngineData,
    val group_data: BeanGroupData,
    val time_data: BeanTimeData,
    val progress_data: BeanProgressData,
    val status_data: BeanStatusData,
    val action_url: String
)

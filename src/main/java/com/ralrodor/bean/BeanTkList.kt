/*
 * Holds one task record: ids, texts, an action URL, and nested engine, group, time, progress and
 * status data.
 */
package com.ralrodor.bean

/**
 * is_pass is an Int rather than a Boolean.
 */
data class BeanTkList(val tk_id: Int, val is_pass: Int, val title: String,
                      val coin_desc: String, val task_user_tip: String,
                      val desc: String, val engine_key: String, val engine_data: BeanEngineData,
                      val group_data: BeanGroupData, val time_data: BeanTimeData,
                      val progress_data: BeanPgData, val status_data: BeanStatusData,
                      val action_url: String)

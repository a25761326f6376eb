/*
 * Describes one task: text, icon, time, progress, status and its nested BeanTaskDataList groups.
 */
package com.ralrodor.bean

data class BeanTaskDetail(
    val title:String ,//任务
    val desc:String,//任务描述
    val icon_url:String,//图标
    val time_data: BeanTimeData,
    val progress_data: BeanProgressData,
    val status_data: BeanStatusData,
    val data_list:List<BeanTaskDataList>
)

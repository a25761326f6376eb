package com.ralrodor.bean

//动态页
data class BeanTask(
    val task_list: List<BeanTaskType>,
    val xin_data: BeanXinData,
    val dyn_data: BeanDynData
)

package com.ralrodor.bean

//字母信息
data class DoDataX(
    val is_passed: Int,//是否已经听会了
    val pass_ida: List<Any?>,
    val pass_num: Int,//已经学会的
    val pass_rate: Float,//已经学会的占比
    val study_ida: List<StudyIda?>,//左侧字母表
    val study_num: Int,//总共学习了多少
    val times: Int, //回味次数变量
    val total_num: Int,
    val do_time_str: List<BeanDoTimeStr>//回味词汇 时间点
)

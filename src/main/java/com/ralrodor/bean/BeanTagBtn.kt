package com.ralrodor.bean

//任务-奖励中心—列表
data class BeanTagBtn(
    val is_show: Int,
    val list: List<BeanTagBtnList>
)

package com.ralrodor.bean

/**
 * "isShow":0/1 是否显示图标
 * "list":活动列表
 */
data class BeanWxActivity(
    val isShow: Int,
    val list: List<BeanWxActivityList>
)

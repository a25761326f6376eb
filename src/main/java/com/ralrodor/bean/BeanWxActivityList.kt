package com.ralrodor.bean

/*
        "id": 活动ID
        "title": 活动标题
        "va_type": 0/1/2 类型
        "pic_url": 活动图片
        "gift_pic_url": 礼品图片
        "try_pic_url": 试用图片
        "new_pic_url": 新机预警图片
        "start_time": 活动开始时间
        "end_time": 活动结束时间
        "button": 按钮内容
        "url": 小程序页面路径
 */

data class BeanWxActivityList(
    val id: String,
    val title: String,
    val va_type: Int,
    val pic_url: String,
    val gift_pic_url: String,
    val try_pic_url: String,
    val new_pic_url: String,
    val start_time: String,
    val end_time: String,
    val button: BeanButton,
    val url: String
)

package com.ralrodor.bean

//版本更新字段
data class BeanUpDateMsg(
    val av_id: String,//id
    val av_phone_model: String,//0为qq版本 安卓, 1为提示版本 安卓, 2为强制版本 安卓
    val av_title: String,//更新标题
    val av_content: String,//更新内容
    val av_dateline: String,
    val av_address: String,//下载包地址
    val av_version: String,
    val av_size: String,//包大小
    val av_push_client: String,
    val av_must: Int//1为强制更新
)

package com.ralrodor.bean

//版本更新
data class BeanUpDate(
    val av_id: String,//版本id
    val av_phone_model: String,//手机类型 0为qq版本 安卓, 1为提示版本 安卓, 2为强制版本 安卓,
    val av_title: String,//版本标题
    val av_content: String,//版本内容
    val av_dateline: String,
    val av_address: String,//升级包地址
    val av_version: String,//版本号
    val av_size: String,//升级包大小
    val av_push_client: String,
    val av_must: String//更新类型
)

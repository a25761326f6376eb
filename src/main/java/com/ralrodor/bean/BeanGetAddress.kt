package com.ralrodor.bean

/**
 * Keeps the separate address parts next to the assembled full address.
 */
data class BeanGetAddress(
    val ad_name: String,//用户名
    val ad_phone: String,//电话
    val ad_province: String,//省份
    val ad_city: String,//城市
    val ad_area: String,//区县
    val ad_address: String,//详细地址
    val address: String,//完整地址
    val status: BeanStatusOld//状态
)

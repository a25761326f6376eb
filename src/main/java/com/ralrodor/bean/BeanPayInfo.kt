/*
 * Immutable payment details with separate Alipay and WeChat Pay URLs.
 */
package com.ralrodor.bean

data class BeanPayInfo (
    val pay_type: String,
    val discount: String,
    val cn_value: String,
    val price_all: String,
    val od_price: String,
    val total_price: Double,
    val date_time: String,
    val alipay_url: String,
    val wxpay_url:String,
    val wxpay_od_price: String
)

package com.ralrodor.bean

/**
 * One order record. Every field is a non-null type, and the amount is kept as two strings: yuan
 * and fen.
 */
data class BeanOrderList(
    val od_id: String,//订单id
    val od_no: String,//订单编号
    val od_price: String,//金额
    val od_price_fen: String,//金额分单位
    val wxpay_url: String,//微信支付二维码链接
    val alipay_url: String,//支付宝支付二维码链接
    val od_datetime: String,//时间
    val od_type: Int,//订单类型 2为普通活动 3为赛区活动
    val od_type_show: String,//订单类型中文，参加赛区活动下载赛区场刊 购买专享等,
    val od_status: Int,//支付状态 2成功 1待支付
    val status: String,//支付状态中文
    val ret_time: String,//退货截止时间
    val goitems: List<BeanGoItem>,
    val ret_time_show: Boolean,//ture为在退货期限内，false则不显示退货按钮
)

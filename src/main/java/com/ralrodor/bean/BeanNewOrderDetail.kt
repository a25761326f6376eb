/*
 * Groups two BeanNewOrderList lists with order number, date, Int status and a BeanPayInfo; all
 * amounts stay as Strings.
 */
package com.ralrodor.bean

data class BeanNewOrderDetail(
    val free_list:List<BeanNewOrderList>,
    val buy_list:List<BeanNewOrderList>,
    val original_price:String,
    val od_no:String,
    val od_dateline:String,
    val coupon_sum:String,
    val od_status:Int,
    val od_price:String,
    val pay_info:BeanPayInfo
)

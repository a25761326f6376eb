/*
 * One coupon entry; every field, including id, time and both pv values, is a String.
 */
package com.ralrodor.bean

data class BeanCouponDetail(
    val ac_title: String,
    val desc: String,
    val time: String,
    val pv_value: String,
    val id: String,
    val pv_value_rest: String
) {

}

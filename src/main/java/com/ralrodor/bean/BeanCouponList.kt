/*
 * Wraps the three coupon buckets together with a single va_desc string.
 */
package com.ralrodor.bean

data class BeanCouponList(
    val list: BeanCoupon,
    val va_desc: String
) {
}

/*
 * Groups coupons into not_use, expired and used buckets, each a BeanCouponStatus.
 */
package com.ralrodor.bean

data class BeanCoupon(
    val not_use: BeanCouponStatus,
    val expired: BeanCouponStatus,
    val used: BeanCouponStatus
) {

}

/*
 * One bucket of coupons; total is stored as given, not computed from the list's size.
 */
package com.ralrodor.bean

data class BeanCouponStatus(
    val total: Int,
    val title: String,
    val list: List<BeanCouponDetail>
)

/*
 * Pairs a title string with an integer type_id.
 */
package com.ralrodor.bean

data class BeanCouponTpe(
    val title: String,
    val type_id: Int) {

}

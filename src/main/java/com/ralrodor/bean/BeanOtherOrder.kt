/*
 * Wraps one read-only list of BeanOtherOrderList entries in an immutable data class.
 */
package com.ralrodor.bean

data class BeanOtherOrder(
    val list: List<BeanOtherOrderList>,
)

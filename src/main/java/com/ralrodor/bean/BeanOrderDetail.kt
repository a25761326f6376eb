/*
 * Groups four non-null parts (info, goods, pay_info, status); copy can replace any one.
 */
package com.ralrodor.bean

data class BeanOrderDetail(
    val info: BeanOrderInfo,
    val goods: List<BeanGoods>,
    val pay_info: BeanPayInfo,
    val status: BeanStatusOld
)

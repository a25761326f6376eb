package com.ralrodor.bean

/**
 * Pairs an Int is_show flag with a non-null list of BeanGiftOrder entries.
 */
data class BeanOrderData(
    val is_show: Int,
    val list: List<BeanGiftOrder>
)

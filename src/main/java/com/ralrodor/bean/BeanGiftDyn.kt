/*
 * Pairs an integer is_show value with a list of BeanGiftDynList entries.
 */
package com.ralrodor.bean

data class BeanGiftDyn(
    val is_show: Int,
    val list: List<BeanGiftDynList>
)

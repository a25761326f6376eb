/*
 * Groups a shop title with its BeanDressUpList entries and BeanGroupList groups in one read-only
 * value.
 */
package com.ralrodor.bean

data class BeanDressUpShop(
    val shop_title: String,
    val list: List<BeanDressUpList>,
    val group_list: List<BeanGroupList>,
)

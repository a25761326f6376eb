/*
 * Plain data class bundling three lists with one BeanStuVipInfo, and equality compares all four.
 */
package com.ralrodor.bean

data class BeanVipBadge(
    val sub_list: List<BeanSubList>,
    val card_list: List<BeanVipCardList>,
    val pop_card_list: List<BeanPopCardList>,
    val stu_info :BeanStuVipInfo
)
